// Stand-ins for the minified MapLibre 10 names of com.mapbox.mapboxsdk.maps that the decompiled
// files use, each handing on to the stand-in under its library name:
// C = MapboxMap.OnMapClickListener (b = onMapClick), D_2 = MapboxMap.OnMapLongClickListener
// (a = onMapLongClick), E_2 = MapboxMap.OnMoveListener (a/b/c = onMoveBegin/onMove/onMoveEnd),
// F_2 = MapboxMap, L_2 = Style.OnStyleLoaded (a = onStyleLoaded), M_2 = Style.
package com.mapbox.mapboxsdk.maps

import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.mapboxsdk.geometry.LatLng

typealias F_2 = MapboxMap

typealias M_2 = Style

interface C : MapboxMap.OnMapClickListener {
    fun b(point: LatLng): Boolean

    override fun onMapClick(point: LatLng): Boolean = b(point)
}

interface D_2 : MapboxMap.OnMapLongClickListener {
    fun a(point: LatLng): Boolean

    override fun onMapLongClick(point: LatLng): Boolean = a(point)
}

interface E_2 : MapboxMap.OnMoveListener {
    fun a(detector: MoveGestureDetector)
    fun b(detector: MoveGestureDetector)
    fun c(detector: MoveGestureDetector)

    override fun onMoveBegin(detector: MoveGestureDetector) = a(detector)
    override fun onMove(detector: MoveGestureDetector) = b(detector)
    override fun onMoveEnd(detector: MoveGestureDetector) = c(detector)
}

interface L_2 : Style.OnStyleLoaded {
    fun a(style: Style)

    override fun onStyleLoaded(style: Style) = a(style)
}
