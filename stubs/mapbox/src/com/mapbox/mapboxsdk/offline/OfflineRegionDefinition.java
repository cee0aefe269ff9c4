// Stand-in for com.mapbox.mapboxsdk.offline.OfflineRegionDefinition (Mapbox Maps SDK 9.2.1).
package com.mapbox.mapboxsdk.offline;

import com.mapbox.mapboxsdk.geometry.LatLngBounds;

/**
 * Bounds, zoom range, pixel ratio and style of a region.
 */
public interface OfflineRegionDefinition {
    LatLngBounds getBounds();

    double getMinZoom();

    double getMaxZoom();

    float getPixelRatio();

    String getStyleURL();

    String getType();
}
