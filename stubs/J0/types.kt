// Stands in for the minified Compose drawing names: `J0.d_2` = androidx.compose.ui.graphics.drawscope.DrawScope
// (companion: `k0` = drawPath$default(path, brush), `u` = drawRect$default(brush)), `J0.e_2` = DrawStyle,
// `J0.g_2` = Fill (`g_2.a` the Fill object), `J0.h_2` = Stroke (`a` width, `b` miter, `c` cap and `d` join as
// their int values, `e` pathEffect), a PathEffect's `a` its Android PathEffect (asAndroidPathEffect). Kotlin callers see the extensions through `import J0.*` (or one import
// each); Java callers must name the real types.
package J0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

typealias d_2 = DrawScope

typealias e_2 = DrawStyle

typealias g_2 = Fill

typealias h_2 = Stroke

/** The Fill object. */
val Fill.a: Fill get() = Fill

val Stroke.a: Float get() = width
val Stroke.b: Float get() = miter
// StrokeCap and StrokeJoin keep their int value private; an Int value class hashes to that value.
val Stroke.c: Int get() = cap.hashCode()
val Stroke.d: Int get() = join.hashCode()
val Stroke.e: PathEffect? get() = pathEffect

val PathEffect.a: android.graphics.PathEffect get() = asAndroidPathEffect()

/** drawPath$default(path, brush, alpha, style): mask bit 4 alpha 1f, bit 8 style Fill. */
fun DrawScope.Companion.k0(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, mask: Int) {
    scope.drawPath(
        path, brush,
        if ((mask and 4) != 0) 1.0f else alpha,
        if ((mask and 8) != 0 || style == null) Fill else style
    )
}

/** drawRect$default(brush, topLeft, size, alpha, style): mask bit 2 topLeft Zero, bit 4 size the rest of the
 * scope, bit 8 alpha 1f, bit 16 style Fill. */
fun DrawScope.Companion.u(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int) {
    val origin = if ((mask and 2) != 0) Offset.Zero else G0.OffsetJava.box(topLeft)
    val extent = if ((mask and 4) != 0) {
        androidx.compose.ui.geometry.Size(scope.size.width - origin.x, scope.size.height - origin.y)
    } else {
        v1.UnitJava.box(androidx.compose.ui.geometry.Size::class.java, size)
    }
    scope.drawRect(
        brush, origin, extent,
        if ((mask and 8) != 0) 1.0f else alpha,
        if ((mask and 16) != 0 || style == null) Fill else style
    )
}
