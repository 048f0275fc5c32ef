package app.ui.content

import androidx.compose.foundation.ScrollState
import app.ui.content.WaypointPagerState
import app.trail.Waypoint

class ScrollToIndexSuspend(private val allWaypoints: List<Waypoint>, private val activeWaypoint: Waypoint, private val scrollState: WaypointPagerState) {
    suspend fun run() {
        val index = allWaypoints.indexOf(activeWaypoint)
        // No scroll happens when the waypoint is absent (-1) or is already the current index.
        if (index != -1 && index != scrollState.currentIndex()) {
            ScrollState.scrollTo(scrollState, index)
        }
    }
}
