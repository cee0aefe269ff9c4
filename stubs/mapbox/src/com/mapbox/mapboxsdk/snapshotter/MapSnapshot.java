// Stand-in for com.mapbox.mapboxsdk.snapshotter.MapSnapshot (Mapbox Maps SDK 9.2.1).
package com.mapbox.mapboxsdk.snapshotter;

import android.graphics.Bitmap;

import com.mapbox.mapboxsdk.camera.CameraPosition;

public class MapSnapshot {
    private final Bitmap bitmap;
    private final CameraPosition cameraPosition;

    MapSnapshot(Bitmap bitmap, CameraPosition cameraPosition) {
        this.bitmap = bitmap;
        this.cameraPosition = cameraPosition;
    }

    public Bitmap getBitmap() { return bitmap; }

    public CameraPosition getCameraPosition() { return cameraPosition; }
}
