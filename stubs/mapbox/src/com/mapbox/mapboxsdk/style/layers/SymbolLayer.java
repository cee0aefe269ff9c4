// Stand-in for com.mapbox.mapboxsdk.style.layers.SymbolLayer (Mapbox Maps SDK 9.2.1).
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class SymbolLayer extends Layer {
    private String sourceLayer;

    public SymbolLayer(String layerId, String sourceId) {
        super(layerId);
        this.sourceId = sourceId;
    }

    /**
     * The SDK checks for the main thread here; this stub only stores the name.
     */
    public void setSourceLayer(String sourceLayer) { this.sourceLayer = sourceLayer; }

    public SymbolLayer withSourceLayer(String sourceLayer) { setSourceLayer(sourceLayer); return this; }

    public String getSourceLayer() { return sourceLayer; }

    public void setFilter(Expression filter) { this.filter = filter; }

    public SymbolLayer withFilter(Expression filter) { setFilter(filter); return this; }

    public SymbolLayer withProperties(PropertyValue<?>... properties) {
        setProperties(properties);
        return this;
    }
}
