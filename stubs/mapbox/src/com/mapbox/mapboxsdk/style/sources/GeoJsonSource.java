// Stand-in for com.mapbox.mapboxsdk.style.sources.GeoJsonSource (Mapbox Maps SDK 9.2.1): keeps the features
// the app sets, so the map stand-in can answer feature queries from them (no clustering is done).
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Geometry;
import com.mapbox.mapboxsdk.style.expressions.Expression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoJsonSource extends Source {
    private final GeoJsonOptions options;
    private List<Feature> features = new ArrayList<>();

    public GeoJsonSource(String id) {
        this(id, (GeoJsonOptions) null);
    }

    public GeoJsonSource(String id, GeoJsonOptions options) {
        super(id);
        this.options = options;
    }

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id, features, null);
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(features);
    }

    public GeoJsonSource(String id, Feature feature) {
        this(id, feature, null);
    }

    public GeoJsonSource(String id, Feature feature, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(feature);
    }

    public GeoJsonSource(String id, Geometry geometry) {
        this(id, geometry, null);
    }

    public GeoJsonSource(String id, Geometry geometry, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(geometry);
    }

    public GeoJsonSource(String id, String geoJson) {
        this(id, geoJson, null);
    }

    public GeoJsonSource(String id, String geoJson, GeoJsonOptions options) {
        this(id, options);
        setGeoJson(geoJson);
    }

    public void setGeoJson(FeatureCollection featureCollection) {
        List<Feature> list = featureCollection == null ? null : featureCollection.features();
        features = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public void setGeoJson(Feature feature) {
        features = new ArrayList<>();
        if (feature != null) features.add(feature);
    }

    public void setGeoJson(Geometry geometry) {
        setGeoJson(geometry == null ? null : Feature.fromGeometry(geometry));
    }

    public void setGeoJson(String json) {
        setGeoJson(json == null ? null : FeatureCollection.fromJson(json));
    }

    public GeoJsonOptions getOptions() {
        return options;
    }

    /** The features last set, those passing the filter when one is given. */
    public List<Feature> querySourceFeatures(Expression filter) {
        // Unlike the SDK, which answers only from the source's tiles loaded for the current view,
        // so that features can be missing, split at tile edges or repeated, this stub returns
        // every feature last set, whole and once each, whether or not the map has shown it.
        List<Feature> result = new ArrayList<>();
        for (Feature f : features) {
            if (filter == null || Boolean.TRUE.equals(filter.evaluate(f))) result.add(f);
        }
        return Collections.unmodifiableList(result);
    }
}
