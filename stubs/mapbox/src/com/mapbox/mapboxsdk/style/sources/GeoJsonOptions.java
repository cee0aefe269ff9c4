// Stand-in for com.mapbox.mapboxsdk.style.sources.GeoJsonOptions (Mapbox Maps SDK 9.2.1): keeps the options.
package com.mapbox.mapboxsdk.style.sources;

import java.util.HashMap;

public class GeoJsonOptions extends HashMap<String, Object> {
    public GeoJsonOptions withMinZoom(int minZoom) { put("minzoom", minZoom); return this; }
    public GeoJsonOptions withMaxZoom(int maxZoom) { put("maxzoom", maxZoom); return this; }
    public GeoJsonOptions withBuffer(int buffer) { put("buffer", buffer); return this; }
    public GeoJsonOptions withLineMetrics(boolean lineMetrics) { put("lineMetrics", lineMetrics); return this; }
    public GeoJsonOptions withTolerance(float tolerance) { put("tolerance", tolerance); return this; }
    public GeoJsonOptions withCluster(boolean cluster) { put("cluster", cluster); return this; }
    public GeoJsonOptions withClusterMaxZoom(int clusterMaxZoom) { put("clusterMaxZoom", clusterMaxZoom); return this; }
    public GeoJsonOptions withClusterRadius(int clusterRadius) { put("clusterRadius", clusterRadius); return this; }
}
