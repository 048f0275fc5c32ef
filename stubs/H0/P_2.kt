// Stands in for the minified Compose name `H0.P_2`: a merged static class of androidx.compose.ui.graphics
// top-level functions (ColorKt, RectangleShapeKt, AndroidBlendMode, StrokeJoin/StrokeCap). Members here:
// `a` = RectangleShape, `d(argb)` = Color(argb) as a packed Long, `F(color)` = toArgb, `J(blendMode)` =
// BlendMode.toPorterDuffMode (internal to the library, so its table is repeated here), `u`/`t` =
// StrokeJoin/StrokeCap equality of the int values. An object, so Java callers use it as written.
package H0

import android.graphics.PorterDuff
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

object P_2 {
    @JvmField
    val a: Shape = RectangleShape

    /** Color(argb: Long), packed. */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).a

    /** Color.toArgb() of a packed colour. */
    @JvmStatic
    fun F(color: Long): Int = ColorJava.box(color).toArgb()

    /** BlendMode.toPorterDuffMode() of the int value of a BlendMode. */
    @JvmStatic
    fun J(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        0 -> PorterDuff.Mode.CLEAR
        1 -> PorterDuff.Mode.SRC
        2 -> PorterDuff.Mode.DST
        3 -> PorterDuff.Mode.SRC_OVER
        4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN
        6 -> PorterDuff.Mode.DST_IN
        7 -> PorterDuff.Mode.SRC_OUT
        8 -> PorterDuff.Mode.DST_OUT
        9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP
        11 -> PorterDuff.Mode.XOR
        12 -> PorterDuff.Mode.ADD
        13 -> PorterDuff.Mode.MULTIPLY
        14 -> PorterDuff.Mode.SCREEN
        15 -> PorterDuff.Mode.OVERLAY
        16 -> PorterDuff.Mode.DARKEN
        17 -> PorterDuff.Mode.LIGHTEN
        24 -> PorterDuff.Mode.MULTIPLY
        else -> PorterDuff.Mode.SRC_OVER
    }

    /** StrokeJoin equality (equals-impl0). */
    @JvmStatic
    fun u(join: Int, other: Int): Boolean = join == other

    /** StrokeCap equality (equals-impl0). */
    @JvmStatic
    fun t(cap: Int, other: Int): Boolean = cap == other
}
