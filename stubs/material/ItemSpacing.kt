@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands in for the made-up name `material.ItemSpacing` as LazyItemLambda kind 1 (material3 1.3's BadgedBox
// placement) reads it: material3's internal badge offsets, as Float dp values (with content: horizontal and
// vertical; without: BadgeOffset).
package material

object ItemSpacing {
    val wideHorizontal: Float get() = androidx.compose.material3.BadgeWithContentHorizontalOffset.value
    val wideVertical: Float get() = androidx.compose.material3.BadgeWithContentVerticalOffset.value
    val compact: Float get() = androidx.compose.material3.BadgeOffset.value
}
