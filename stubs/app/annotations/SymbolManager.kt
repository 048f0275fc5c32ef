// Stands in for the MapLibre annotation plugin's SymbolManager (made-up name app.annotations.SymbolManager;
// the plugin is not served): its symbol layer and the layout properties it records.
package app.annotations

import com.mapbox.mapboxsdk.style.layers.SymbolLayer

class SymbolManager(@JvmField val layer: SymbolLayer) {
    @JvmField
    val layoutProperties: MutableMap<String, Any?> = HashMap()
}
