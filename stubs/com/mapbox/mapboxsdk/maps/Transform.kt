// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.Transform (the map's camera state holder,
// which the decompiled files reach as MapboxMap.d): the camera position and the zoom limits.
// Short names the decompiled files call: d() = getCameraPosition, i = setMinZoom, j = setMaxZoom.
package com.mapbox.mapboxsdk.maps

import com.mapbox.mapboxsdk.camera.CameraPosition

class Transform internal constructor() {
    /** Set by the map; callers move the camera through MapboxMap. */
    var cameraPosition: CameraPosition = CameraPosition.DEFAULT
    var minZoom: Double = 0.0
        private set
    var maxZoom: Double = 25.5
        private set

    fun setMinZoom(zoom: Double) {
        minZoom = zoom.coerceIn(0.0, 25.5)
        if (maxZoom < minZoom) maxZoom = minZoom
    }

    fun setMaxZoom(zoom: Double) {
        maxZoom = zoom.coerceIn(0.0, 25.5)
        if (minZoom > maxZoom) minZoom = maxZoom
    }

    /** A position within the zoom limits and tilt range (0 to 60 degrees), bearing in [0, 360). */
    fun clamp(position: CameraPosition): CameraPosition {
        var bearing = position.bearing % 360.0
        if (bearing < 0) bearing += 360.0
        return CameraPosition(
            position.target,
            position.zoom.coerceIn(minZoom, maxZoom),
            position.tilt.coerceIn(0.0, 60.0),
            bearing,
            position.padding
        )
    }

    fun d(): CameraPosition = cameraPosition
    fun i(zoom: Double) = setMinZoom(zoom)
    fun j(zoom: Double) = setMaxZoom(zoom)
}
