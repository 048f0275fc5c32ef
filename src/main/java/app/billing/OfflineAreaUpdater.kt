/*
 * Pulls the offline area list from the API and stores each area locally, inserting ones not found
 * by state code and refreshing the rest, then emits the whole API list. An API failure is not
 * caught here, so nothing is emitted.
 */
package app.billing

import app.log.AppLog
import app.trail.OfflineArea
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class OfflineAreaUpdater(private val repository: TrailRepository) {

    suspend fun update(collector: FlowCollector<List<OfflineArea>>) {
        val newAreas = repository.apiService.getOfflineAreas()
        newAreas.forEach {
            // insert areas that are not stored yet, refresh the stored ones
            try {
                // A failure on one area is only logged, so the other areas are still stored and
                // the emitted list still includes it.
                val area = repository.areaStatDao.findByStateCode(it.stateCode)
                if (area == null) {
                    repository.areaStatDao.insertAreas(it.toDbArea())
                }
                else {
                    repository.areaStatDao.update(it.title, Gson().toJson(it), it.stateId)
                }
            } catch (e: Exception) {
                AppLog.logger.logError("Error updating offline area (${it.title}): ${e.localizedMessage}")
            }
        }
        collector.emit(newAreas)
    }
}
