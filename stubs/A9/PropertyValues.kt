// Stand-in for the minified name A9.b (used by app/map/route/RouteLayerStyler.kt): makes a
// MapLibre paint property value from a value and its property name (line-opacity, line-blur,
// line-dasharray), handing on to the map renderer stand-in's PaintPropertyValue.
package A9

import com.mapbox.mapboxsdk.style.layers.PaintPropertyValue

fun <T> b(value: T, name: String): PaintPropertyValue<T> = PaintPropertyValue(name, value)
