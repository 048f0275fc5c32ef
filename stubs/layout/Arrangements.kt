// Stands in for the made-up name `layout.Arrangements`: androidx.compose.foundation.layout.Arrangement
// (`top` = Arrangement.Top, `spacedBy(dp)`, `spacedByAligned(dp, alignment)` = spacedBy(dp, alignment)).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun spacedByAligned(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        Arrangement.spacedBy(space.dp, alignment)
}
