// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.annotations.Marker: a map marker kept as data
// (position, title, snippet); nothing is drawn.
package com.mapbox.mapboxsdk.annotations

import com.mapbox.mapboxsdk.geometry.LatLng

class Marker @JvmOverloads constructor(
    var position: LatLng?,
    var title: String? = null,
    var snippet: String? = null
) {
    var id: Long = -1

    override fun toString(): String = "Marker [position[$position]]"
}
