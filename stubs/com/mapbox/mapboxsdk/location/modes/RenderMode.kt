// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.location.modes.RenderMode: how the location
// component would draw the user's puck.
package com.mapbox.mapboxsdk.location.modes

object RenderMode {
    const val NORMAL = 18
    const val COMPASS = 4
    const val GPS = 8
}
