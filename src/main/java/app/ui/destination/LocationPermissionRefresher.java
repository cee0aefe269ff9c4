/*
 * Serves the destination selection fragment both as a location permission callback and as a
 * swipe-to-refresh listener. A positive permission result asks the system for fine location when
 * it is not yet granted. A refresh reloads destinations when the search area is not visible;
 * otherwise it only stops the refresh spinner.
 */
package app.ui.destination;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import location.DistanceUtils;
import com.bririza.discovermaps.R;

import java.util.Objects;

public final class LocationPermissionRefresher implements DistanceUtils.LocationPermissionCallback, SwipeRefreshLayout.OnRefreshListener {
    public final DestinationSelectionFragment owner;

    public LocationPermissionRefresher(DestinationSelectionFragment owner, int i2) {
        this.owner = owner;
    }

    @Override
    public void onPermissionResult(boolean z) {
        Fragment fragment = this.owner;
        // A false result leaves permissions untouched and requests nothing.
        if (z) {
            Context context = fragment.getContext();
            Objects.requireNonNull(context);
            // checkSelfPermission returns 0 for PERMISSION_GRANTED, so any other value means fine
            // location still has to be requested. The check is repeated against the activity
            // before the request is made.
            if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                Activity activity = fragment.getActivity();
                Objects.requireNonNull(activity);
                if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    activity.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION");
                    // The request code 1002 is the value the activity receives back in
                    // onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 1002);
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        DestinationSelectionFragment fragment = this.owner;
        ViewGroup searchArea = (ConstraintLayout) fragment.requireView().findViewById(R.id.constr_search_area);
        // Only reload while the search area is hidden
        if (searchArea == null || searchArea.getVisibility() != 0) {
            // A null search area also reaches this reload. Visibility 0 is View.VISIBLE, so GONE
            // or INVISIBLE both reload here.
            fragment.loadDestinationsIfOnline();
        } else {
            ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.swipe_refresh)).setRefreshing(false);
        }
    }
}
