// Stand-in for com.mapbox.mapboxsdk.geometry.LatLngBounds (Mapbox Maps SDK 9.2.1): the box spanned by the
// points the app gives it.
package com.mapbox.mapboxsdk.geometry;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK's LatLngBounds, this class is not Parcelable.
 */
public class LatLngBounds {
    private final double latitudeNorth;
    private final double longitudeEast;
    private final double latitudeSouth;
    private final double longitudeWest;

    LatLngBounds(double northLatitude, double eastLongitude, double southLatitude, double westLongitude) {
        this.latitudeNorth = northLatitude;
        this.longitudeEast = eastLongitude;
        this.latitudeSouth = southLatitude;
        this.longitudeWest = westLongitude;
    }

    /**
     * Nothing is checked here, whereas the SDK's from throws IllegalArgumentException for a NaN or
     * out-of-range latitude, a NaN or infinite longitude, or a north latitude below the south one.
     */
    public static LatLngBounds from(double latNorth, double lonEast, double latSouth, double lonWest) {
        return new LatLngBounds(latNorth, lonEast, latSouth, lonWest);
    }

    public double getLatNorth() { return latitudeNorth; }
    public double getLatSouth() { return latitudeSouth; }
    public double getLonEast() { return longitudeEast; }
    public double getLonWest() { return longitudeWest; }
    public LatLng getNorthEast() { return new LatLng(latitudeNorth, longitudeEast); }
    public LatLng getSouthWest() { return new LatLng(latitudeSouth, longitudeWest); }
    public LatLng getNorthWest() { return new LatLng(latitudeNorth, longitudeWest); }
    public LatLng getSouthEast() { return new LatLng(latitudeSouth, longitudeEast); }
    public LatLng getCenter() {
        return new LatLng((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2);
    }
    public double getLatitudeSpan() { return Math.abs(latitudeNorth - latitudeSouth); }
    public double getLongitudeSpan() { return Math.abs(longitudeEast - longitudeWest); }

    public boolean contains(LatLng latLng) {
        double lat = latLng.getLatitude(), lon = latLng.getLongitude();
        return lat <= latitudeNorth && lat >= latitudeSouth && lon <= longitudeEast && lon >= longitudeWest;
    }

    public LatLng[] toLatLngs() { return new LatLng[]{getNorthEast(), getSouthWest()}; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LatLngBounds)) return false;
        LatLngBounds b = (LatLngBounds) o;
        return latitudeNorth == b.latitudeNorth && latitudeSouth == b.latitudeSouth
                && longitudeEast == b.longitudeEast && longitudeWest == b.longitudeWest;
    }

    @Override
    public int hashCode() {
        return (int) ((90 + latitudeNorth) + ((90 + latitudeSouth) * 1000) + ((180 + longitudeEast) * 1000000)
                + ((180 + longitudeWest) * 1000000000));
    }

    @Override
    public String toString() {
        return "N:" + latitudeNorth + "; E:" + longitudeEast + "; S:" + latitudeSouth + "; W:" + longitudeWest;
    }

    public static final class Builder {
        private final List<LatLng> latLngList = new ArrayList<>();

        public Builder() {
        }

        public LatLngBounds build() {
            if (latLngList.size() < 2) {
                throw new IllegalArgumentException("Cannot create a LatLngBounds from " + latLngList.size() + " items");
            }
            double north = -90, south = 90, east = -Double.MAX_VALUE, west = Double.MAX_VALUE;
            for (LatLng p : latLngList) {
                north = Math.max(north, p.getLatitude());
                south = Math.min(south, p.getLatitude());
                east = Math.max(east, p.getLongitude());
                west = Math.min(west, p.getLongitude());
            }
            return new LatLngBounds(north, east, south, west);
        }

        public Builder includes(List<LatLng> latLngs) {
            latLngList.addAll(latLngs);
            return this;
        }

        public Builder include(LatLng latLng) {
            latLngList.add(latLng);
            return this;
        }
    }
}
