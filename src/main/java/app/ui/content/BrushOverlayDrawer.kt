/*
 * Draw step that fills the whole area with the brush, then covers it with the given colour at 80%
 * opacity.
 */
package app.ui.content

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class BrushOverlayDrawer(private val brush: Brush, private val color: Color) : (ContentDrawScope) -> Unit {
    override fun invoke(df: ContentDrawScope) {
        df.drawRect(brush)
        df.drawRect(color.copy(alpha = 0.8f))
    }
}
