package app.navigation4

import gg.c_2

/**
 * Each emission replaces the whole list and redraws. This returns only when the flow completes.
 */
internal suspend fun loadWaypoints(screen: WaypointListScreen) {
    val flow = screen.trailRepo.getWaypoints(screen.trail.id)

    flow.collect {
        c_2.a.e("Collected $it")
        screen.waypoints.clear()
        screen.waypoints.addAll(it)
        screen.invalidate()
    }
}
