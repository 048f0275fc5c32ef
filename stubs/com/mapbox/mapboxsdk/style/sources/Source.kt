// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.sources (Source, VectorSource,
// GeoJsonSource, GeoJsonOptions): sources kept as data. A VectorSource reads its TileJSON and
// one tile, whose source layers are FeatureCollections as JSON (the backend stand-in serves the
// app's tilesets so; Mapbox Vector Tile protobuf is not decoded here); a GeoJsonSource keeps the features it was last given, and
// querySourceFeatures hands them back. GeoJsonSource.b(...) is the short name the decompiled
// files call for setGeoJson(FeatureCollection).
package com.mapbox.mapboxsdk.style.sources

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.mapboxsdk.style.expressions.Expression
import com.google.gson.JsonParser
import java.net.URL

abstract class Source(val id: String) {
    override fun toString(): String = "${javaClass.simpleName}{id=$id}"
}

class VectorSource(id: String, val uri: String?) : Source(id) {
    @Volatile
    private var sourceLayers: Map<String, List<Feature>> = emptyMap()

    init {
        // The TileJSON and then its tile at 0/0/0 are read on a thread of their own, as the
        // renderer fetches tiles; an unreachable host leaves the source empty.
        if (uri != null && uri.startsWith("http")) Thread { load(uri) }.apply { isDaemon = true }.start()
    }

    private fun load(uri: String) = runCatching {
        val tileJson = JsonParser.parseString(URL(uri).readText()).asJsonObject
        val tileUrl = tileJson.getAsJsonArray("tiles")[0].asString
            .replace("{z}", "0").replace("{x}", "0").replace("{y}", "0")
        val tile = JsonParser.parseString(URL(tileUrl).readText()).asJsonObject
        sourceLayers = tile.entrySet().associate { (name, layer) ->
            name to (FeatureCollection.fromJson(layer.toString()).features()?.toList() ?: emptyList())
        }
    }

    /** The loaded features of the given source layers that pass [filter] (zoom taken as 0). */
    fun querySourceFeatures(sourceLayerIds: Array<String>, filter: Expression?): List<Feature> =
        sourceLayerIds.flatMap { sourceLayers[it].orEmpty() }
            .filter { filter == null || filter.evaluate(it.properties(), 0.0) == true }
}

class GeoJsonOptions : HashMap<String, Any>() {
    fun withMinZoom(minZoom: Int): GeoJsonOptions = apply { put("minzoom", minZoom) }
    fun withMaxZoom(maxZoom: Int): GeoJsonOptions = apply { put("maxzoom", maxZoom) }
    fun withCluster(cluster: Boolean): GeoJsonOptions = apply { put("cluster", cluster) }
    fun withTolerance(tolerance: Float): GeoJsonOptions = apply { put("tolerance", tolerance) }
    fun withLineMetrics(lineMetrics: Boolean): GeoJsonOptions = apply { put("lineMetrics", lineMetrics) }
}

class GeoJsonSource @JvmOverloads constructor(id: String, val options: GeoJsonOptions? = null) : Source(id) {
    private var features: List<Feature> = emptyList()

    constructor(id: String, features: FeatureCollection?, options: GeoJsonOptions? = null) : this(id, options) {
        setGeoJson(features)
    }

    constructor(id: String, feature: Feature?, options: GeoJsonOptions? = null) : this(id, options) {
        setGeoJson(feature)
    }

    constructor(id: String, geometry: Geometry?, options: GeoJsonOptions? = null) : this(id, options) {
        setGeoJson(geometry)
    }

    constructor(id: String, geoJson: String?, options: GeoJsonOptions? = null) : this(id, options) {
        setGeoJson(geoJson)
    }

    fun setGeoJson(collection: FeatureCollection?) {
        features = collection?.features()?.toList() ?: emptyList()
    }

    fun setGeoJson(feature: Feature?) {
        features = if (feature == null) emptyList() else listOf(feature)
    }

    fun setGeoJson(geometry: Geometry?) {
        features = if (geometry == null) emptyList() else listOf(Feature.fromGeometry(geometry))
    }

    /** Reads a FeatureCollection, a single Feature or a bare geometry. */
    fun setGeoJson(json: String?) {
        if (json.isNullOrBlank()) {
            features = emptyList()
            return
        }
        val type = com.google.gson.JsonParser.parseString(json).asJsonObject.get("type")?.asString
        features = when (type) {
            "FeatureCollection" -> FeatureCollection.fromJson(json).features()?.toList() ?: emptyList()
            "Feature" -> listOf(Feature.fromJson(json))
            else -> listOf(Feature.fromGeometry(FeatureCollection.fromJson(
                "{\"type\":\"FeatureCollection\",\"features\":[{\"type\":\"Feature\",\"geometry\":$json}]}"
            ).features()!!.first().geometry()))
        }
    }

    fun b(collection: FeatureCollection?) = setGeoJson(collection)

    /** The features held; the filter is not evaluated here. */
    fun querySourceFeatures(filter: Expression?): List<Feature> = features
}
