/*
 * Bottom sheet callback that keeps the donate button of a MapOverviewFragment in step with the
 * sheet. While the sheet is open, the button gets a faded background and is disabled. Once the
 * sheet is hidden, the button gets its normal background back and is enabled again.
 */
package app.modeldisplay;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bririza.discovermaps.R;

public final class DonateSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MapOverviewFragment fragment;

    public DonateSheetCallback(MapOverviewFragment mapOverviewFragment) {
        this.fragment = mapOverviewFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onSlide(View view, float f) {
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public final void onStateChanged(View bottomSheet, int newState) {
        // 3 and 6 are BottomSheetBehavior's expanded and half-expanded states.
        if (newState == 3 || newState == 6) {
            // requireView throws if the fragment has no view, so the fragment's view must exist
            // whenever the sheet changes state.
            TextView donate = (TextView) this.fragment.requireView().findViewById(R.id.bt_donate);
            donate.setBackgroundResource(R.drawable.onboarding_fade);
            TextView donate2 = (TextView) this.fragment.requireView().findViewById(R.id.bt_donate);
            donate2.setEnabled(false);
            return;
        }
        // Only state 5 (hidden) restores the button; dragging, settling and collapsed leave it
        // unchanged.
        if (newState != 5) {
            return;
        }
        TextView donate3 = (TextView) this.fragment.requireView().findViewById(R.id.bt_donate);
        donate3.setBackgroundResource(R.drawable.login_button);
        TextView donate4 = (TextView) this.fragment.requireView().findViewById(R.id.bt_donate);
        donate4.setEnabled(true);
    }
}
