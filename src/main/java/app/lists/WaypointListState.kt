package app.lists

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.trail.Waypoint

/** A trail's waypoint list: its scroll position and the waypoint picked last (null before any pick). */
class WaypointListState(val listState: LazyListState = LazyListState()) {
    var selected: Waypoint? by mutableStateOf(null)
}
