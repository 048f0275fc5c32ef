// Stands in for the minified Compose name `P7.u0_2`: androidx.compose.foundation.BorderKt;
// `p(modifier, width, color, shape)` = Modifier.border(width.dp, Color(color), shape).
package P7

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object u0_2 {
    @JvmStatic
    fun p(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}
