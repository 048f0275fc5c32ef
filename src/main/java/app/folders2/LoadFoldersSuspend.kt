/*
 * Loads a scout route's data on the IO dispatcher and feeds each emission into a kind-0
 * ChangedItemsCollector, which updates the map's selected route. The offline flag picks the
 * repository task that builds the flow and is also passed as includeAll, so offline loads leave
 * the upvoted flag inactive.
 */
package app.folders2

import app.billing.FetchOfferingsLambda
import app.billing.LogOutLambda
import app.trail.ScoutRoute
import com.cyralor.app.ui.map.MapViewModel
import com.cyralor.app.ui.map.ScoutRouteSelected
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun loadFoldersSuspend(offline: Boolean, viewModel: MapViewModel, folder: ScoutRoute, mapState: ScoutRouteSelected) {
    val repository = viewModel.repository

    val items = if (!offline) {
        val key = folder.id
        val fetchTask = LogOutLambda(repository, key)
        val flowInstance = flow(fetchTask)
        flowInstance.flowOn(Dispatchers.IO)
    } else {
        val key = folder.id
        val task = FetchOfferingsLambda(repository, key)
        val propFlow = flow(task)
        propFlow.flowOn(Dispatchers.IO)
    }

    val collector = ChangedItemsCollector(0, viewModel, mapState, offline)
    // collect suspends until the flow completes.
    items.collect(collector)
}
