// Stand-in for com.mapbox.mapboxsdk.style.layers.LayoutPropertyValue (Mapbox Maps SDK 9.2.1).
package com.mapbox.mapboxsdk.style.layers;

public class LayoutPropertyValue<T> extends PropertyValue<T> {
    public LayoutPropertyValue(String name, T value) {
        super(name, value);
    }
}
