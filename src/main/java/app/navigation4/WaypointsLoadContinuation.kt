package app.navigation4

import gg.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each emission replaces the whole list and redraws. This returns only when the flow completes.
 */
internal suspend fun loadWaypoints(screen: WaypointListScreen) {
    val flow = screen.trailRepo.getWaypoints(screen.trail.id)

    flow.collect {
        c_2.a.e("Collected $it")
        // The host reads the list on the main thread (onGetTemplate), so it is replaced there.
        withContext(Dispatchers.Main) {
            screen.waypoints.clear()
            screen.waypoints.addAll(it)
            screen.invalidate()
        }
    }
}
