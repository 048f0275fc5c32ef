// Stands in for material3 1.3's TopAppBarLayout parts under minified names, as app/animation/AppBarMeasurePolicy.kt
// names them: `l5` = TopAppBarState, `g_2` = the bar's scrolled-offset lambda (`a` its TopAppBarScrollBehavior),
// `l_2` = the layout's placement lambda (the library's is private to it), with the title bottom padding R8 folded
// to 0; TopAppBarTitleInset (private) is 16.dp - 4.dp.
package app.ui.graphics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import v1.i

typealias l5 = androidx.compose.material3.TopAppBarState

/**
 * Holds only the scroll behaviour and has no method to call, unlike material3's scrolled-offset
 * lambda, which returns the behaviour's state height offset, or 0 when there is no behaviour.
 */
class g_2(@JvmField val a: TopAppBarScrollBehavior?)

class l_2(
    private val navigationIconPlaceable: Placeable,
    private val layoutHeight: Int,
    private val titlePlaceable: Placeable,
    private val titleHorizontalArrangement: Arrangement.Horizontal,
    private val constraints: Long,
    private val actionIconsPlaceable: Placeable,
    private val measureScope: MeasureScope,
    private val titleVerticalArrangement: Arrangement.Vertical,
    private val titleBaseline: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) {
        val maxWidth = Constraints.i(constraints)
        navigationIconPlaceable.placeRelative(0, (layoutHeight - navigationIconPlaceable.height) / 2)
        val x = when (titleHorizontalArrangement) {
            Arrangement.Center -> {
                var baseX = (maxWidth - titlePlaceable.width) / 2
                if (baseX < navigationIconPlaceable.width) {
                    baseX += navigationIconPlaceable.width - baseX
                } else if (baseX + titlePlaceable.width > maxWidth - actionIconsPlaceable.width) {
                    baseX += (maxWidth - actionIconsPlaceable.width) - (baseX + titlePlaceable.width)
                }
                baseX
            }
            Arrangement.End -> maxWidth - titlePlaceable.width - actionIconsPlaceable.width
            else -> Math.max(with(measureScope) { 12.dp.roundToPx() }, navigationIconPlaceable.width)
        }
        val y = when (titleVerticalArrangement) {
            Arrangement.Center -> (layoutHeight - titlePlaceable.height) / 2
            Arrangement.Bottom -> layoutHeight - titlePlaceable.height
            else -> 0
        }
        titlePlaceable.placeRelative(x, y)
        actionIconsPlaceable.placeRelative(maxWidth - actionIconsPlaceable.width, (layoutHeight - actionIconsPlaceable.height) / 2)
    }
}
