// Stands in for the minified merged static class `Ta.a_2` as SwitchedLambda calls it: `I(colors)` =
// androidx.compose.ui.graphics.Brush.verticalGradient(colors) (top to bottom over the whole height).
package Ta

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object a_2 {
    @JvmStatic
    fun I(colors: List<Color>): Brush = Brush.verticalGradient(colors)
}
