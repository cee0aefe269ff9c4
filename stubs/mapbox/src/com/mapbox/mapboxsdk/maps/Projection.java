// Stand-in for com.mapbox.mapboxsdk.maps.Projection (Mapbox Maps SDK 9.2.1): Web Mercator over the map's
// current camera and the view's size (bearing and tilt are not applied).
package com.mapbox.mapboxsdk.maps;

import android.graphics.PointF;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.geometry.LatLngBounds;
import com.mapbox.mapboxsdk.geometry.VisibleRegion;

/**
 * Projects coordinates with plain Web Mercator centred on the camera target. A missing target is
 * treated as a default LatLng, and a zoom below 0 as 0.
 */
public class Projection {
    private final MapboxMap map;

    Projection(MapboxMap map) {
        this.map = map;
    }

    private double worldSize() {
        return MapboxMap.TILE_SIZE * Math.pow(2, Math.max(0, map.getCameraPosition().zoom));
    }

    public PointF toScreenLocation(LatLng location) {
        CameraPosition camera = map.getCameraPosition();
        LatLng center = camera.target != null ? camera.target : new LatLng();
        double world = worldSize();
        double dx = (location.getLongitude() - center.getLongitude()) / 360.0 * world;
        double dy = (MapboxMap.mercatorY(location.getLatitude()) - MapboxMap.mercatorY(center.getLatitude())) * world;
        return new PointF((float) (map.getWidth() / 2.0 + dx), (float) (map.getHeight() / 2.0 + dy));
    }

    public LatLng fromScreenLocation(PointF point) {
        CameraPosition camera = map.getCameraPosition();
        LatLng center = camera.target != null ? camera.target : new LatLng();
        double world = worldSize();
        double lon = center.getLongitude() + (point.x - map.getWidth() / 2.0) / world * 360.0;
        double y = MapboxMap.mercatorY(center.getLatitude()) + (point.y - map.getHeight() / 2.0) / world;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, lon);
    }

    public double getMetersPerPixelAtLatitude(double latitude) {
        return Math.cos(Math.toRadians(latitude)) * 2 * Math.PI * 6378137.0 / worldSize();
    }

    public VisibleRegion getVisibleRegion() {
        float w = map.getWidth(), h = map.getHeight();
        LatLng farLeft = fromScreenLocation(new PointF(0, 0));
        LatLng farRight = fromScreenLocation(new PointF(w, 0));
        LatLng nearLeft = fromScreenLocation(new PointF(0, h));
        LatLng nearRight = fromScreenLocation(new PointF(w, h));
        LatLngBounds bounds = new LatLngBounds.Builder().include(farLeft).include(farRight).include(nearLeft)
                .include(nearRight).build();
        return new VisibleRegion(farLeft, farRight, nearLeft, nearRight, bounds);
    }
}
