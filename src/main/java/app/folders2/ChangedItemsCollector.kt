/*
 * Receives flow emissions and, by the kind fixed at construction, either publishes a copy of the
 * selected scout route with a new upvoted flag or compares fetched offline areas with their stored
 * sync states. The untyped worker and folders fields are cast per kind: kind 0 needs a
 * MapViewModel and a ScoutRouteSelected, and any other kind needs an AppInitWorker and a list of
 * OfflineAreaSyncState, or a ClassCastException is thrown.
 */
package app.folders2

import app.api.ApiResponse
import app.billing.sharedState
import app.offline.OfflineAreaSyncState
import app.state.LoadStateFlag
import app.trail.OfflineArea
import com.cyralor.app.ui.map.MapViewModel
import com.cyralor.app.ui.map.ScoutRouteSelected
import com.cyralor.app.workers.AppInitWorker
import kotlinx.coroutines.flow.FlowCollector

// kind 0 updates the upvoted state of the selected scout route; any other kind counts changed areas.
class ChangedItemsCollector(
    val kind: Int,
    val worker: Any,
    val folders: Any,
    val includeAll: Boolean
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val result = value as ApiResponse
                val data = worker as MapViewModel
                val navigator = data.mapLiveState
                val current = folders as ScoutRouteSelected
                // isActive is true xor includeAll, which is true only when includeAll is false;
                // loadFoldersSuspend passes offline here, so an online load marks the route
                // upvoted.
                val clone: ScoutRouteSelected = current.copy(
                    upvoted = LoadStateFlag(isActive = true xor includeAll)
                )
                // Assigning the copy to mapLiveState publishes the new selection to its observers.
                navigator.value = clone
            }

            else -> countChanged(value as List<OfflineArea>)
        }
    }

    suspend fun countChanged(list: List<OfflineArea>) {
        val data = worker as AppInitWorker
        val folderStates = folders as List<OfflineAreaSyncState>

        // Filter only items from folders
        val folderAreas = list.filter { area ->
            folderStates.map { it.stateId }.contains(area.stateId)
        }

        // Counts areas whose geometry timestamp is later than the one stored for the same stateId.
        var changedGeomCount = 0

        for (area in folderAreas) {
            if (area.geomUpdatedAt != null &&
                area.geomUpdatedAt.after(folderStates.firstOrNull { it.stateId == area.stateId }?.geomUpdatedAt)
            ) {
                changedGeomCount++
            }

            // Because && binds tighter than ||, includeAll alone triggers runUpdates for every
            // filtered area, even one with no apiUpdatedAt.
            if (area.apiUpdatedAt != null &&
                area.apiUpdatedAt.after(folderStates.firstOrNull { it.stateId == area.stateId }?.apiUpdatedAt) ||
                includeAll
            ) {
                data.runUpdates(area.stateCode)
            }
        }

        // The count is reported once after the loop, so it is zero when no area matched.
        data.repository.sharedState.update(changedGeomCount)
    }
}
