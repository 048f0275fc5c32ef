// Stands in for the made-up name `shapes.Shapes`: androidx.compose.foundation.shape.RoundedCornerShape
// (`rounded(dp)`).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
