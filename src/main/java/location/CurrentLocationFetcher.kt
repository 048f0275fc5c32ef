/*
 * Asks for the priority-105 flow and suspends until its first value, which may be null.
 */
package location

import android.location.Location
import kotlinx.coroutines.flow.first

class CurrentLocationFetcher(
    val getLocation: LocationFlowProvider
) {
    suspend fun fetch(): Location? {
        val locations = getLocation(105)
        val cell = locations.first()

        return cell
    }
}
