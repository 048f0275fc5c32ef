/*
 * Hands out one location flow per priority number. The first request for a priority creates a
 * state flow starting at null, caches it, and launches a coroutine that watches permissions and
 * feeds locations into it. Later requests reuse the cached flow. Each call wraps the result in a
 * new FlowAdapter.
 */
package location

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import flows.FlowAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dev.shreyaspatil.permissionFlow.PermissionFlow as LocationPermissionFlow

class LocationFlowProvider(
    val scope: CoroutineScope,
    val permissionFlow: LocationPermissionFlow,
    val location: FusedLocationProviderClient
) : (Int) -> Flow<Location?> {

    val cache = mutableMapOf<Int, MutableStateFlow<Location?>>()

    override fun invoke(priority: Int): Flow<Location?> {
        return cache.getOrPut(priority) {
            MutableStateFlow<Location?>(null).also { flow ->

                scope.launch {
                    // Here this is the launched coroutine's scope, so work the watcher starts runs
                    // as children of this coroutine.
                    PermissionWatcher(this, this@LocationFlowProvider, priority, flow).watch()
                }
            }
        }.let { FlowAdapter(it, 6) }
    }
}
