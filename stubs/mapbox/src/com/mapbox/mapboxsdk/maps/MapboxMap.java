// Stand-in for com.mapbox.mapboxsdk.maps.MapboxMap (Mapbox Maps SDK 9.2.1), whose native renderer can't run
// here. It keeps the style, the camera and the listeners the app sets; camera changes take effect at once;
// feature queries answer from the GeoJSON sources of the style, placed with Web Mercator on the view.
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.style.expressions.Expression;
import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;
import com.mapbox.mapboxsdk.style.sources.Source;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Camera changes here take effect at once inside the call: move, ease and animate ignore any
 * duration and run the move-started, move, finish and idle callbacks synchronously before
 * returning, whereas the SDK animates over time and reports idle only after the camera settles.
 */
public final class MapboxMap {
    /** Tile size in pixels of the Web Mercator world at zoom 0. */
    public static final double TILE_SIZE = 512.0;
    /** Half the icon box in pixels: a feature within this distance of a queried point is hit. */
    private static final float HIT_RADIUS = 24f;

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<OnMapClickListener> clickListeners = new CopyOnWriteArrayList<>();
    private final List<OnMapLongClickListener> longClickListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraIdleListener> idleListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraMoveListener> moveListeners = new CopyOnWriteArrayList<>();
    private final List<OnCameraMoveStartedListener> moveStartedListeners = new CopyOnWriteArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(), 0, 0, 0);
    private Style style;
    private double minZoom = 0;
    private double maxZoom = 25.5;
    private LatLngBounds cameraBounds;

    MapboxMap(MapView mapView) {
        this.mapView = mapView;
    }

    public static double mercatorY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    public int getWidth() { return mapView.getWidth(); }

    public int getHeight() { return mapView.getHeight(); }

    // style

    public void setStyle(String style) { setStyle(new Style.Builder().fromUri(style), null); }

    public void setStyle(String style, Style.OnStyleLoaded callback) { setStyle(new Style.Builder().fromUri(style), callback); }

    public void setStyle(Style.Builder builder) { setStyle(builder, null); }

    /** The style becomes the map's at once; the callback runs on the main thread afterwards, as in the SDK. */
    public void setStyle(Style.Builder builder, final Style.OnStyleLoaded callback) {
        if (style != null) style.clear();
        final Style loaded = builder.build();
        style = loaded;
        if (callback != null) {
            handler.post(() -> {
                if (style == loaded) callback.onStyleLoaded(loaded);
            });
        }
    }

    public Style getStyle() {
        return style == null || !style.isFullyLoaded() ? null : style;
    }

    /**
     * If no style is fully loaded, the callback is dropped here; the SDK keeps it and calls it
     * once the style finishes loading.
     */
    public void getStyle(final Style.OnStyleLoaded onStyleLoaded) {
        final Style current = getStyle();
        if (current != null) onStyleLoaded.onStyleLoaded(current);
    }

    // camera

    public CameraPosition getCameraPosition() { return cameraPosition; }

    public void setCameraPosition(CameraPosition cameraPosition) { moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition)); }

    public void moveCamera(CameraUpdate update) { moveCamera(update, null); }

    public void moveCamera(CameraUpdate update, CancelableCallback callback) {
        for (OnCameraMoveStartedListener l : moveStartedListeners) l.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        CameraPosition next = update.getCameraPosition(this);
        if (next != null) {
            double zoom = Math.max(minZoom, Math.min(maxZoom, next.zoom));
            cameraPosition = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        }
        for (OnCameraMoveListener l : moveListeners) l.onCameraMove();
        if (callback != null) callback.onFinish();
        for (OnCameraIdleListener l : idleListeners) l.onCameraIdle();
    }

    public void easeCamera(CameraUpdate update) { moveCamera(update, null); }

    public void easeCamera(CameraUpdate update, int durationMs) { moveCamera(update, null); }

    public void easeCamera(CameraUpdate update, int durationMs, CancelableCallback callback) { moveCamera(update, callback); }

    public void animateCamera(CameraUpdate update) { moveCamera(update, null); }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) { moveCamera(update, callback); }

    public void animateCamera(CameraUpdate update, int durationMs) { moveCamera(update, null); }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) { moveCamera(update, callback); }

    public void cancelTransitions() {
    }

    public void setMinZoomPreference(double minZoom) { this.minZoom = minZoom; }

    public void setMaxZoomPreference(double maxZoom) { this.maxZoom = maxZoom; }

    public double getMinZoomLevel() { return minZoom; }

    public double getMaxZoomLevel() { return maxZoom; }

    /**
     * The bounds are only stored here and never limit the camera, unlike the SDK, which keeps the
     * camera target inside them.
     */
    public void setLatLngBoundsForCameraTarget(LatLngBounds latLngBounds) { this.cameraBounds = latLngBounds; }

    public UiSettings getUiSettings() { return uiSettings; }

    public Projection getProjection() { return projection; }

    // listeners

    public void addOnMapClickListener(OnMapClickListener listener) { clickListeners.add(listener); }

    public void removeOnMapClickListener(OnMapClickListener listener) { clickListeners.remove(listener); }

    /**
     * Long-click listeners are kept but never called in this stub, while the SDK calls them on a
     * long press.
     */
    public void addOnMapLongClickListener(OnMapLongClickListener listener) { longClickListeners.add(listener); }

    public void removeOnMapLongClickListener(OnMapLongClickListener listener) { longClickListeners.remove(listener); }

    public void addOnCameraIdleListener(OnCameraIdleListener listener) { idleListeners.add(listener); }

    public void removeOnCameraIdleListener(OnCameraIdleListener listener) { idleListeners.remove(listener); }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) { moveListeners.add(listener); }

    public void removeOnCameraMoveListener(OnCameraMoveListener listener) { moveListeners.remove(listener); }

    public void addOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListeners.add(listener); }

    public void removeOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { moveStartedListeners.remove(listener); }

    void onTap(PointF point) {
        LatLng latLng = projection.fromScreenLocation(point);
        for (OnMapClickListener l : clickListeners) {
            if (l.onMapClick(latLng)) break;
        }
    }

    // feature queries

    public List<Feature> queryRenderedFeatures(PointF coordinates, String... layerIds) {
        return queryRenderedFeatures(new RectF(coordinates.x - HIT_RADIUS, coordinates.y - HIT_RADIUS,
                coordinates.x + HIT_RADIUS, coordinates.y + HIT_RADIUS), null, layerIds);
    }

    public List<Feature> queryRenderedFeatures(PointF coordinates, Expression filter, String... layerIds) {
        return queryRenderedFeatures(new RectF(coordinates.x - HIT_RADIUS, coordinates.y - HIT_RADIUS,
                coordinates.x + HIT_RADIUS, coordinates.y + HIT_RADIUS), filter, layerIds);
    }

    public List<Feature> queryRenderedFeatures(RectF coordinates, String... layerIds) {
        return queryRenderedFeatures(coordinates, null, layerIds);
    }

    /**
     * Only Point features of GeoJSON sources are matched here, by projecting each one onto the
     * view and testing it against the box, whereas the SDK queries what it actually rendered, of
     * any geometry and source type. A point query here also tests a 48-pixel box around the point
     * instead of the features' rendered footprint.
     */
    public List<Feature> queryRenderedFeatures(RectF box, Expression filter, String... layerIds) {
        List<Feature> result = new ArrayList<>();
        Style current = getStyle();
        if (current == null) return result;
        List<String> wanted = layerIds == null || layerIds.length == 0 ? null : Arrays.asList(layerIds);
        for (Layer layer : current.getLayers()) {
            if (wanted != null && !wanted.contains(layer.getId())) continue;
            Source source = layer.getSourceId() == null ? null : current.getSource(layer.getSourceId());
            if (!(source instanceof GeoJsonSource)) continue;
            for (Feature feature : ((GeoJsonSource) source).querySourceFeatures(layer.getFilter())) {
                if (filter != null && !Boolean.TRUE.equals(filter.evaluate(feature))) continue;
                if (!(feature.geometry() instanceof Point)) continue;
                Point p = (Point) feature.geometry();
                PointF screen = projection.toScreenLocation(new LatLng(p.latitude(), p.longitude()));
                if (box.contains(screen.x, screen.y) && !result.contains(feature)) result.add(feature);
            }
        }
        return result;
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnMapLongClickListener {
        boolean onMapLongClick(LatLng point);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_API_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 2;
        int REASON_API_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface CancelableCallback {
        void onCancel();

        void onFinish();
    }
}
