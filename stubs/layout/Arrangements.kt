// Stands in for the made-up name `layout.Arrangements`: androidx.compose.foundation.layout.Arrangement
// (`top` = Arrangement.Top, `spacedBy(dp)`, `spacedByAligned(dp, alignment)` = spacedBy(dp, alignment)).
// Each hands on to the minified stand-in S.m_2 (`c`, `g`, `i`).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import S.m_2

object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = m_2.c

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = m_2.g(space)

    @JvmStatic
    fun spacedByAligned(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
        m_2.i(space, alignment)
}
