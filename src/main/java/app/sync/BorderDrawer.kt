package app.sync

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/** Draws a ring of [strokeWidth] in [color] that fits inside the drawing area. */
class BorderDrawer(private val strokeWidth: Dp, private val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val width = with(scope) { strokeWidth.toPx() }
        scope.drawCircle(color, radius = (scope.size.minDimension - width) / 2, style = Stroke(width))
    }
}
