/*
 * Loads the stored waypoint rows for a trail, parses the JSON source of each with Gson, and
 * returns them ordered by position.
 */
package app.billing

import app.trail.Waypoint
import com.google.gson.Gson

class TrailWaypointsLoader(
    private val repository: TrailRepository,
    private val trailId: Int,
) {

    /**
     * Waypoints with equal positions keep the DAO's order, because sortedWith is stable.
     */
    suspend operator fun invoke(): List<Waypoint> =
        repository.waypointDao
            .getWaypoints(trailId)
            .map { Gson().fromJson<Waypoint>(it.source, Waypoint::class.java) }
            .sortedWith(compareBy { it.position })
}
