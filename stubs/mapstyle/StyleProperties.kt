// Stands in for the made-up names `mapstyle.LayoutProperty` and `mapstyle.PaintProperty` (app/common/EventUtils):
// MapLibre's layout and paint property values, built as (value, name).
package mapstyle

import com.mapbox.mapboxsdk.style.layers.PropertyValue

class LayoutProperty(value: Any?, name: String) : PropertyValue<Any?>(name, value)

class PaintProperty(value: Any?, name: String) : PropertyValue<Any?>(name, value)
