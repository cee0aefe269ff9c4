/*
 * Serves MainActivity both as the success listener for a location request and as the
 * location-permission callback. A non-null location replaces activity.lastLocation. A null one
 * leaves it alone unless none is stored, in which case a location at latitude 0.0 and longitude
 * 0.0 is stored. If the launching intent carries load_home set to true, it then opens the home tab
 * and removes the extra. A granted permission result requests ACCESS_FINE_LOCATION with code 1002
 * when that permission is not yet held.
 */
package app.home;

import android.location.Location;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.dateformat.DateStyles;
import location.DistanceUtils;
import app.prefs.PrefsRegistry;

import com.google.android.gms.tasks.OnSuccessListener;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LocationListener implements OnSuccessListener, DistanceUtils.LocationPermissionCallback {

    public final void onSuccess(Object obj) {
        Location location = (Location) obj;
        int backPressCount = MainActivity.backPressCount;
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        String tag = "ALIV";
        // With no location the message reads "Location: null and null", since both coordinates
        // become null.
        String message = "Location: " + (location == null ? null : Double.valueOf(location.getLatitude())) + " and " + (location == null ? null : Double.valueOf(location.getLongitude()));
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Location location2 = null;
        if (location != null) {
            this.activity.lastLocation = location;
        } else {
            // An exception while building the fallback is caught and ignored, leaving lastLocation
            // null in that case.
            try {
                if (this.activity.lastLocation == null) {
                    location2 = new Location("");
                    location2.setLatitude(0.0d);
                    location2.setLongitude(0.0d);
                    this.activity.lastLocation = location2;
                }
            } catch (Exception e) {
            }
        }
        // The extra is removed after use, so a later location result on the same intent does not
        // open HomeFragment again.
        if (this.activity.getIntent().getBooleanExtra("load_home", false)) {
            DateStyles.dateStyle = 100;
            PrefsRegistry.tabs.select(1);
            this.activity.openFragment("HomeFragment", null);
            this.activity.getIntent().removeExtra("load_home");
        }
    }

    /**
     * A false result does nothing. A true result still checks the real permission state and only
     * requests it when ContextCompat does not report PERMISSION_GRANTED, which is 0.
     */
    public final void onPermissionResult(boolean granted) {
        MainActivity mainActivity = this.activity;
        int backPressCount = MainActivity.backPressCount;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        if (granted) {
            if (!(ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "context");
                if (!(ContextCompat.checkSelfPermission(mainActivity2, "android.permission.ACCESS_FINE_LOCATION") == 0))
                {

                    MainActivity mainActivity3 = this.activity;
                    String[] strArr = {"android.permission.ACCESS_FINE_LOCATION"};
                    if (mainActivity3.shouldShowRequestPermissionRationale(strArr[0])) {
                        // 1002 is the request code that comes back with the activity's permission
                        // result.
                        ActivityCompat.requestPermissions(mainActivity3, strArr, 1002);
                    } else {
                        ActivityCompat.requestPermissions(mainActivity3, strArr, 1002);
                    }
                }
            }
        }
    }

    public LocationListener(MainActivity mainActivity, int i) {
        this.activity = mainActivity;
    }

    public final MainActivity activity;
}
