/*
 * Renders one pager page as a WaypointCard. It casts the list element at the index to Waypoint and
 * the shared state value to Boolean. The first page gets no previous action and the last page gets
 * no next action.
 */
package app.ui.content

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.trail.Waypoint
import app.ui.waypoint.WaypointCard
import kotlinx.coroutines.CoroutineScope

/**
 * Used as the pager's page content lambda, which calls invoke with each page index.
 */
class WaypointPageContent(
    private val waypoints: List<*>,
    private val contentPadding: PaddingValues,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val enabledState: MutableState<Any?>,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(pager: PagerScope, index: Int) {
        val waypoint = waypoints[index] as Waypoint
        val enabled = enabledState.value as Boolean
        // The remembered setter writes into enabledState, so all pages read and change one flag.
        val animating = remember { { value: Boolean -> enabledState.value = value } }
        val contentDescriptor = if (index > 0) WaypointPagerAction(0, scope, pagerState) else null
        val onBottom = if (index < waypoints.size - 1) WaypointPagerAction(1, scope, pagerState) else null
        // A remembered no-op that is passed as the card's last callback.
        val clock = remember<(Any?) -> Unit> { {} }
        WaypointCard(waypoint, contentPadding, enabled, animating, contentDescriptor, onBottom, null, clock)
    }
}
