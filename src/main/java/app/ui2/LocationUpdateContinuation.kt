/*
 * Reads the tracker's position once per call and passes LocationState either
 * TrackedLocation.Unknown, for Offset.Unspecified, or TrackedLocation.At with the offset.
 */
package app.ui2

import androidx.compose.ui.geometry.Offset
import app.location.LocationState
import app.location.TrackedLocation
import app.tracking.PositionTracker

class LocationUpdateContinuation(private val locationState: LocationState, private val locationSource: PositionTracker) {
    suspend operator fun invoke() {
        val position = locationSource.currentLocation()
        val location = if (position == Offset.Unspecified) TrackedLocation.Unknown else TrackedLocation.At(position)
        locationState.updateLocation(location)
    }
}
