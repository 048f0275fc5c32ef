package app.location

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The user's last known location as the map's location tick (LocationUpdateContinuation) reports it. The first
 * commit lacks it: written from that call.
 */
class LocationState {
    var location: TrackedLocation by mutableStateOf(TrackedLocation.Unknown)
        private set

    fun updateLocation(location: TrackedLocation) {
        this.location = location
    }
}
