// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.Projection: converts between LatLng and
// screen pixels for the map's current camera and view size, with the spherical Mercator
// projection (512 px world at zoom 0) and the camera bearing; tilt is not applied. The decompiled
// files call toScreenLocation under the short name e.
package com.mapbox.mapboxsdk.maps

import android.graphics.PointF
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds

class Projection internal constructor(private val map: MapboxMap) {

    private fun worldSize(zoom: Double): Double = TILE_SIZE * Math.pow(2.0, zoom)

    private fun project(latLng: LatLng, world: Double): DoubleArray {
        val lat = latLng.latitude.coerceIn(-MAX_LAT, MAX_LAT)
        val x = (latLng.longitude + 180.0) / 360.0 * world
        val sin = Math.sin(Math.toRadians(lat))
        val y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world
        return doubleArrayOf(x, y)
    }

    /** The screen point the camera target sits on: the middle of the view less its padding. */
    private fun centre(): DoubleArray {
        val padding = map.cameraPosition.padding ?: DoubleArray(4)
        val width = map.viewWidth().toDouble()
        val height = map.viewHeight().toDouble()
        return doubleArrayOf(
            padding[0] + (width - padding[0] - padding[2]) / 2,
            padding[1] + (height - padding[1] - padding[3]) / 2
        )
    }

    fun toScreenLocation(latLng: LatLng): PointF {
        val camera = map.cameraPosition
        val world = worldSize(camera.zoom)
        val point = project(latLng, world)
        val target = project(camera.target ?: LatLng(), world)
        var dx = point[0] - target[0]
        if (dx > world / 2) dx -= world
        if (dx < -world / 2) dx += world
        val dy = point[1] - target[1]
        val angle = Math.toRadians(-camera.bearing)
        val rx = dx * Math.cos(angle) - dy * Math.sin(angle)
        val ry = dx * Math.sin(angle) + dy * Math.cos(angle)
        val c = centre()
        return PointF((c[0] + rx).toFloat(), (c[1] + ry).toFloat())
    }

    fun fromScreenLocation(point: PointF): LatLng {
        val camera = map.cameraPosition
        val world = worldSize(camera.zoom)
        val c = centre()
        val dx = point.x - c[0]
        val dy = point.y - c[1]
        val angle = Math.toRadians(camera.bearing)
        val rx = dx * Math.cos(angle) - dy * Math.sin(angle)
        val ry = dx * Math.sin(angle) + dy * Math.cos(angle)
        val target = project(camera.target ?: LatLng(), world)
        val x = target[0] + rx
        val y = target[1] + ry
        var lng = x / world * 360.0 - 180.0
        while (lng > 180) lng -= 360
        while (lng < -180) lng += 360
        val n = Math.PI - 2 * Math.PI * y / world
        val lat = Math.toDegrees(Math.atan(Math.sinh(n)))
        return LatLng(lat, lng)
    }

    /** The box around the four corners of the view. */
    fun getVisibleBounds(): LatLngBounds {
        val w = map.viewWidth().toFloat()
        val h = map.viewHeight().toFloat()
        return LatLngBounds.Builder()
            .include(fromScreenLocation(PointF(0f, 0f)))
            .include(fromScreenLocation(PointF(w, 0f)))
            .include(fromScreenLocation(PointF(0f, h)))
            .include(fromScreenLocation(PointF(w, h)))
            .build()
    }

    fun getMetersPerPixelAtLatitude(latitude: Double): Double =
        Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137.0 / worldSize(map.cameraPosition.zoom)

    fun e(latLng: LatLng): PointF = toScreenLocation(latLng)

    companion object {
        const val TILE_SIZE = 512.0
        const val MAX_LAT = 85.051128779806604
    }
}
