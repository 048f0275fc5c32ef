@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands in for the made-up name `dimens.Dimens` as LazyItemLambda kind 1 (material3 1.3's BadgedBox placement)
// reads it: `breakpoint` = BadgeTokens.Size (a badge wider than that has content), as its Float dp value.
package dimens

object Dimens {
    val breakpoint: Float get() = androidx.compose.material3.tokens.BadgeTokens.Size.value
}
