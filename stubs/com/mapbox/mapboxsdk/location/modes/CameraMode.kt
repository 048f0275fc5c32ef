// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.location.modes.CameraMode: the camera tracking
// modes of the location component.
package com.mapbox.mapboxsdk.location.modes

object CameraMode {
    const val NONE = 8
    const val NONE_COMPASS = 16
    const val NONE_GPS = 22
    const val TRACKING = 24
    const val TRACKING_COMPASS = 32
    const val TRACKING_GPS = 34
    const val TRACKING_GPS_NORTH = 36
}
