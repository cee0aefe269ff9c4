/*
 * Wraps the Google Play services fused location client to deliver repeated position updates to one
 * LocationListener. The constructor builds a single LocationCallback that every request and every
 * removal reuses, so a removal reaches whatever request this provider made last. The callback
 * turns availability changes into onLocationUnavailable and each result batch into one
 * onLocationChanged call.
 */
package app.location.tasks;

import android.content.Context;
import android.location.Location;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocationProvider {
    public LocationRequest locationRequest;
    public final Context context;
    public final String tag = "LocationProvider";
    public final LocationListener listener;
    public final LocationCallback callback;

    public final void getContinuousLocationUpdate(Integer interval, Float smallestDisplacement, Long fastestInterval, int priority) {
        // Removing first means the new request replaces any earlier one made through this
        // provider.
        removeLocationUpdates2();
        Log.d(this.tag, "getContinuousLocationUpdate called");
        LocationRequest request = LocationRequest.create().setPriority(priority);
        // A null argument leaves that setting at the LocationRequest default. Only the priority is
        // always applied.
        if (interval != null) {
            request.setInterval(interval.intValue());
        }
        if (fastestInterval != null) {
            request.setFastestInterval(fastestInterval.longValue());
        }
        if (smallestDisplacement != null) {
            request.setSmallestDisplacement(smallestDisplacement.floatValue());
        }
        Intrinsics.checkNotNullExpressionValue(request, "getLocationRequest(updat\u2026ccuracy, fastestInterval)");
        this.locationRequest = request;
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this.context);
        LocationRequest currentRequest = this.locationRequest;
        if (currentRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("locationRequest");
            throw null;
        }
        // Passing the main looper makes the callback methods run on the main thread.
        client.requestLocationUpdates(currentRequest, this.callback, Looper.getMainLooper());
    }

    public LocationProvider(Context context, final LocationProvider.LocationListener locationListener) {
        this.context = context;
        this.listener = locationListener;
        this.callback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                super.onLocationAvailability(locationAvailability);
                // A null availability counts as available, so only an explicit false reaches the
                // listener.
                if (!(locationAvailability != null ? locationAvailability.isLocationAvailable() : true)) {
                    locationListener.onLocationUnavailable();
                }
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                LocationProvider.LocationListener locationListener2 = locationListener;
                Location location = null;
                if (locationResult != null) {
                    List<Location> locations = locationResult.getLocations();
                    if (locations != null) {
                        // Only the last location of the batch is forwarded. A null result or null
                        // list sends null to the listener, and an empty list makes Kotlin's last
                        // throw.
                        location = (Location) CollectionsKt.last((List) locations);
                    }
                }
                locationListener2.onLocationChanged(location);
            }
        };
    }

    public final void removeLocationUpdates2() {
        Log.d(this.tag, "removeLocationUpdates called");
        LocationServices.getFusedLocationProviderClient(this.context).removeLocationUpdates(this.callback);
    }

    /**
     * Receives the updates. onLocationChanged can be given null, as traced in the callback.
     */
    public interface LocationListener {
        void onLocationChanged(Location location);

        void onLocationUnavailable();
    }
}
