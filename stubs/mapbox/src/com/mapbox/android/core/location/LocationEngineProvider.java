// Stand-in for com.mapbox.android.core.location.LocationEngineProvider (mapbox-android-core 2.0.1). The engine
// reports the location held by the fused-location stand-in (stubs/playservices), as the SDK's Google engine
// reports the fused provider's.
package com.mapbox.android.core.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class LocationEngineProvider {
    private LocationEngineProvider() {
    }

    public static LocationEngine getBestLocationEngine(Context context) {
        return new LocationEngine() {
            @Override
            public void getLastLocation(LocationEngineCallback<LocationEngineResult> callback) {
                Location location = FusedLocationProviderClient.heldLocation();
                if (location != null) callback.onSuccess(LocationEngineResult.create(location));
                else callback.onFailure(new Exception("Last location unavailable"));
            }

            @Override
            public void requestLocationUpdates(LocationEngineRequest request, LocationEngineCallback<LocationEngineResult> callback,
                                               Looper looper) {
                // Posts the held location once and ignores the request, whereas the SDK keeps
                // delivering updates at the request's interval until they are removed; with no
                // held location nothing ever arrives.
                Location location = FusedLocationProviderClient.heldLocation();
                if (location != null) {
                    new Handler(looper != null ? looper : Looper.getMainLooper())
                            .post(() -> callback.onSuccess(LocationEngineResult.create(location)));
                }
            }

            @Override
            public void removeLocationUpdates(LocationEngineCallback<LocationEngineResult> callback) {
            }
        };
    }
}
