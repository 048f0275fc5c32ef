// Stands in for the minified Compose name `G0.d_2`: androidx.compose.ui.geometry.Rect. Members: a left, b top,
// c right, d bottom, and c() the centre as a packed offset (see G0.c_2).
package G0

import androidx.compose.ui.geometry.Rect

typealias d_2 = Rect

val Rect.a: Float get() = left

val Rect.b: Float get() = top

val Rect.c: Float get() = right

val Rect.d: Float get() = bottom

/** getCenter: the centre as a packed offset. */
fun Rect.c(): Long = center.a
