// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.layers.LineLayer: a line layer kept as
// data (see Layer). Short names the decompiled files call:
// e = setMinZoom, d = setMaxZoom, f = setProperties, g = setFilter.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class LineLayer extends Layer {

    public LineLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public LineLayer withSourceLayer(String sourceLayer) {
        setSourceLayer(sourceLayer);
        return this;
    }

    public LineLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }

    public LineLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }

    // Short names the decompiled files call.
    public void e(float minZoom) {
        setMinZoom(minZoom);
    }

    public void d(float maxZoom) {
        setMaxZoom(maxZoom);
    }

    public void f(PropertyValue<?>... properties) {
        setProperties(properties);
    }

    public void g(Expression filter) {
        setFilter(filter);
    }
}
