// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.layers.Property: the string constants
// of layout properties.
package com.mapbox.mapboxsdk.style.layers

object Property {
    const val VISIBLE = "visible"
    const val NONE = "none"
    const val LINE_CAP_ROUND = "round"
    const val LINE_JOIN_ROUND = "round"
    const val SYMBOL_PLACEMENT_POINT = "point"
    const val SYMBOL_PLACEMENT_LINE = "line"
}
