// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.layers.Layer: a style layer kept as data
// (id, source, source layer, zoom range, filter and the properties set on it). Nothing is drawn.
// Short names the decompiled files call: Layer.a() (the library's thread check), b() = getId.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    private final String sourceId;
    private String sourceLayer;
    private float minZoom = 0f;
    private float maxZoom = 24f;
    private Expression filter;
    private final Map<String, PropertyValue<?>> values = new LinkedHashMap<>();

    protected Layer(String id, String sourceId) {
        this.id = id;
        this.sourceId = sourceId;
    }

    /** The library's UI-thread check; nothing is tied to a thread here. */
    public static void a() {
    }

    public String getId() {
        return id;
    }

    public String b() {
        return id;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceLayer() {
        return sourceLayer;
    }

    public void setSourceLayer(String sourceLayer) {
        this.sourceLayer = sourceLayer;
    }

    /** The renderer's native setter; here it is the plain setter. */
    public void nativeSetSourceLayer(String sourceLayer) {
        this.sourceLayer = sourceLayer;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public void setMinZoom(float zoom) {
        minZoom = zoom;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public void setMaxZoom(float zoom) {
        maxZoom = zoom;
    }

    public Expression getFilter() {
        return filter;
    }

    public void setFilter(Expression filter) {
        this.filter = filter;
    }

    public void setProperties(PropertyValue<?>... properties) {
        for (PropertyValue<?> property : properties) {
            values.put(property.name, property);
        }
    }

    /** The properties set so far, by name (the last value set for a name wins). */
    public Map<String, PropertyValue<?>> getProperties() {
        return Collections.unmodifiableMap(values);
    }

    public PropertyValue<?> getProperty(String name) {
        return values.get(name);
    }

    @SuppressWarnings("unchecked")
    public PropertyValue<String> getVisibility() {
        PropertyValue<String> visibility = (PropertyValue<String>) values.get("visibility");
        return visibility != null ? visibility : new LayoutPropertyValue<>("visibility", Property.VISIBLE);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{id=" + id + ", source=" + sourceId + ", sourceLayer=" + sourceLayer + "}";
    }
}
