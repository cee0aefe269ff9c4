// Stand-in for com.mapbox.mapboxsdk.camera.CameraUpdateFactory (Mapbox Maps SDK 9.2.1): each update works
// out the camera from the map's current one and what the app passed.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.maps.MapboxMap;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    private static CameraPosition merge(MapboxMap map, LatLng target, double zoom) {
        CameraPosition current = map.getCameraPosition();
        CameraPosition.Builder b = new CameraPosition.Builder(current);
        if (target != null) b.target(target);
        if (zoom >= 0) b.zoom(zoom);
        return b.build();
    }

    public static CameraUpdate newCameraPosition(final CameraPosition cameraPosition) {
        return map -> {
            CameraPosition current = map.getCameraPosition();
            return new CameraPosition(cameraPosition.target != null ? cameraPosition.target : current.target,
                    cameraPosition.zoom >= 0 ? cameraPosition.zoom : current.zoom,
                    cameraPosition.tilt >= 0 ? cameraPosition.tilt : current.tilt,
                    cameraPosition.bearing >= 0 ? cameraPosition.bearing : current.bearing);
        };
    }

    public static CameraUpdate newLatLng(final LatLng latLng) {
        return map -> merge(map, latLng, -1);
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final double zoom) {
        return map -> merge(map, latLng, zoom);
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return newLatLngBounds(bounds, padding, padding, padding, padding);
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int paddingLeft, final int paddingTop,
                                               final int paddingRight, final int paddingBottom) {
        return map -> {
            int w = Math.max(1, map.getWidth() - paddingLeft - paddingRight);
            int h = Math.max(1, map.getHeight() - paddingTop - paddingBottom);
            double lonSpan = Math.max(1e-9, bounds.getLonEast() - bounds.getLonWest());
            double ySpan = Math.max(1e-9, Math.abs(MapboxMap.mercatorY(bounds.getLatNorth()) - MapboxMap.mercatorY(bounds.getLatSouth())));
            double zoomX = Math.log(w / (lonSpan / 360.0) / MapboxMap.TILE_SIZE) / Math.log(2);
            double zoomY = Math.log(h / ySpan / MapboxMap.TILE_SIZE) / Math.log(2);
            return merge(map, bounds.getCenter(), Math.max(0, Math.min(zoomX, zoomY)));
        };
    }

    public static CameraUpdate zoomTo(final double zoom) {
        return map -> merge(map, null, zoom);
    }

    public static CameraUpdate zoomBy(final double amount) {
        return map -> merge(map, null, Math.max(0, map.getCameraPosition().zoom + amount));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1);
    }

    public static CameraUpdate bearingTo(final double bearing) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).bearing(bearing).build();
    }

    public static CameraUpdate tiltTo(final double tilt) {
        return map -> new CameraPosition.Builder(map.getCameraPosition()).tilt(tilt).build();
    }
}
