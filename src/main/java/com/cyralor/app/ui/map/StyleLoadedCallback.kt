/*
 * On a(it), passes the tag and the style name to gg.c_2.a, then calls onStyleLoaded, setupSources
 * and setupLayers on mapFragment in that order.
 */
package com.cyralor.app.ui.map

import com.mapbox.mapboxsdk.maps.L_2
import com.mapbox.mapboxsdk.maps.M_2

class StyleLoadedCallback(val mapFragment: MapFragment, val style: String) :
    L_2 {
    override fun a(it: M_2) {
        gg.c_2.a.n("MapFragment")
        gg.c_2.a.e("Apply style ${style}")
        mapFragment.onStyleLoaded(it)
        mapFragment.setupSources()
        mapFragment.setupLayers()
    }
}
