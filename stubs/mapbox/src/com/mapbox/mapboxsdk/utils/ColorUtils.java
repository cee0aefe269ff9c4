// Stand-in for com.mapbox.mapboxsdk.utils.ColorUtils (Mapbox Maps SDK 9.2.1).
package com.mapbox.mapboxsdk.utils;

import java.util.Locale;

public class ColorUtils {
    public static String colorToRgbaString(int color) {
        String alpha = String.format(Locale.US, "%.3f", ((float) ((color >> 24) & 0xFF)) / 255.0f);
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)", (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, alpha);
    }

    public static float[] colorToRgbaArray(int color) {
        return new float[]{(color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, ((color >> 24) & 0xFF) / 255.0f};
    }
}
