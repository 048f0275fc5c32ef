// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.maps.Style: a loaded map style kept as data
// (its uri or json, and its ordered layers and its sources). A style at an http(s) uri is read
// when the map makes it (its vector and GeoJSON sources, and its fill, line, circle and symbol
// layers with their source layer, zoom range and filter); nothing is drawn, so a style counts as
// fully loaded as soon as the map has made it. The short names the decompiled
// files call are here too: h = getLayer, b = addLayer, e = addLayerBelow, j = getLayers,
// l = getSource, f = addSource, n = getUri.
package com.mapbox.mapboxsdk.maps

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.mapbox.mapboxsdk.style.layers.CircleLayer
import com.mapbox.mapboxsdk.style.layers.FillLayer
import com.mapbox.mapboxsdk.style.layers.Layer
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.mapbox.mapboxsdk.style.sources.Source
import com.mapbox.mapboxsdk.style.sources.VectorSource
import java.net.HttpURLConnection
import java.net.URL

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
        val document = builder.json ?: builder.uri?.takeIf { it.startsWith("http") }?.let { uri ->
            runCatching {
                (URL(uri).openConnection() as HttpURLConnection).run {
                    connectTimeout = 2000
                    readTimeout = 2000
                    inputStream.reader().use { it.readText() }
                }
            }.getOrNull()
        }
        document?.let { runCatching { JsonParser.parseString(it).asJsonObject }.getOrNull() }?.let(::addFromJson)
        for (source in builder.sources) addSource(source)
        for (layer in builder.layers) addLayer(layer)
    }

    private fun addFromJson(style: JsonObject) {
        style.getAsJsonObject("sources")?.entrySet()?.forEach { (id, value) ->
            val source = value.asJsonObject
            when (source.get("type")?.asString) {
                "vector" -> addSource(VectorSource(id, source.get("url")?.asString))
                "geojson" -> addSource(GeoJsonSource(id, source.get("data")?.toString()))
            }
        }
        style.getAsJsonArray("layers")?.forEach { value ->
            val json = value.asJsonObject
            val id = json.get("id").asString
            val sourceId = json.get("source")?.asString ?: ""
            val layer = when (json.get("type")?.asString) {
                "fill" -> FillLayer(id, sourceId)
                "line" -> LineLayer(id, sourceId)
                "circle" -> CircleLayer(id, sourceId)
                "symbol" -> SymbolLayer(id, sourceId)
                else -> return@forEach
            }
            json.get("source-layer")?.let { layer.sourceLayer = it.asString }
            json.get("minzoom")?.let { layer.minZoom = it.asFloat }
            json.get("maxzoom")?.let { layer.maxZoom = it.asFloat }
            json.get("filter")?.let { layer.setFilter(expression(it) as Expression) }
            addLayer(layer)
        }
    }

    /** A style JSON value as an expression: an array is an operator and its arguments, anything else a literal. */
    private fun expression(value: JsonElement): Any = when {
        value.isJsonArray && value.asJsonArray.size() > 0 && value.asJsonArray[0].isJsonPrimitive &&
            value.asJsonArray[0].asJsonPrimitive.isString ->
            Expression(value.asJsonArray[0].asString, *value.asJsonArray.drop(1).map { expression(it).let { e -> e as? Expression ?: Expression.literal(e) } }.toTypedArray())
        value.isJsonPrimitive && value.asJsonPrimitive.isBoolean -> Expression.literal(value.asBoolean)
        value.isJsonPrimitive && value.asJsonPrimitive.isNumber -> Expression.literal(value.asDouble)
        value.isJsonPrimitive -> Expression.literal(value.asString)
        else -> Expression.literal(value.toString())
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
