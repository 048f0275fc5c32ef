package location

import android.location.Location
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/**
 * The device's live location fixes for the map screen, from the shared location flows by priority
 * (LocationFlowProvider); priority 100 is high accuracy. Nothing is emitted until a first fix
 * arrives.
 */
class GetLiveLocation(private val locations: (Int) -> Flow<Location?>) {
    operator fun invoke(priority: Int = 100): Flow<Location> = locations(priority).filterNotNull()
}
