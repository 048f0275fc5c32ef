// Stands in for MapLibre's zoom-to camera update (com.mapbox.mapboxsdk.camera.CameraUpdateFactory
// ZoomUpdate, built with CameraUpdateFactory.zoomTo) under the renamer's name: a camera update to
// the given zoom, keeping target, tilt and bearing.
@file:JvmName("ZoomCameraUpdates")

package app.map.camera

import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory

fun ZoomCameraUpdate(zoom: Double): CameraUpdate = CameraUpdateFactory.zoomTo(zoom)
