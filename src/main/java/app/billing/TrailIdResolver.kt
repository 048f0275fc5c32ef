/*
 * Looks up each id in the trail table, skips ids with no stored trail, and emits the parsed trails
 * in the order of the given ids.
 */
package app.billing

import com.cyralor.app.data.entities.DBTrail
import kotlinx.coroutines.flow.FlowCollector

class TrailIdResolver(
    private val ids: List<Number>,
    private val repository: TrailRepository
) {
    suspend fun resolve(collector: FlowCollector<List<app.trail.Trail>>) {
        val trails = ArrayList<DBTrail>()
        ids.forEach {
            repository.trailDao.findById(it.toInt())?.let { it1 -> trails.add(it1) }
        }
        collector.emit(trails.map { it2 -> it2.parseSource() })
    }
}
