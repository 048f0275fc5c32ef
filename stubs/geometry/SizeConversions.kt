// Stands in for the made-up name `geometry.SizeConversions`: a packed IntSize (width in the high half)
// as a Compose Size (IntSize.toSize()).
package geometry

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

object SizeConversions {
    @JvmStatic
    fun unpackSize(packed: Long): Size = IntSize((packed shr 32).toInt(), packed.toInt()).toSize()
}
