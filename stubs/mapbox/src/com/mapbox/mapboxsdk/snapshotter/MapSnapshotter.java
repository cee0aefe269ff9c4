// Stand-in for com.mapbox.mapboxsdk.snapshotter.MapSnapshotter (Mapbox Maps SDK 9.2.1), whose offscreen native
// renderer can't run here. It keeps the size, region, camera and style the app sets and hands back a blank
// bitmap of that size on the main thread; cancel() drops a pending snapshot.
package com.mapbox.mapboxsdk.snapshotter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.Style;

public class MapSnapshotter {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int width;
    private int height;
    private LatLngBounds region;
    private CameraPosition cameraPosition;
    private String styleUri;
    private Runnable pending;

    public MapSnapshotter(Context context, Options options) {
        this.context = context;
        this.width = options.width;
        this.height = options.height;
        this.region = options.region;
        this.cameraPosition = options.cameraPosition;
        this.styleUri = options.styleBuilder != null ? options.styleBuilder.getUri() : options.styleUri;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRegion(LatLngBounds region) { this.region = region; }

    public void setCameraPosition(CameraPosition cameraPosition) { this.cameraPosition = cameraPosition; }

    public void setStyleUrl(String styleUrl) { this.styleUri = styleUrl; }

    public LatLngBounds getRegion() { return region; }

    public void start(SnapshotReadyCallback callback) {
        start(callback, null);
    }

    public void start(final SnapshotReadyCallback callback, final ErrorHandler errorHandler) {
        if (pending != null) throw new IllegalStateException("Snapshotter was already started");
        pending = new Runnable() {
            @Override
            public void run() {
                if (pending != this) return;
                pending = null;
                if (width <= 0 || height <= 0) {
                    if (errorHandler != null) errorHandler.onError("Invalid snapshot size " + width + "x" + height);
                    return;
                }
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.WHITE);
                callback.onSnapshotReady(new MapSnapshot(bitmap, cameraPosition));
            }
        };
        handler.post(pending);
    }

    public void cancel() {
        if (pending != null) handler.removeCallbacks(pending);
        pending = null;
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(MapSnapshot snapshot);
    }

    public interface ErrorHandler {
        void onError(String error);
    }

    public static class Options {
        private final int width;
        private final int height;
        private LatLngBounds region;
        private CameraPosition cameraPosition;
        private Style.Builder styleBuilder;
        private String styleUri = Style.MAPBOX_STREETS;
        /**
         * pixelRatio and showLogo are stored but never read in this stub, so the bitmap is exactly
         * width by height with no logo, unlike the SDK, which scales the bitmap by the pixel ratio
         * and draws the logo when showLogo is set.
         */
        private float pixelRatio = 1;
        private boolean showLogo = true;

        public Options(int width, int height) {
            if (width == 0 || height == 0) throw new IllegalArgumentException("Unable to create a snapshot with width or height set to 0");
            this.width = width;
            this.height = height;
        }

        public Options withRegion(LatLngBounds region) { this.region = region; return this; }

        public Options withCameraPosition(CameraPosition cameraPosition) { this.cameraPosition = cameraPosition; return this; }

        public Options withStyleBuilder(Style.Builder builder) { this.styleBuilder = builder; return this; }

        public Options withStyle(String uri) { this.styleUri = uri; return this; }

        public Options withPixelRatio(float pixelRatio) { this.pixelRatio = pixelRatio; return this; }

        public Options withLogo(boolean showLogo) { this.showLogo = showLogo; return this; }

        public int getWidth() { return width; }

        public int getHeight() { return height; }

        public LatLngBounds getRegion() { return region; }

        public CameraPosition getCameraPosition() { return cameraPosition; }
    }
}
