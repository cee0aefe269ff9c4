// Stand-in for com.mapbox.mapboxsdk.maps.MapView (Mapbox Maps SDK 9.2.1), whose native GL renderer can't run
// here. A plain FrameLayout that draws no tiles: it hands the app one MapboxMap, which keeps the style,
// camera and sources the app sets, and turns a tap on the view into the map's click listeners.
package com.mapbox.mapboxsdk.maps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final MapboxMap mapboxMap = new MapboxMap(this);
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean destroyed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        flush();
    }

    public void onStart() {
        flush();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onLowMemory() {
    }

    public void onDestroy() {
        destroyed = true;
        pending.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    /** The map is handed over on the main thread once onCreate has been called, as the SDK does. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        pending.add(callback);
        if (created) flush();
    }

    private void flush() {
        handler.post(() -> {
            if (destroyed) return;
            List<OnMapReadyCallback> callbacks = new ArrayList<>(pending);
            pending.clear();
            for (OnMapReadyCallback cb : callbacks) cb.onMapReady(mapboxMap);
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mapboxMap.getUiSettings().isScrollGesturesEnabled() && !mapboxMap.getUiSettings().isZoomGesturesEnabled()
                && event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mapboxMap.onTap(new PointF(event.getX(), event.getY()));
        }
        return true;
    }
}
