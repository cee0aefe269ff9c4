// Stand-in for com.mapbox.mapboxsdk.style.layers.PropertyValue (Mapbox Maps SDK 9.2.1): a named style value.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

public class PropertyValue<T> {
    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }

    public T getValue() { return value; }

    public boolean isNull() { return value == null; }

    public boolean isExpression() { return value instanceof Expression; }

    public Expression getExpression() { return isExpression() ? (Expression) value : null; }

    public boolean isValue() { return !isNull() && !isExpression(); }

    @Override
    public String toString() {
        return String.format("%s: %s", name, value);
    }
}
