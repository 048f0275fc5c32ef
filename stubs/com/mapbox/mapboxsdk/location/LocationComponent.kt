// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.location.LocationComponent (and its minified
// name location.q_2): the map's user-location state. Nothing is drawn: locations come in through
// forceLocationUpdate, from a route replay given as the activation's location engine, or, activated
// with the default engine and none given, from the device's GPS (the LocationManager, as the
// library's default engine has it), its last known fix first. While enabled in a tracking camera
// mode, each location moves the map camera onto it (TRACKING_GPS also turns to the location's
// bearing, TRACKING_GPS_NORTH to north). Tracking listeners hear every camera mode change.
// Short names the decompiled files use: b = activateLocationComponent, i = setEnabled,
// h = setCameraMode, k(mode) = setRenderMode, c() = the activation check, l = the last location,
// d (as l) = the last location, w = the tracking listeners, a_3 = the map, k.h(...) = reset camera animations.
package com.mapbox.mapboxsdk.location

import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.mapbox.services.android.navigation.v5.location.replay.ReplayRouteLocationEngine
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.location.modes.CameraMode
import com.mapbox.mapboxsdk.location.modes.RenderMode
import com.mapbox.mapboxsdk.maps.MapboxMap

typealias q_2 = LocationComponent

class LocationComponent internal constructor(@JvmField val a_3: MapboxMap) {

    /** The camera animations of the location component; there are none here to reset. */
    class LocationAnimatorCoordinator internal constructor() {
        fun resetAllCameraAnimations(cameraPosition: CameraPosition, isGpsNorth: Boolean) {
        }

        fun h(cameraPosition: CameraPosition, isGpsNorth: Boolean) = resetAllCameraAnimations(cameraPosition, isGpsNorth)
    }

    @JvmField
    val k = LocationAnimatorCoordinator()

    @JvmField
    val w = ArrayList<OnCameraTrackingChangedListener>()

    @JvmField
    var l: Location? = null

    val d: Location? get() = l

    var activationOptions: LocationComponentActivationOptions? = null
        private set
    var locationComponentOptions: LocationComponentOptions? = null
        private set

    val isLocationComponentActivated: Boolean get() = activationOptions != null

    var isLocationComponentEnabled: Boolean = false
        set(value) {
            c()
            field = value
            follow()
        }

    var renderMode: Int = RenderMode.NORMAL
        set(value) {
            c()
            field = value
        }

    private var cameraModeValue = CameraMode.NONE

    var cameraMode: Int
        get() = cameraModeValue
        set(value) = setCameraMode(value, null)

    val lastKnownLocation: Location?
        get() {
            c()
            return l
        }

    /** The location engine the component was activated with. */
    val locationEngine: Any? get() = activationOptions?.locationEngine

    private val engineListener = LocationListener { forceLocationUpdate(it) }

    /** The default engine's source, the device's location service, when [options] use it. */
    private fun deviceGps(options: LocationComponentActivationOptions?): LocationManager? =
        options?.takeIf { it.locationEngine == null && it.useDefaultLocationEngine }?.context?.getSystemService(LocationManager::class.java)

    fun activateLocationComponent(options: LocationComponentActivationOptions) {
        (locationEngine as? ReplayRouteLocationEngine)?.removeLocationListener(engineListener)
        deviceGps(activationOptions)?.removeUpdates(engineListener)
        activationOptions = options
        (options.locationEngine as? ReplayRouteLocationEngine)?.addLocationListener(engineListener)
        deviceGps(options)?.run {
            l = getLastKnownLocation(LocationManager.GPS_PROVIDER) ?: l
            requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, engineListener, Looper.getMainLooper())
        }
        locationComponentOptions = options.locationComponentOptions ?: LocationComponentOptions.builder(options.context).build()
    }

    fun b(options: LocationComponentActivationOptions) = activateLocationComponent(options)

    /** The library's activation check: the component must be activated before use. */
    fun c() {
        if (!isLocationComponentActivated) {
            throw IllegalStateException(
                "The LocationComponent has to be activated with one of the LocationComponent#activateLocationComponent " +
                    "overloads before calling this method."
            )
        }
    }

    fun i(enabled: Boolean) {
        isLocationComponentEnabled = enabled
    }

    fun k(mode: Int) {
        renderMode = mode
    }

    fun setCameraMode(mode: Int, listener: OnLocationCameraTransitionListener?) {
        c()
        val changed = cameraMode != mode
        if (changed) {
            cameraModeValue = mode
            k.h(a_3.cameraPosition, mode == CameraMode.TRACKING_GPS_NORTH)
            for (listener2 in ArrayList(w)) listener2.onCameraTrackingChanged(mode)
        }
        listener?.onLocationCameraTransitionFinished(mode)
        if (changed) follow()
    }

    fun h(mode: Int, listener: OnLocationCameraTransitionListener?) = setCameraMode(mode, listener)

    fun forceLocationUpdate(location: Location?) {
        c()
        if (location == null) return
        l = location
        follow()
    }

    fun addOnCameraTrackingChangedListener(listener: OnCameraTrackingChangedListener) {
        w.add(listener)
    }

    fun removeOnCameraTrackingChangedListener(listener: OnCameraTrackingChangedListener) {
        w.remove(listener)
    }

    /** Moves the camera onto the last location when enabled in a tracking mode. */
    private fun follow() {
        val location = l ?: return
        if (!isLocationComponentEnabled) return
        val mode = cameraModeValue
        if (mode != CameraMode.TRACKING && mode != CameraMode.TRACKING_COMPASS &&
            mode != CameraMode.TRACKING_GPS && mode != CameraMode.TRACKING_GPS_NORTH
        ) return
        val current = a_3.cameraPosition
        val bearing = when (mode) {
            CameraMode.TRACKING_GPS -> location.bearing.toDouble()
            CameraMode.TRACKING_GPS_NORTH -> 0.0
            else -> current.bearing
        }
        a_3.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(LatLng(location.latitude, location.longitude), current.zoom, current.tilt, bearing, current.padding)
            )
        )
    }

    /** Called by the map when its view is destroyed. */
    fun onDestroy() {
        deviceGps(activationOptions)?.removeUpdates(engineListener)
        w.clear()
    }
}
