// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.layers.SymbolLayer: a symbol layer kept as
// data (see Layer).
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class SymbolLayer extends Layer {

    /**
     * No native layer is created here, unlike in MapLibre.
     */
    public SymbolLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public SymbolLayer withSourceLayer(String sourceLayer) {
        setSourceLayer(sourceLayer);
        return this;
    }

    public SymbolLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
