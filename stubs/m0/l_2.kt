// Stands in for the minified material3 (1.3.2) name `m0.l_2`: the icon button's token holder (IconButtonTokens,
// internal); `a` = the token object itself, which app/serial/AppHelpers.kt reads before building the colours.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package m0

object l_2 {
    @JvmField
    val a: Any = androidx.compose.material3.tokens.IconButtonTokens
}
