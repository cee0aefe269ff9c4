// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (play-services-location 21.0.1).
// There is no Play services or GPS here: it reports the location held by this stand-in. That location is
// set with setMockLocation (as on a device in mock mode) or, at start, from the system properties
// "location.latitude" and "location.longitude" (README's start command can pass them); none is held
// otherwise, and then the last location is null and no update is sent.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private static Location held = fromSettings();
    private static final Map<LocationCallback, Looper> callbacks = new LinkedHashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    private static Location fromSettings() {
        String lat = System.getProperty("location.latitude");
        String lng = System.getProperty("location.longitude");
        if (lat == null || lng == null) return null;
        Location location = new Location(LocationManager.FUSED_PROVIDER);
        location.setLatitude(Double.parseDouble(lat));
        location.setLongitude(Double.parseDouble(lng));
        location.setTime(System.currentTimeMillis());
        return location;
    }

    /** The location this stand-in holds, or null. */
    public static synchronized Location heldLocation() {
        return held == null ? null : new Location(held);
    }

    public Task<Location> getLastLocation() {
        return Tasks.forResult(heldLocation());
    }

    public Task<Void> setMockMode(boolean isMockMode) {
        return Tasks.forResult(null);
    }

    /** Holds the location and sends it to every callback registered for updates. */
    public Task<Void> setMockLocation(Location location) {
        Map<LocationCallback, Looper> targets;
        synchronized (FusedLocationProviderClient.class) {
            held = location == null ? null : new Location(location);
            targets = new LinkedHashMap<>(callbacks);
        }
        for (Map.Entry<LocationCallback, Looper> e : targets.entrySet()) deliver(e.getKey(), e.getValue());
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        synchronized (FusedLocationProviderClient.class) {
            callbacks.put(callback, looper != null ? looper : Looper.getMainLooper());
        }
        deliver(callback, looper != null ? looper : Looper.getMainLooper());
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        synchronized (FusedLocationProviderClient.class) {
            callbacks.remove(callback);
        }
        return Tasks.forResult(null);
    }

    private static void deliver(final LocationCallback callback, Looper looper) {
        final Location location = heldLocation();
        new Handler(looper).post(() -> {
            synchronized (FusedLocationProviderClient.class) {
                if (!callbacks.containsKey(callback)) return;
            }
            callback.onLocationAvailability(new LocationAvailability(location != null));
            if (location != null) callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        });
    }
}
