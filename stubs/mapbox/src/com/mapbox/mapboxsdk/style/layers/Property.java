// Stand-in for com.mapbox.mapboxsdk.style.layers.Property (Mapbox Maps SDK 9.2.1): value constants.
package com.mapbox.mapboxsdk.style.layers;

public final class Property {
    public static final String VISIBLE = "visible";
    public static final String NONE = "none";
    public static final String ICON_ANCHOR_CENTER = "center";
    public static final String ICON_ANCHOR_BOTTOM = "bottom";
    public static final String ICON_ANCHOR_TOP = "top";
    public static final String TEXT_ANCHOR_CENTER = "center";
    public static final String TEXT_ANCHOR_TOP = "top";
    public static final String TEXT_ANCHOR_BOTTOM = "bottom";

    private Property() {
    }
}
