// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.Style: a loaded map style kept as data
// (its uri or json, and its ordered layers and its sources). Nothing is fetched or drawn, so a
// style counts as fully loaded as soon as the map has made it. The short names the decompiled
// files call are here too: h = getLayer, b = addLayer, e = addLayerBelow, j = getLayers,
// l = getSource, f = addSource, n = getUri.
package com.mapbox.mapboxsdk.maps

import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.sources.Source

class Style internal constructor(builder: Builder) {

    fun interface OnStyleLoaded {
        fun onStyleLoaded(style: Style)
    }

    val uri: String = builder.uri ?: ""
    val json: String = builder.json ?: ""
    private val layerList = ArrayList<Layer>()
    private val sourceMap = LinkedHashMap<String, Source>()
    /** Set by the map once it has made this style. */
    var isFullyLoaded: Boolean = false

    init {
        for (source in builder.sources) addSource(source)
        for (layer in builder.layers) addLayer(layer)
    }

    val layers: List<Layer> get() = ArrayList(layerList)
    val sources: List<Source> get() = ArrayList(sourceMap.values)

    fun getLayer(id: String): Layer? = layerList.firstOrNull { it.id == id }

    fun addLayer(layer: Layer) {
        if (getLayer(layer.id) != null) {
            throw IllegalStateException("Layer ${layer.id} already exists")
        }
        layerList.add(layer)
    }

    fun addLayerBelow(layer: Layer, below: String) {
        val index = layerList.indexOfFirst { it.id == below }
        addLayerAt(layer, if (index < 0) layerList.size else index)
    }

    fun addLayerAbove(layer: Layer, above: String) {
        val index = layerList.indexOfFirst { it.id == above }
        addLayerAt(layer, if (index < 0) layerList.size else index + 1)
    }

    fun addLayerAt(layer: Layer, index: Int) {
        if (getLayer(layer.id) != null) {
            throw IllegalStateException("Layer ${layer.id} already exists")
        }
        layerList.add(index.coerceIn(0, layerList.size), layer)
    }

    fun removeLayer(id: String): Boolean = layerList.removeAll { it.id == id }

    fun removeLayer(layer: Layer): Boolean = layerList.remove(layer)

    fun getSource(id: String): Source? = sourceMap[id]

    fun addSource(source: Source) {
        if (sourceMap.containsKey(source.id)) {
            throw IllegalStateException("Source ${source.id} already exists")
        }
        sourceMap[source.id] = source
    }

    /** A source still used by a layer stays. */
    fun removeSource(id: String): Boolean {
        if (layerList.any { it.sourceId == id }) return false
        return sourceMap.remove(id) != null
    }

    fun h(id: String): Layer? = getLayer(id)
    fun b(layer: Layer) = addLayer(layer)
    fun e(layer: Layer, below: String) = addLayerBelow(layer, below)
    fun j(): List<Layer> = layers
    fun l(id: String): Source? = getSource(id)
    fun f(source: Source) = addSource(source)
    fun n(): String = uri

    class Builder {
        var uri: String? = null
        var json: String? = null
        internal val sources = ArrayList<Source>()
        internal val layers = ArrayList<Layer>()

        fun fromUri(uri: String): Builder = apply { this.uri = uri }
        fun fromUrl(url: String): Builder = apply { this.uri = url }
        fun fromJson(json: String): Builder = apply { this.json = json }
        fun withSource(source: Source): Builder = apply { sources.add(source) }
        fun withLayer(layer: Layer): Builder = apply { layers.add(layer) }
    }
}
