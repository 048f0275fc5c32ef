// In app/zoom's ZoomCalculator the minified name `ee.a_2(kind)` is MapLibre's LatLngBounds.Builder (b = its
// points, i() = build).
package ee

import com.mapbox.mapboxsdk.geometry.LatLngBounds

@Suppress("UNUSED_PARAMETER")
fun a_2(kind: Int): LatLngBounds.Builder = LatLngBounds.Builder()
