// Stands in for Compose's shape constants (androidx.compose.ui.graphics) under the made-up name
// graphics.Shapes; Rectangle hands on to RectangleShape.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField
    val Rectangle: Shape = RectangleShape
}
