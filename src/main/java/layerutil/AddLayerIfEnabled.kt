package layerutil

import app.map.layers.MapLayer
import app.map.route.RouteLayerStyler
import com.mapbox.mapboxsdk.maps.Style

// Adds the layer built for route only while its developer option is on.
fun addLayerIfEnabled(style: Style, factory: RouteLayerStyler, route: MapLayer, enabled: Boolean) {
    if (enabled) {
        style.addLayer(factory.createLayer(route))
    }
}
