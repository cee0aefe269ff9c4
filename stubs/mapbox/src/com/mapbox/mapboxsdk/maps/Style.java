// Stand-in for com.mapbox.mapboxsdk.maps.Style (Mapbox Maps SDK 9.2.1): keeps the style URI, sources, layers,
// images and transition the app adds; nothing is drawn.
package com.mapbox.mapboxsdk.maps;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.TransitionOptions;
import com.mapbox.mapboxsdk.style.sources.Source;
import com.mapbox.mapboxsdk.utils.BitmapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps sources by id and layers in a list, in drawing order. A style counts as fully loaded as
 * soon as it is built. It becomes not loaded only after clear().
 */
public class Style {
    public static final String MAPBOX_STREETS = "mapbox://styles/mapbox/streets-v11";
    public static final String OUTDOORS = "mapbox://styles/mapbox/outdoors-v11";
    public static final String LIGHT = "mapbox://styles/mapbox/light-v10";
    public static final String DARK = "mapbox://styles/mapbox/dark-v10";
    public static final String SATELLITE = "mapbox://styles/mapbox/satellite-v9";
    public static final String SATELLITE_STREETS = "mapbox://styles/mapbox/satellite-streets-v11";
    public static final String TRAFFIC_DAY = "mapbox://styles/mapbox/traffic-day-v2";
    public static final String TRAFFIC_NIGHT = "mapbox://styles/mapbox/traffic-night-v2";

    private final Builder builder;
    private final Map<String, Source> sources = new LinkedHashMap<>();
    private final List<Layer> layers = new ArrayList<>();
    private final Map<String, Bitmap> images = new HashMap<>();
    private TransitionOptions transition = new TransitionOptions(300, 0);
    private boolean fullyLoaded;

    Style(Builder builder) {
        this.builder = builder;
        for (Source s : builder.sources) addSource(s);
        for (Layer l : builder.layers) addLayer(l);
        images.putAll(builder.images);
        if (builder.transition != null) transition = builder.transition;
        fullyLoaded = true;
    }

    public String getUri() { return builder.styleUri == null ? "" : builder.styleUri; }

    public String getUrl() { return getUri(); }

    public String getJson() { return builder.styleJson == null ? "" : builder.styleJson; }

    public boolean isFullyLoaded() { return fullyLoaded; }

    void clear() { fullyLoaded = false; }

    public List<Source> getSources() { return new ArrayList<>(sources.values()); }

    public void addSource(Source source) {
        // A duplicate id throws IllegalStateException here, where the SDK throws
        // CannotAddSourceException.
        if (sources.containsKey(source.getId())) {
            throw new IllegalStateException("Source " + source.getId() + " already exists");
        }
        sources.put(source.getId(), source);
    }

    public Source getSource(String id) { return sources.get(id); }

    @SuppressWarnings("unchecked")
    public <T extends Source> T getSourceAs(String sourceId) { return (T) sources.get(sourceId); }

    public boolean removeSource(String sourceId) { return sources.remove(sourceId) != null; }

    public boolean removeSource(Source source) { return removeSource(source.getId()); }

    public List<Layer> getLayers() { return new ArrayList<>(layers); }

    public void addLayer(Layer layer) {
        // Duplicates throw IllegalStateException here, unlike the SDK's CannotAddLayerException.
        // addLayerBelow, addLayerAbove and addLayerAt skip this check.
        if (getLayer(layer.getId()) != null) {
            throw new IllegalStateException("Layer " + layer.getId() + " already exists");
        }
        layers.add(layer);
    }

    /**
     * An unknown id puts the new layer on top of all the others.
     */
    public void addLayerBelow(Layer layer, String below) {
        Layer other = getLayer(below);
        layers.add(other == null ? layers.size() : layers.indexOf(other), layer);
    }

    public void addLayerAbove(Layer layer, String above) {
        Layer other = getLayer(above);
        layers.add(other == null ? layers.size() : layers.indexOf(other) + 1, layer);
    }

    public void addLayerAt(Layer layer, int index) {
        layers.add(Math.max(0, Math.min(index, layers.size())), layer);
    }

    public Layer getLayer(String id) {
        for (Layer l : layers) if (l.getId().equals(id)) return l;
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends Layer> T getLayerAs(String layerId) { return (T) getLayer(layerId); }

    public boolean removeLayer(String layerId) { return layers.remove(getLayer(layerId)); }

    public boolean removeLayer(Layer layer) { return layers.remove(layer); }

    public boolean removeLayerAt(int index) {
        if (index < 0 || index >= layers.size()) return false;
        layers.remove(index);
        return true;
    }

    public void addImage(String name, Bitmap image) { addImage(name, image, false); }

    /**
     * The sdf flag is ignored here and only the bitmap is stored, whereas the SDK marks the image
     * for signed-distance-field rendering.
     */
    public void addImage(String name, Bitmap bitmap, boolean sdf) { images.put(name, bitmap); }

    public void addImage(String name, Drawable drawable) { addImage(name, BitmapUtils.getBitmapFromDrawable(drawable), false); }

    public void addImages(HashMap<String, Bitmap> images) { this.images.putAll(images); }

    public Bitmap getImage(String id) { return images.get(id); }

    public void removeImage(String name) { images.remove(name); }

    public void setTransition(TransitionOptions transition) { this.transition = transition; }

    public TransitionOptions getTransition() { return transition; }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }

    public static class Builder {
        private final List<Source> sources = new ArrayList<>();
        private final List<Layer> layers = new ArrayList<>();
        private final Map<String, Bitmap> images = new HashMap<>();
        private String styleUri;
        private String styleJson;
        private TransitionOptions transition;

        public Builder fromUri(String url) { this.styleUri = url; return this; }

        public Builder fromUrl(String url) { return fromUri(url); }

        public Builder fromJson(String styleJson) { this.styleJson = styleJson; return this; }

        public Builder withSource(Source source) { sources.add(source); return this; }

        public Builder withSources(Source... sources) { for (Source s : sources) this.sources.add(s); return this; }

        public Builder withLayer(Layer layer) { layers.add(layer); return this; }

        public Builder withLayers(Layer... layers) { for (Layer l : layers) this.layers.add(l); return this; }

        public Builder withImage(String id, Bitmap image) { images.put(id, image); return this; }

        /**
         * The sdf flag is ignored, as in addImage.
         */
        public Builder withImage(String id, Bitmap image, boolean sdf) { images.put(id, image); return this; }

        public Builder withImage(String id, Drawable drawable) { return withImage(id, BitmapUtils.getBitmapFromDrawable(drawable)); }

        public Builder withTransition(TransitionOptions transition) { this.transition = transition; return this; }

        public String getUri() { return styleUri; }

        public String getJson() { return styleJson; }

        Style build() { return new Style(this); }
    }
}
