// Stand-in for maplibre-navigation-android's ReplayRouteLocationEngine (a location engine that
// drives along a route; the library is not served): assign(route) starts the drive along the
// route's line at the speed set with updateSpeed (km/h), one location a second on the main looper,
// to the route's end; listeners (the location component, the navigation) get each location.
package com.mapbox.services.android.navigation.v5.location.replay

import android.location.Location
import android.location.LocationListener
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.mapbox.geojson.LineString
import com.mapbox.services.android.navigation.v5.models.DirectionsRoute
import com.mapbox.turf.TurfMeasurement

class ReplayRouteLocationEngine {
    private val listeners = ArrayList<LocationListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var speedKmh = 45
    private var line: LineString? = null
    private var travelled = 0.0

    fun addLocationListener(listener: LocationListener) {
        listeners.add(listener)
    }

    fun removeLocationListener(listener: LocationListener) {
        listeners.remove(listener)
    }

    fun updateSpeed(kmh: Int) {
        speedKmh = kmh
    }

    fun assign(route: DirectionsRoute) {
        handler.removeCallbacksAndMessages(null)
        line = LineString.fromPolyline(route.geometry()!!, 6)
        travelled = 0.0
        handler.post(::next)
    }

    private fun next() {
        val line = line ?: return
        val length = TurfMeasurement.length(line, "meters")
        val point = TurfMeasurement.along(line, travelled.coerceAtMost(length), "meters")
        val location = Location("ReplayRouteLocationEngine").apply {
            latitude = point.latitude()
            longitude = point.longitude()
            speed = speedKmh / 3.6f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        for (listener in ArrayList(listeners)) listener.onLocationChanged(location)
        if (travelled < length) {
            travelled += speedKmh / 3.6
            handler.postDelayed(::next, 1000L)
        }
    }
}
