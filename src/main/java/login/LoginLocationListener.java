/*
 * Serves LoginFragment as both a location-result listener and a location-permission callback. A
 * received location is stored in the fragment's lastLocation, with a 0.0, 0.0 fallback when none
 * was ever stored. A positive permission result triggers a fine-location request if that
 * permission is not yet granted.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import location.DistanceUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LoginLocationListener implements OnSuccessListener<Location>, DistanceUtils.LocationPermissionCallback {
    public final LoginFragment fragment;

    public LoginLocationListener(LoginFragment loginFragment, int i) {
        this.fragment = loginFragment;
    }

    @Override
    public void onPermissionResult(boolean z) {
        LoginFragment loginFragment = this.fragment;
        int i = LoginFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        if (z) {
            Context context = loginFragment.getContext();
            Intrinsics.checkNotNull(context);
            Intrinsics.checkNotNullParameter(context, "context");
            // A result of 0 is PackageManager.PERMISSION_GRANTED, so this branch runs only while
            // fine location is not granted.
            if (!(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
                Activity activity = loginFragment.getActivity();
                Intrinsics.checkNotNull(activity);
                Intrinsics.checkNotNullParameter(activity, "context");
                // Checked again against the activity, which must be attached, before asking.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                    // The answer is delivered to the activity's permission-result callback under
                    // request code 1002.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1002);
                }
            }
        }
    }

    @Override
    public void onSuccess(Location location) {
        LoginFragment loginFragment = this.fragment;
        int i = LoginFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        // Null parts print as text: a fix at 48.85, 2.35 gives 'Login Location: 48.85 and 2.35',
        // and no fix gives 'Login Location: null and null'.
        String message = "Login Location: " + (location == null ? null : Double.valueOf(location.getLatitude())) + " and " + (location != null ? Double.valueOf(location.getLongitude()) : null);
        // Null checks of the log call's message and tag.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter("ALIV", "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        if (location != null) {
            loginFragment.lastLocation = location;
        } else {
            // A null result keeps any earlier location; only when none was ever stored does the
            // fragment get a location at latitude 0.0 and longitude 0.0.
            try {
                if (loginFragment.lastLocation == null) {
                    Location defaultLocation = new Location("");
                    defaultLocation.setLatitude(0.0);
                    defaultLocation.setLongitude(0.0);
                    loginFragment.lastLocation = defaultLocation;
                }
            } catch (Exception e) {
            }
        }
    }
}
