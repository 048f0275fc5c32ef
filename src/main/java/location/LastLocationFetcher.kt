/*
 * Awaits the fused client's last-location task and writes the result into the shared output flow.
 * A null result replaces the current value.
 */
package location

import android.location.Location
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

class LastLocationFetcher(
    val outputFlow: MutableStateFlow<Location?>,
    val controller: LocationFlowProvider
) {
    suspend fun fetch() {

        val fetch = controller.location.lastLocation
        val location = fetch.await()
        outputFlow.value = location
    }
}
