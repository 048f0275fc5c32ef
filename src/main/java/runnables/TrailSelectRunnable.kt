package runnables

import app.navigation4.NavigationScreen
import app.navigation4.latitude
import app.navigation4.longitude
import app.trail.Trail
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * Selects [trail] on the car map (kind 20), the counterpart of StateResetRunnable kind 0: any
 * route target is dropped, the trail becomes the selection (the map offers its Details, Waypoints
 * and Close), the waypoint and highlight layers show only this trail and its waypoints load, and
 * the camera moves to the trail's centre.
 */
class TrailSelectRunnable(
    private val kind: Int,
    private val screen: NavigationScreen,
    private val trail: Trail
) : Runnable {

    override fun run() {
        screen.clearRoute()
        screen.inRoute = true
        screen.mapState = trail
        screen.setTrailFilter(trail.id)
        screen.highlightTrail(trail.id)
        screen.map?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(trail.latitude, trail.longitude)), 1200)
        screen.refresh()
        screen.surfaceRenderer.requestRedraw()
    }
}
