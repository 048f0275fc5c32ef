// Kotlin side of the `Y.g_2` stand-in: RoundedCornerShape(size.dp), whose Dp parameter Java can't pass.
package Y

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedCorners {
    @JvmStatic
    fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
