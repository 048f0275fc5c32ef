/*
 * Runs once the map style has loaded. It forwards the style to the screen's MapReadyCallback
 * first. If either location permission is granted and the screen's map has a location component,
 * it activates that component with custom options and a 750 ms location request, stores it on the
 * screen, adds a TrackingListener and reapplies tracking. Without permission it only logs an
 * error. In every case it then moves the camera to the screen's current camera state and refreshes
 * the template.
 */
package app.navigation4

import activation.ActivationOptions
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.location.LocationComponentOptions
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import engine.EngineRequest
import listeners.TrackingListener
import logging.AppLog
import app.common.UiSupport
import request.EngineRequestBuilder

/** Handles map setup after style load: location component, camera, and style callback. */
class StyleLoadedCallback(
    val styleCallback: MapReadyCallback,
    val nav: NavigationScreen,
    val mapboxMap: MapboxMap
) : Style.OnStyleLoaded {

    override fun onStyleLoaded(style: Style) {
        styleCallback.onStyleLoaded(style)
        val carContext = nav.carContext
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            carContext,
            "android.permission.ACCESS_COARSE_LOCATION"
        )
        // 0 is PackageManager.PERMISSION_GRANTED; coarse permission alone is enough, and fine is
        // checked only when coarse is missing.
        if (coarseLocationPermission == 0 || ContextCompat.checkSelfPermission(
                carContext,
                "android.permission.ACCESS_FINE_LOCATION"
            ) == 0
        ) {
            // If the screen has no map or no location component, location setup is skipped without
            // a log.
            val locationComponent = nav.mapboxMap?.locationComponent
            if (locationComponent != null) {
                nav.locationComponent = locationComponent
                val optionsBuilder = LocationComponentOptions.builder(carContext)
                optionsBuilder.o = Color.parseColor("#00000000")
                optionsBuilder.a = 0.15f
                optionsBuilder.b = Color.parseColor("#FF82C6")
                optionsBuilder.H = false
                optionsBuilder.y = 1.5f
                optionsBuilder.x = 1.5f
                val options = optionsBuilder.a()
                // 750 is used both as the constructor argument and as fastestInterval.
                val timeout = EngineRequestBuilder(750L)
                timeout.fastestInterval = 750L
                val locationEngineRequest = EngineRequest(
                    timeout
                )
                // Activation needs a fully loaded style, so a partly loaded one throws
                // IllegalArgumentException and nothing is activated.
                if (!style.isFullyLoaded) {
                    throw IllegalArgumentException("Style in LocationComponentActivationOptions isn't fully loaded. Wait for the map to fully load before passing the Style object to LocationComponentActivationOptions.")
                }
                locationComponent.b(
                    ActivationOptions(
                        carContext,
                        style,
                        null,
                        locationEngineRequest,
                        options,
                        true
                    )
                )
                locationComponent.k(8)
                locationComponent.i(true)
                locationComponent.h(8, null)
                locationComponent.w.add(TrackingListener(nav, 1))
                // Tracking is reapplied only after activation and listener registration, so it
                // acts on the active component.
                nav.updateTracking()
            }
        } else {
            val log = AppLog.logger
            log.tag("NavigationScreen")
            log.error("Location permissions not granted")
        }
        // current must be a CameraPosition or null, otherwise the cast throws; this runs whether
        // or not location setup happened.
        mapboxMap.b(
            UiSupport.toCameraState(nav.cameraState.current as CameraPosition?), 300, null
        )
        nav.refreshTemplate()
    }

}
