// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.sources (Source, VectorSource,
// GeoJsonSource, GeoJsonOptions): sources kept as data. A VectorSource keeps its tile URL (no
// tiles are fetched here); a GeoJsonSource keeps the features it was last given, and
// querySourceFeatures hands them back. GeoJsonSource.b(...) is the short name the decompiled
// files call for setGeoJson(FeatureCollection).
package com.mapbox.mapboxsdk.style.sources

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Geometry
import com.mapbox.mapboxsdk.style.expressions.Expression

abstract class Source(val id: String) {
    override fun toString(): String = "${javaClass.simpleName}{id=$id}"
}

class VectorSource(id: String, val uri: String?) : Source(id) {
    fun querySourceFeatures(sourceLayerIds: Array<String>, filter: Expression?): List<Feature> = emptyList()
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
