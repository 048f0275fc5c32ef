/*
 * Loads a stored scout route by id and parses its JSON source with Gson. It returns null when the
 * DAO finds no row.
 */
package app.billing

import app.trail.ScoutRoute
import com.google.gson.Gson

class ScoutRouteQuery(private val repository: TrailRepository, private val routeId: Int) {
    suspend operator fun invoke(): ScoutRoute? {
        return repository.scoutRouteDao.getScoutRoute(routeId)?.let {
            Gson().fromJson(it.source, ScoutRoute::class.java)
        }
    }
}
