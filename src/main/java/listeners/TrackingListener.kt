package listeners

import app.navigation4.LocationOff
import app.navigation4.NavigationScreen
import com.mapbox.mapboxsdk.location.OnCameraTrackingChangedListener

/**
 * The car map's location component tracking (kind 1): when the camera stops following the location
 * (the map was moved), the lock mode goes off.
 */
class TrackingListener(private val screen: NavigationScreen, private val kind: Int) : OnCameraTrackingChangedListener {
    override fun onCameraTrackingDismissed() {
        screen.preferenceState.update(LocationOff)
    }

    override fun onCameraTrackingChanged(currentMode: Int) {}
}
