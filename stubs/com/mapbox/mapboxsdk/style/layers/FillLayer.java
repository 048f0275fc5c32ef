// Stand-in for MapLibre 10's com.mapbox.mapboxsdk.style.layers.FillLayer: a fill layer kept as
// data (see Layer).
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class FillLayer extends Layer {

    /**
     * No native layer is created here, unlike in MapLibre.
     */
    public FillLayer(String layerId, String sourceId) {
        super(layerId, sourceId);
    }

    public FillLayer withSourceLayer(String sourceLayer) {
        setSourceLayer(sourceLayer);
        return this;
    }

    public FillLayer withFilter(Expression filter) {
        setFilter(filter);
        return this;
    }

    public FillLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
