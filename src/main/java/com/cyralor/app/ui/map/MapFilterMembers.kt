package com.cyralor.app.ui.map

import androidx.core.os.bundleOf
import app.common2.AnalyticsEvent
import com.mapbox.mapboxsdk.maps.MapboxMap

// MapFragment's members under the names the map collectors (CollectorDispatch kinds 13 and 14) and
// MapReadyCallback2's fragment branch call.

/** The fragment's map, or null before it is ready (MapReadyCallback2's fragment branch sets it too). */
var MapFragment.mapboxMap: MapboxMap?
    get() = map
    set(value) {
        map = value
    }

/** Adds the route layers again, styled for the subscription now held. */
fun MapFragment.refreshLayers() = addVectorMapLayers()

/** The zoom below which non-subscribers still see every trail (the layers' maxWidth). */
val MapFragment.lineWidthScale: Float get() = cutoffZoom

/** Logs one map filter choice. */
suspend fun MapFragment.logFilterEvent(event: AnalyticsEvent, value: String) =
    tracker().logEvent(event, bundleOf("value" to value))
