// Stand-in for com.mapbox.mapboxsdk.style.layers.PaintPropertyValue (Mapbox Maps SDK 9.2.1).
package com.mapbox.mapboxsdk.style.layers;

public class PaintPropertyValue<T> extends PropertyValue<T> {
    public PaintPropertyValue(String name, T value) {
        super(name, value);
    }
}
