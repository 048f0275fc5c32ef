// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.layers.Layer and its kinds (LineLayer,
// SymbolLayer, CircleLayer, FillLayer): a style layer kept as data (id, source, source layer,
// zoom range, filter and the properties set on it). Nothing is drawn. The short names the
// decompiled files call are here too: Layer.a() (the thread check), b() = getId, and on
// LineLayer e = setMinZoom, d = setMaxZoom, f = setProperties, g = setFilter.
package com.mapbox.mapboxsdk.style.layers

import com.mapbox.mapboxsdk.style.expressions.Expression

abstract class Layer(val id: String, val sourceId: String?) {
    var sourceLayer: String? = null
    var minZoom: Float = 0f
    var maxZoom: Float = 24f
    var filter: Expression? = null
    private val values = LinkedHashMap<String, PropertyValue<*>>()

    /** The properties set so far, by name (the last value set for a name wins). */
    val properties: Map<String, PropertyValue<*>> get() = values

    val visibility: PropertyValue<String>
        @Suppress("UNCHECKED_CAST")
        get() = (values["visibility"] as PropertyValue<String>?) ?: LayoutPropertyValue("visibility", Property.VISIBLE)

    fun setProperties(vararg properties: PropertyValue<*>) {
        for (property in properties) {
            values[property.name] = property
        }
    }

    fun getProperty(name: String): PropertyValue<*>? = values[name]

    /** Called under this name by the decompiled files; the renderer's native call is just the setter here. */
    fun nativeSetSourceLayer(sourceLayer: String?) {
        this.sourceLayer = sourceLayer
    }

    fun b(): String = id

    override fun toString(): String = "${javaClass.simpleName}{id=$id, source=$sourceId, sourceLayer=$sourceLayer}"

    companion object {
        /** The library's UI-thread check; nothing is tied to a thread here. */
        @JvmStatic
        fun a() {
        }
    }
}

class LineLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withSourceLayer(sourceLayer: String): LineLayer = apply { this.sourceLayer = sourceLayer }
    fun withFilter(filter: Expression): LineLayer = apply { this.filter = filter }
    fun withProperties(vararg properties: PropertyValue<*>): LineLayer = apply { setProperties(*properties) }

    fun e(minZoom: Float) { this.minZoom = minZoom }
    fun d(maxZoom: Float) { this.maxZoom = maxZoom }
    fun f(vararg properties: PropertyValue<*>) = setProperties(*properties)
    fun g(filter: Expression) { this.filter = filter }
}

class SymbolLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withSourceLayer(sourceLayer: String): SymbolLayer = apply { this.sourceLayer = sourceLayer }
    fun withFilter(filter: Expression): SymbolLayer = apply { this.filter = filter }
    fun withProperties(vararg properties: PropertyValue<*>): SymbolLayer = apply { setProperties(*properties) }
}

class CircleLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withSourceLayer(sourceLayer: String): CircleLayer = apply { this.sourceLayer = sourceLayer }
    fun withFilter(filter: Expression): CircleLayer = apply { this.filter = filter }
    fun withProperties(vararg properties: PropertyValue<*>): CircleLayer = apply { setProperties(*properties) }
}

class FillLayer(id: String, sourceId: String) : Layer(id, sourceId) {
    fun withSourceLayer(sourceLayer: String): FillLayer = apply { this.sourceLayer = sourceLayer }
    fun withFilter(filter: Expression): FillLayer = apply { this.filter = filter }
    fun withProperties(vararg properties: PropertyValue<*>): FillLayer = apply { setProperties(*properties) }
}
