// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.UiSettings: the map's gesture and ornament
// switches, kept as flags (no gestures or ornaments exist here). The decompiled files also read
// `d` (the compass view; there is none here, so null) and `e` (its margins), and call the static
// `g(...)` that sets those margins on a view, and set the switches under their short names:
// d = setCompassEnabled, e = setRotateGesturesEnabled, k = the logo and l = the attribution.
package com.mapbox.mapboxsdk.maps

import android.view.View
import android.view.ViewGroup

class UiSettings internal constructor() {
    var isAttributionEnabled = true
    var isLogoEnabled = true
    var l: Boolean
        get() = isAttributionEnabled
        set(value) { isAttributionEnabled = value }
    var k: Boolean
        get() = isLogoEnabled
        set(value) { isLogoEnabled = value }
    var isCompassEnabled = true
    var isRotateGesturesEnabled = true
    var isTiltGesturesEnabled = true
    var isZoomGesturesEnabled = true
    var isScrollGesturesEnabled = true
    var isDoubleTapGesturesEnabled = true

    @JvmField
    var d: View? = null

    @JvmField
    var e: IntArray = IntArray(4)

    fun d(enabled: Boolean) {
        isCompassEnabled = enabled
    }

    fun e(enabled: Boolean) {
        isRotateGesturesEnabled = enabled
    }

    fun setAllGesturesEnabled(enabled: Boolean) {
        isRotateGesturesEnabled = enabled
        isTiltGesturesEnabled = enabled
        isZoomGesturesEnabled = enabled
        isScrollGesturesEnabled = enabled
        isDoubleTapGesturesEnabled = enabled
    }

    companion object {
        /** Sets left/top/right/bottom margins on [view] and records them in [margins]. */
        @JvmStatic
        fun g(left: Int, top: Int, right: Int, bottom: Int, view: View?, margins: IntArray?) {
            margins?.let {
                it[0] = left; it[1] = top; it[2] = right; it[3] = bottom
            }
            val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
            params.setMargins(left, top, right, bottom)
            view.layoutParams = params
        }
    }
}
