package app.navigation4

import androidx.lifecycle.asFlow
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.turf.TurfMeasurement
import com.mapbox.mapboxsdk.maps.MapboxMap

// Members the car map screen's setup (NavigationSetupTask, MapReadyCallback2, StyleLoadedCallback)
// calls under other names than NavigationScreen gives them.

/** The map the car surface shows: the screen's map. */
var NavigationScreen.mapboxMap: MapboxMap?
    get() = map
    set(value) {
        map = value
    }

/** The map is set up on the surface: the flag the trails action checks (cameraFollowing). */
var NavigationScreen.mapReady: Boolean
    get() = cameraFollowing
    set(value) {
        cameraFollowing = value
    }

/** Navigation runs along the route: the flag the template's "End Route" action shows on (routeActive). */
var NavigationScreen.isTripActivated: Boolean
    get() = routeActive
    set(value) {
        routeActive = value
    }

/** The length of a line through these points, in metres. */
fun List<Point>.getPolylineDistance(): Double = TurfMeasurement.length(LineString.fromLngLats(this), "meters")

/** Applies the lock mode to the location component's camera and refreshes the template. */
fun NavigationScreen.updateTracking() = updateLocationMode()

/** Builds the template again. */
fun NavigationScreen.refreshTemplate() = invalidate()

/**
 * The car map's camera state: where the camera was left ([current]); a tap on the map
 * (RecenterEvent) drops it, so the camera follows the location again.
 */
class CarCameraState {
    var current: CameraPosition? = null

    fun dispatch(event: Any) {
        if (event == RecenterEvent) current = null
    }
}

/** A tap on the car map: recenter on the location. */
object RecenterEvent

/**
 * While the screen's map is attached: each lock mode the lock button (ScreenClickAction 1) or a
 * route start sets goes to the location component's camera and the template's lock icon.
 */
suspend fun NavigationScreen.runNavigationSession() {
    preferenceState.cameraState.asFlow().collect { updateTracking() }
}

/**
 * The camera to restore: [cameraPosition], or with none kept (at open, after a recenter) north-up and flat at the
 * zoom the renderer follows the location with, on the location component's last location (while none is known,
 * the map's target).
 */
fun app.common.UiSupport.Companion.toCameraState(cameraPosition: CameraPosition?): com.mapbox.mapboxsdk.camera.CameraUpdate =
    if (cameraPosition != null) toCameraState(cameraPosition) else object : com.mapbox.mapboxsdk.camera.CameraUpdate {
        override fun toCameraPosition(mapboxMap: MapboxMap): CameraPosition? {
            val location = mapboxMap.locationComponent.takeIf { it.isLocationComponentActivated }?.lastKnownLocation
            val target = location?.let { com.mapbox.mapboxsdk.geometry.LatLng(it.latitude, it.longitude) }
            return app.map.camera.CameraPositionUpdate(target, 0.0, 0.0, 13.0, null).toCameraPosition(mapboxMap)
        }
    }
