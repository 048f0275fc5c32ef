// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.OnMapReadyCallback.
package com.mapbox.mapboxsdk.maps

fun interface OnMapReadyCallback {
    fun onMapReady(mapboxMap: MapboxMap)
}
