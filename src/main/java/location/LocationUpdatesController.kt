/*
 * Turns each permission state into starting or stopping location updates for one priority. A
 * non-null callbackRef means updates are registered. The same ref lets a later revocation remove
 * exactly the callback that was registered. Every granted state also refreshes the output flow
 * with the last known location.
 */
package location

import android.location.Location
import android.os.Looper
import com.cyralor.app.ui.map.MapLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import dev.shreyaspatil.permissionFlow.MultiplePermissionState as PermissionState

class LocationUpdatesController(
    val callbackRef: Ref.ObjectRef<((Location) -> Unit)?>,
    val provider: LocationFlowProvider,
    val scope: CoroutineScope,
    val priority: Int,
    val outputFlow: MutableStateFlow<Location?>
) : FlowCollector<PermissionState> {

    // Without granted permissions updates stop; otherwise the last location is
    // fetched and updates are requested once.
    override suspend fun emit(value: PermissionState) {

        if(
            value.grantedPermissions.isEmpty()
        ) {
            val previousListener = callbackRef.element
            if(previousListener != null) {
                // A new kind-0 adapter is enough for removal because adapter equality compares
                // only the wrapped callback.
                provider.location.removeLocationUpdates(LocationListenerAdapter(0, previousListener))
                // Clearing the ref lets a later grant register updates again.
                callbackRef.element = null
            }
        }
        else {

            // Runs on each granted emission, even when updates are already registered. It is
            // launched separately so emit does not wait for the task.
            scope.launch {
                LastLocationFetcher(outputFlow, provider).fetch()
            }

            // Prevents a second registration when granted states arrive again.
            if(callbackRef.element == null) {
                // Stored before the request, so a revocation can find this exact callback.
                callbackRef.element = MapLambda(provider, priority, 1)

                // Only priorities 100 and 105 are accepted; any other priority throws
                // IllegalArgumentException.
                val locationRequest = when (priority) {
                    100 -> {

                        i6.n(priority, 1000L).run {
                            h = false
                            d(500L)
                            a()
                        }
                    }
                    105 -> {
                        i6.n(priority, 900_000L).run {
                            e(100f)
                            a()
                        }
                    }
                    else -> throw IllegalArgumentException("Invalid priority")
                }
                val listener = LocationListenerAdapter(
                    1,
                    callbackRef.element!!
                )

                // Location callbacks are delivered on the main thread's looper.
                provider.location.requestLocationUpdates(
                    locationRequest,
                    listener,
                    Looper.getMainLooper()
                )
            }
        }

    }
}
