// Stands in for the made-up name `offsets.OffsetUtils`: Compose's Offset.isSpecified on a packed offset.
package offsets

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import geometry.unpackOffset

object OffsetUtils {
    fun isSpecified(packed: Long): Boolean = unpackOffset(packed).isSpecified
}
