package maputil

import app.map.layers.MapLayer
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory

/** Shows or hides a route layer on the style; a layer the style doesn't hold is left alone. */
fun setLayerVisible(style: Style, layer: MapLayer, visible: Boolean) {
    style.getLayer(layer.title)?.setProperties(PropertyFactory.visibility(if (visible) "visible" else "none"))
}
