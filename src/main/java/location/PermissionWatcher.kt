/*
 * Watches the combined state of the fine and coarse location permissions for one priority and
 * passes each state to a LocationUpdatesController. The callback ref is created on each watch
 * call, so the registration it tracks belongs to this single collection.
 */
package location

import android.location.Location
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PermissionWatcher(
    val scope: CoroutineScope,
    val provider: LocationFlowProvider,
    val priority: Int,
    val outputFlow: MutableStateFlow<Location?>
) {

    suspend fun watch() {
        val callbackRef = Ref.ObjectRef<((Location) -> Unit)?>()
        val arr = arrayOf(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"
        )
        // Collection suspends for as long as the permission flow keeps emitting, or until the
        // enclosing scope is cancelled.
        provider.permissionFlow.getMultiplePermissionState(*arr).collect(
            LocationUpdatesController(
                callbackRef,
                provider,
                scope,
                priority,
                outputFlow
            ))
    }
}
