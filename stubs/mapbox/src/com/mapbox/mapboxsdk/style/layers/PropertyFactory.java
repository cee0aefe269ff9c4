// Stand-in for com.mapbox.mapboxsdk.style.layers.PropertyFactory (Mapbox Maps SDK 9.2.1): builds the named
// layout/paint values the app sets on layers.
package com.mapbox.mapboxsdk.style.layers;

import com.mapbox.mapboxsdk.style.expressions.Expression;

/**
 * Only these properties have factories here; the SDK's PropertyFactory also builds others, such as
 * line-opacity and fill-outline-color.
 */
public class PropertyFactory {
    public static PropertyValue<String> visibility(String value) { return new LayoutPropertyValue<>("visibility", value); }
    public static PropertyValue<String> iconImage(String value) { return new LayoutPropertyValue<>("icon-image", value); }
    public static PropertyValue<Expression> iconImage(Expression value) { return new LayoutPropertyValue<>("icon-image", value); }
    public static PropertyValue<Float> iconSize(Float value) { return new LayoutPropertyValue<>("icon-size", value); }
    public static PropertyValue<Expression> iconSize(Expression value) { return new LayoutPropertyValue<>("icon-size", value); }
    public static PropertyValue<Float[]> iconOffset(Float[] value) { return new LayoutPropertyValue<>("icon-offset", value); }
    public static PropertyValue<Expression> iconOffset(Expression value) { return new LayoutPropertyValue<>("icon-offset", value); }
    public static PropertyValue<Boolean> iconAllowOverlap(Boolean value) { return new LayoutPropertyValue<>("icon-allow-overlap", value); }
    public static PropertyValue<Expression> iconAllowOverlap(Expression value) { return new LayoutPropertyValue<>("icon-allow-overlap", value); }
    public static PropertyValue<Boolean> iconIgnorePlacement(Boolean value) { return new LayoutPropertyValue<>("icon-ignore-placement", value); }
    public static PropertyValue<Expression> iconIgnorePlacement(Expression value) { return new LayoutPropertyValue<>("icon-ignore-placement", value); }
    public static PropertyValue<String> iconAnchor(String value) { return new LayoutPropertyValue<>("icon-anchor", value); }
    public static PropertyValue<Expression> iconAnchor(Expression value) { return new LayoutPropertyValue<>("icon-anchor", value); }
    public static PropertyValue<Float> iconRotate(Float value) { return new LayoutPropertyValue<>("icon-rotate", value); }
    public static PropertyValue<Expression> iconRotate(Expression value) { return new LayoutPropertyValue<>("icon-rotate", value); }
    public static PropertyValue<String> textField(String value) { return new LayoutPropertyValue<>("text-field", value); }
    public static PropertyValue<Expression> textField(Expression value) { return new LayoutPropertyValue<>("text-field", value); }
    public static PropertyValue<Float> textSize(Float value) { return new LayoutPropertyValue<>("text-size", value); }
    public static PropertyValue<Expression> textSize(Expression value) { return new LayoutPropertyValue<>("text-size", value); }
    public static PropertyValue<String[]> textFont(String[] value) { return new LayoutPropertyValue<>("text-font", value); }
    public static PropertyValue<Expression> textFont(Expression value) { return new LayoutPropertyValue<>("text-font", value); }
    public static PropertyValue<Float[]> textOffset(Float[] value) { return new LayoutPropertyValue<>("text-offset", value); }
    public static PropertyValue<Expression> textOffset(Expression value) { return new LayoutPropertyValue<>("text-offset", value); }
    public static PropertyValue<Boolean> textAllowOverlap(Boolean value) { return new LayoutPropertyValue<>("text-allow-overlap", value); }
    public static PropertyValue<Expression> textAllowOverlap(Expression value) { return new LayoutPropertyValue<>("text-allow-overlap", value); }
    public static PropertyValue<Boolean> textIgnorePlacement(Boolean value) { return new LayoutPropertyValue<>("text-ignore-placement", value); }
    public static PropertyValue<Expression> textIgnorePlacement(Expression value) { return new LayoutPropertyValue<>("text-ignore-placement", value); }
    public static PropertyValue<String> textAnchor(String value) { return new LayoutPropertyValue<>("text-anchor", value); }
    public static PropertyValue<Expression> textAnchor(Expression value) { return new LayoutPropertyValue<>("text-anchor", value); }
    public static PropertyValue<String> iconColor(String value) { return new PaintPropertyValue<>("icon-color", value); }
    public static PropertyValue<Expression> iconColor(Expression value) { return new PaintPropertyValue<>("icon-color", value); }
    public static PropertyValue<String> iconColor(int value) { return new PaintPropertyValue<>("icon-color", com.mapbox.mapboxsdk.utils.ColorUtils.colorToRgbaString(value)); }
    public static PropertyValue<Float> iconOpacity(Float value) { return new PaintPropertyValue<>("icon-opacity", value); }
    public static PropertyValue<Expression> iconOpacity(Expression value) { return new PaintPropertyValue<>("icon-opacity", value); }
    public static PropertyValue<String> textColor(String value) { return new PaintPropertyValue<>("text-color", value); }
    public static PropertyValue<Expression> textColor(Expression value) { return new PaintPropertyValue<>("text-color", value); }
    public static PropertyValue<String> textColor(int value) { return new PaintPropertyValue<>("text-color", com.mapbox.mapboxsdk.utils.ColorUtils.colorToRgbaString(value)); }
    public static PropertyValue<String> textHaloColor(String value) { return new PaintPropertyValue<>("text-halo-color", value); }
    public static PropertyValue<Expression> textHaloColor(Expression value) { return new PaintPropertyValue<>("text-halo-color", value); }
    public static PropertyValue<String> textHaloColor(int value) { return new PaintPropertyValue<>("text-halo-color", com.mapbox.mapboxsdk.utils.ColorUtils.colorToRgbaString(value)); }
    public static PropertyValue<Float> textHaloWidth(Float value) { return new PaintPropertyValue<>("text-halo-width", value); }
    public static PropertyValue<Expression> textHaloWidth(Expression value) { return new PaintPropertyValue<>("text-halo-width", value); }
    public static PropertyValue<String> circleColor(String value) { return new PaintPropertyValue<>("circle-color", value); }
    public static PropertyValue<Expression> circleColor(Expression value) { return new PaintPropertyValue<>("circle-color", value); }
    public static PropertyValue<String> circleColor(int value) { return new PaintPropertyValue<>("circle-color", com.mapbox.mapboxsdk.utils.ColorUtils.colorToRgbaString(value)); }
    public static PropertyValue<Float> circleRadius(Float value) { return new PaintPropertyValue<>("circle-radius", value); }
    public static PropertyValue<Expression> circleRadius(Expression value) { return new PaintPropertyValue<>("circle-radius", value); }
    public static PropertyValue<Float> circleOpacity(Float value) { return new PaintPropertyValue<>("circle-opacity", value); }
    public static PropertyValue<Expression> circleOpacity(Expression value) { return new PaintPropertyValue<>("circle-opacity", value); }
    public static PropertyValue<String> lineColor(String value) { return new PaintPropertyValue<>("line-color", value); }
    public static PropertyValue<Expression> lineColor(Expression value) { return new PaintPropertyValue<>("line-color", value); }
    public static PropertyValue<String> lineColor(int value) { return new PaintPropertyValue<>("line-color", com.mapbox.mapboxsdk.utils.ColorUtils.colorToRgbaString(value)); }
    public static PropertyValue<Float> lineWidth(Float value) { return new PaintPropertyValue<>("line-width", value); }
    public static PropertyValue<Expression> lineWidth(Expression value) { return new PaintPropertyValue<>("line-width", value); }
    public static PropertyValue<String> fillColor(String value) { return new PaintPropertyValue<>("fill-color", value); }
    public static PropertyValue<Expression> fillColor(Expression value) { return new PaintPropertyValue<>("fill-color", value); }
    public static PropertyValue<String> fillColor(int value) { return new PaintPropertyValue<>("fill-color", com.mapbox.mapboxsdk.utils.ColorUtils.colorToRgbaString(value)); }
    public static PropertyValue<Float> fillOpacity(Float value) { return new PaintPropertyValue<>("fill-opacity", value); }
    public static PropertyValue<Expression> fillOpacity(Expression value) { return new PaintPropertyValue<>("fill-opacity", value); }
}
