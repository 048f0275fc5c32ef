// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.camera.CameraUpdate: a camera change worked out
// against the map's current camera. The member is named toCameraPosition, as in the camera update
// classes the tree keeps (app/map/camera), so those fit this type.
package com.mapbox.mapboxsdk.camera

import com.mapbox.mapboxsdk.maps.MapboxMap

interface CameraUpdate {
    fun toCameraPosition(mapboxMap: MapboxMap): CameraPosition?
}
