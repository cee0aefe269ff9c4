// Stand-in for com.mapbox.mapboxsdk.style.layers.Layer (Mapbox Maps SDK 9.2.1): keeps the id, properties and
// filter the app sets; nothing is drawn.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Layer {
    private final String id;
    protected String sourceId;
    protected Expression filter;
    protected float minZoom = 0f;
    protected float maxZoom = 24f;
    protected final Map<String, PropertyValue<?>> properties = new LinkedHashMap<>();

    protected Layer(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProperties(PropertyValue<?>... values) {
        for (PropertyValue<?> value : values) properties.put(value.name, value);
    }

    @SuppressWarnings("unchecked")
    public <T> PropertyValue<T> getProperty(String name) {
        PropertyValue<?> value = properties.get(name);
        return (PropertyValue<T>) (value != null ? value : new PropertyValue<>(name, null));
    }

    public PropertyValue<String> getVisibility() {
        PropertyValue<String> value = getProperty("visibility");
        return value.value == null ? new LayoutPropertyValue<>("visibility", Property.VISIBLE) : value;
    }

    public float getMinZoom() { return minZoom; }

    public float getMaxZoom() { return maxZoom; }

    public void setMinZoom(float zoom) { minZoom = zoom; }

    public void setMaxZoom(float zoom) { maxZoom = zoom; }

    /** Source whose features this layer shows (null for layers without one). */
    public String getSourceId() {
        return sourceId;
    }

    public Expression getFilter() {
        return filter;
    }
}
