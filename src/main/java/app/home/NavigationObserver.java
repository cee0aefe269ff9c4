/*
 * Chains two Boolean LiveData answers about the current place to decide which map fragment
 * MainActivity opens. Kinds 0 and 1 receive the first Boolean and then observe
 * doesContainThreeDModel for the place id in the HomeViewModel, attaching a new observer of kind 2
 * to 5 chosen by the kind and the Boolean. Kinds 2 to 5 receive that second answer. True opens
 * MapDetailFragment with the carried bundle; false opens MapOverViewFragment (kinds 2 and 4) or
 * RetailLocationFragment (kinds 3 and 5) with no arguments. The activity and bundle are passed
 * down unchanged, so the second step opens the fragment with the original arguments.
 */
package app.home;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.home.coroutines.HomeViewModel;

import com.bririza.discovermaps.ui.home.view.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationObserver implements Observer {
    public final MainActivity activity;
    public final int kind;
    /**
     * Carried unchanged into each follow-up observer and read only when MapDetailFragment is
     * opened.
     */
    public final Bundle bundle;

    public final void onChanged(Object value) {
        // Mapping: kind 0 sends true to 2 and false to 3, and kind 1 sends true to 4 and false to
        // 5. For example, kind 0 receiving false attaches kind 3, which then opens
        // MapDetailFragment if doesContainThreeDModel emits true and RetailLocationFragment
        // otherwise.
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                Bundle bundle = this.bundle;
                Boolean bool = (Boolean) value;
                int backPressCount = MainActivity.backPressCount;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The observer must be built with a non-null bundle, even on the paths that later
                // open a fragment without it.
                Intrinsics.checkNotNullParameter(bundle, "$bundle");
                // A null emission throws here rather than being read as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    HomeViewModel mainViewModel = mainActivity.getMainViewModel();
                    // The place id must already be set on the view model's place; a null id throws
                    // at the check below before any query runs.
                    Integer placeId = mainActivity.getMainViewModel().place.getPlaceId();
                    Intrinsics.checkNotNull(placeId);
                    // The follow-up observer is bound to the activity's lifecycle, so LiveData
                    // drops it when the activity is destroyed.
                    mainViewModel.doesContainThreeDModel(placeId.intValue()).observe(mainActivity, new NavigationObserver(mainActivity, bundle, 2));
                    return;
                }
                HomeViewModel mainViewModel2 = mainActivity.getMainViewModel();
                Integer placeId2 = mainActivity.getMainViewModel().place.getPlaceId();
                Intrinsics.checkNotNull(placeId2);
                mainViewModel2.doesContainThreeDModel(placeId2.intValue()).observe(mainActivity, new NavigationObserver(mainActivity, bundle, 3));
                return;
            case 1:
                MainActivity mainActivity2 = this.activity;
                Bundle bundle2 = this.bundle;
                Boolean bool2 = (Boolean) value;
                int backPressCount2 = MainActivity.backPressCount;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                Intrinsics.checkNotNullParameter(bundle2, "$bundle");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (bool2.booleanValue()) {
                    HomeViewModel mainViewModel3 = mainActivity2.getMainViewModel();
                    Integer placeId3 = mainActivity2.getMainViewModel().place.getPlaceId();
                    Intrinsics.checkNotNull(placeId3);
                    mainViewModel3.doesContainThreeDModel(placeId3.intValue()).observe(mainActivity2, new NavigationObserver(mainActivity2, bundle2, 4));
                    return;
                }
                HomeViewModel mainViewModel4 = mainActivity2.getMainViewModel();
                Integer placeId4 = mainActivity2.getMainViewModel().place.getPlaceId();
                Intrinsics.checkNotNull(placeId4);
                mainViewModel4.doesContainThreeDModel(placeId4.intValue()).observe(mainActivity2, new NavigationObserver(mainActivity2, bundle2, 5));
                return;
            case 2:
                MainActivity mainActivity3 = this.activity;
                Bundle bundle3 = this.bundle;
                Boolean bool3 = (Boolean) value;
                int backPressCount3 = MainActivity.backPressCount;
                Intrinsics.checkNotNullParameter(mainActivity3, "this$0");
                Intrinsics.checkNotNullParameter(bundle3, "$bundle");
                Intrinsics.checkNotNullExpressionValue(bool3, "it");
                if (bool3.booleanValue()) {
                    // Only this branch forwards the bundle; the fallback fragments get null
                    // arguments.
                    mainActivity3.openFragment("MapDetailFragment", bundle3);
                    return;
                } else {
                    mainActivity3.openFragment("MapOverViewFragment", null);
                    return;
                }
            case 3:
                MainActivity mainActivity4 = this.activity;
                Bundle bundle4 = this.bundle;
                Boolean bool4 = (Boolean) value;
                int backPressCount4 = MainActivity.backPressCount;
                Intrinsics.checkNotNullParameter(mainActivity4, "this$0");
                Intrinsics.checkNotNullParameter(bundle4, "$bundle");
                Intrinsics.checkNotNullExpressionValue(bool4, "it");
                if (bool4.booleanValue()) {
                    mainActivity4.openFragment("MapDetailFragment", bundle4);
                    return;
                } else {
                    mainActivity4.openFragment("RetailLocationFragment", null);
                    return;
                }
            case 4:
                MainActivity mainActivity5 = this.activity;
                Bundle bundle5 = this.bundle;
                Boolean bool5 = (Boolean) value;
                int backPressCount5 = MainActivity.backPressCount;
                Intrinsics.checkNotNullParameter(mainActivity5, "this$0");
                Intrinsics.checkNotNullParameter(bundle5, "$bundle");
                Intrinsics.checkNotNullExpressionValue(bool5, "it");
                if (bool5.booleanValue()) {
                    mainActivity5.openFragment("MapDetailFragment", bundle5);
                    return;
                } else {
                    mainActivity5.openFragment("MapOverViewFragment", null);
                    return;
                }
            // Kind 5 and any value outside 0 to 4 land here and behave like kind 3.
            default:
                MainActivity mainActivity6 = this.activity;
                Bundle bundle6 = this.bundle;
                Boolean bool6 = (Boolean) value;
                int backPressCount6 = MainActivity.backPressCount;
                Intrinsics.checkNotNullParameter(mainActivity6, "this$0");
                Intrinsics.checkNotNullParameter(bundle6, "$bundle");
                Intrinsics.checkNotNullExpressionValue(bool6, "it");
                if (bool6.booleanValue()) {
                    mainActivity6.openFragment("MapDetailFragment", bundle6);
                    return;
                } else {
                    mainActivity6.openFragment("RetailLocationFragment", null);
                    return;
                }
        }
    }

    /**
     * kind should be one of 0 to 5 to match the cases above; other values fall into the default
     * branch.
     */
    public NavigationObserver(MainActivity mainActivity, Bundle bundle, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.bundle = bundle;
    }
}
