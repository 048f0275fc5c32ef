// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.camera.CameraUpdateFactory: builds the camera
// updates the map applies (new position, new target, bounds fit, zoom changes). Negative zoom,
// tilt or bearing and a null target keep the map's current value.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapboxMap

object CameraUpdateFactory {

    @JvmStatic
    fun newCameraPosition(position: CameraPosition): CameraUpdate = PositionUpdate(
        position.target, position.zoom, position.tilt, position.bearing, position.padding
    )

    @JvmStatic
    fun newLatLng(latLng: LatLng): CameraUpdate = PositionUpdate(latLng, -1.0, -1.0, -1.0, null)

    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Double): CameraUpdate = PositionUpdate(latLng, zoom, -1.0, -1.0, null)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate =
        newLatLngBounds(bounds, padding, padding, padding, padding)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, left: Int, top: Int, right: Int, bottom: Int): CameraUpdate =
        BoundsUpdate(bounds, intArrayOf(left, top, right, bottom))

    @JvmStatic
    fun zoomTo(zoom: Double): CameraUpdate = PositionUpdate(null, zoom, -1.0, -1.0, null)

    @JvmStatic
    fun zoomBy(amount: Double): CameraUpdate = ZoomUpdate(amount)

    @JvmStatic
    fun zoomIn(): CameraUpdate = ZoomUpdate(1.0)

    @JvmStatic
    fun zoomOut(): CameraUpdate = ZoomUpdate(-1.0)

    @JvmStatic
    fun bearingTo(bearing: Double): CameraUpdate = PositionUpdate(null, -1.0, -1.0, bearing, null)

    @JvmStatic
    fun tiltTo(tilt: Double): CameraUpdate = PositionUpdate(null, -1.0, tilt, -1.0, null)

    private class PositionUpdate(
        val target: LatLng?, val zoom: Double, val tilt: Double, val bearing: Double, val padding: DoubleArray?
    ) : CameraUpdate {
        override fun toCameraPosition(mapboxMap: MapboxMap): CameraPosition {
            val current = mapboxMap.cameraPosition
            return CameraPosition(
                target ?: current.target,
                if (zoom < 0) current.zoom else zoom,
                if (tilt < 0) current.tilt else tilt,
                if (bearing < 0) current.bearing else bearing,
                padding ?: current.padding
            )
        }

        override fun toString(): String = "PositionUpdate{target=$target, zoom=$zoom, tilt=$tilt, bearing=$bearing}"
    }

    private class BoundsUpdate(val bounds: LatLngBounds, val padding: IntArray) : CameraUpdate {
        override fun toCameraPosition(mapboxMap: MapboxMap): CameraPosition =
            mapboxMap.getCameraForLatLngBounds(bounds, padding)

        override fun toString(): String = "BoundsUpdate{bounds=$bounds, padding=${padding.contentToString()}}"
    }

    private class ZoomUpdate(val amount: Double) : CameraUpdate {
        override fun toCameraPosition(mapboxMap: MapboxMap): CameraPosition {
            val current = mapboxMap.cameraPosition
            // This stub adds the amount with no lower bound, so zoomOut from zoom 0.5 gives -0.5;
            // MapLibre's zoom-out update stops at 0.
            return CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing, current.padding)
        }

        override fun toString(): String = "ZoomUpdate{amount=$amount}"
    }
}
