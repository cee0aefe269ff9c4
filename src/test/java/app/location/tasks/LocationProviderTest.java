/*
 * Checks LocationProvider against the fused location client. With the mock location cleared, it
 * expects one unavailable callback and no fix. After a mock fix is set, it expects exactly that
 * fix. After removeLocationUpdates2, setting the same fix again must deliver nothing more. Each
 * callback is recorded in a list or a counter, and the main looper is idled after each step so the
 * callbacks run.
 */
package app.location.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Location updates: the provider reports "unavailable" until the device has a fix, then each new fix. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationProviderTest {

    @Test
    public void continuousUpdatesReportUnavailableThenTheNewFix() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the mock location makes the client start with no fix, which gives the
        // unavailable case.
        LocationServices.getFusedLocationProviderClient(context).setMockLocation(null);
        List<Location> fixes = new ArrayList<>();
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals and still has to increment the count.
        int[] unavailable = {0};
        LocationProvider provider = new LocationProvider(context, new LocationProvider.LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                fixes.add(location);
            }

            @Override
            public void onLocationUnavailable() {
                unavailable[0]++;
            }
        });

        // Starts continuous updates; the idle that follows runs the first callback, expected to be
        // the unavailable report.
        provider.getContinuousLocationUpdate(10000, null, 5000L, LocationRequest.PRIORITY_HIGH_ACCURACY);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, unavailable[0]);
        assertTrue(fixes.isEmpty());

        Location fix = new Location(LocationManager.FUSED_PROVIDER);
        fix.setLatitude(25.078);
        fix.setLongitude(-77.338);
        // Setting a mock location is expected to reach the active request once the looper idles,
        // producing one fix with these coordinates.
        LocationServices.getFusedLocationProviderClient(context).setMockLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes.size());
        assertEquals(25.078, fixes.get(0).getLatitude(), 1e-9);
        assertEquals(-77.338, fixes.get(0).getLongitude(), 1e-9);

        // After removal, the same fix is set again and the list must stay at a single entry.
        provider.removeLocationUpdates2();
        LocationServices.getFusedLocationProviderClient(context).setMockLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, fixes.size());
    }
}
