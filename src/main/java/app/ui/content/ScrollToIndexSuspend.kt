/*
 * Scrolls the pager to the active waypoint's position in the list, animating only when the
 * waypoint is found and is not already the current page.
 */
package app.ui.content

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.pager.PagerState
import app.trail.Waypoint

class ScrollToIndexSuspend(private val allWaypoints: List<Waypoint>, private val activeWaypoint: Waypoint, private val scrollState: PagerState) {
    suspend fun run() {
        val index = allWaypoints.indexOf(activeWaypoint)
        if (index != -1 && index != scrollState.currentPage) {
            scrollState.animateScrollToPage(index)
        }
    }
}
