package com.cyralor.app.ui.map

import androidx.core.os.bundleOf
import app.common2.AnalyticsEvent
import com.cyralor.app.R
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap

// MapFragment's members under the names the map collectors (CollectorDispatch kinds 13 and 14) call.

/** The map the fragment's MapView shows, or null before it is ready. */
val MapFragment.mapboxMap: MapboxMap?
    get() {
        var ready: MapboxMap? = null
        view?.findViewById<MapView>(R.id.map_view)?.getMapAsync { ready = it }
        return ready
    }

/** Adds the route layers again, styled for the subscription now held. */
fun MapFragment.refreshLayers() = addVectorMapLayers()

/** The zoom below which non-subscribers still see every trail (the layers' maxWidth). */
val MapFragment.lineWidthScale: Float
    get() = Firebase.remoteConfig.getDouble("nonSubscriberZoomCutoff").toFloat().let { if (it == 0f) 10f else it }

/** Logs one map filter choice. */
suspend fun MapFragment.logFilterEvent(event: AnalyticsEvent, value: String) =
    tracker().logEvent(event, bundleOf("value" to value))
