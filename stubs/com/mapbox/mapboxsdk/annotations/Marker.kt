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

    /** isInfoWindowShown under its minified name: the stand-in draws no info windows, so none is shown. */
    val b: Boolean get() = false

    override fun toString(): String = "Marker [position[$position]]"
}
