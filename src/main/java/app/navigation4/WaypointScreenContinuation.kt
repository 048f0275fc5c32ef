/*
 * Runs the waypoint load on the IO dispatcher, then asks the screen to redraw.
 */
package app.navigation4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadWaypointsInBackground(self: WaypointListScreen) {
    withContext(Dispatchers.IO) {
        loadWaypoints(self)
    }
    self.invalidate()
}
