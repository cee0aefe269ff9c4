/*
 * Applies one of four UI reactions to a PlaceSection result on MainActivity, chosen by the mode
 * given at construction. Every mode writes the section title into tvNearby and sets the visibility
 * of nearbyLayout and btnNearby, and every mode except 0 also hides the bottom sheet. Mode 2 may
 * open a dialog and keeps it in activity.alertDialog; the default mode dismisses that dialog and
 * clears the field. The two modes coordinate only through that field. Because it changes views, it
 * has to run on the UI thread.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.location.tasks.PlaceSection;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import androidx.appcompat.app.AlertDialog;

public final class ResultActionRunnable implements Runnable {
	/**
	 * Modes 0, 1 and 2 have their own branches in run(); any other value falls through to the
	 * default branch.
	 */
	public final int mode;
	public final MainActivity activity;
	/**
	 * The section whose title is displayed and, in modes 0 and 2, whose places are listed.
	 */
	public final PlaceSection result;

	public ResultActionRunnable(MainActivity mainActivity, PlaceSection placeSection, int i) {
		this.mode = i;
		this.activity = mainActivity;
		this.result = placeSection;
	}

	@Override
	public final void run() {
		switch (mode) {
			// Shows the layout and the button, then fills the nearby places.
			case 0: {
				MainActivity mainActivity = this.activity;
				PlaceSection placeSection = this.result;
				int backPressCount = MainActivity.backPressCount;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeSection, "$result");
				((CoordinatorLayout) mainActivity.findViewCached(R.id.nearbyLayout)).setVisibility(View.VISIBLE);
				((TextView) mainActivity.findViewCached(R.id.tvNearby)).setText(placeSection.title);
				((CardView) mainActivity.findViewCached(R.id.btnNearby)).setVisibility(View.VISIBLE);
				mainActivity.showNearbyPlaces(placeSection);
				return;
			}
			// Hides both the layout and the button (8 is View.GONE), then hides the sheet. Nearby
			// places are not refilled here.
			case 1: {
				MainActivity mainActivity = this.activity;
				PlaceSection placeSection = this.result;
				int backPressCount = MainActivity.backPressCount;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeSection, "$result");
				((CoordinatorLayout) mainActivity.findViewCached(R.id.nearbyLayout)).setVisibility(8);
				((TextView) mainActivity.findViewCached(R.id.tvNearby)).setText(placeSection.title);
				((CardView) mainActivity.findViewCached(R.id.btnNearby)).setVisibility(8);
				BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = mainActivity.bottomSheetBehavior;
				if (bottomSheetBehavior != null) {
					// 5 is BottomSheetBehavior's hidden state. If the behavior is null, the views
					// above have already changed before the exception is thrown.
					bottomSheetBehavior.setState(5);
					return;
				} else {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
					throw null;
				}
			}
			// Hides the layout but keeps btnNearby visible. Throws if bottomSheetBehavior is null.
			// An unset activeFragment throws only after the nearby places have already been
			// filled.
			case 2: {
				MainActivity mainActivity = this.activity;
				PlaceSection placeSection = this.result;
				int backPressCount = MainActivity.backPressCount;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeSection, "$result");
				((CoordinatorLayout) mainActivity.findViewCached(R.id.nearbyLayout)).setVisibility(8);
				((TextView) mainActivity.findViewCached(R.id.tvNearby)).setText(placeSection.title);
				((CardView) mainActivity.findViewCached(R.id.btnNearby)).setVisibility(View.VISIBLE);
				BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = mainActivity.bottomSheetBehavior;
				if (bottomSheetBehavior != null) {
					bottomSheetBehavior.setState(5);
					// The sheet is hidden and the list filled before the dialog check, so both
					// happen even when no dialog appears.
					mainActivity.showNearbyPlaces(placeSection);
					String activeFragment = mainActivity.activeFragment;
					if (activeFragment != null) {
						// No dialog is offered while the destination selection fragment is active,
						// but the places are still listed.
						if (!kotlin.jvm.internal.Intrinsics.areEqual(activeFragment, "DestinationSelectionFragment")) {
							String title = placeSection.title;
							// A dialog that is already open is left as it is, so repeated results
							// never stack dialogs; in that case the newer title is not shown.
							if (mainActivity.alertDialog == null) {
								AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
								String string = mainActivity.getString(R.string.app_name);
								builder.setTitle(string);
								builder.setMessage(title);
								// OK and cancel go to DialogClickListener modes 0 and 1, which
								// also act on this activity.
								builder.setPositiveButton(mainActivity.getString(R.string.ok), new DialogClickListener(mainActivity, 0));
								String cancelText = mainActivity.getString(R.string.cancel);
								DialogClickListener cancelListener = new DialogClickListener(mainActivity, 1);
								builder.setNegativeButton(cancelText, cancelListener);
								(mainActivity.alertDialog = builder.create()).show();
								return;
							}
							return;
						}
						return;
					}
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activeFragment");
					throw null;
				}
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
				throw null;
			}
			// Hides everything the same way mode 1 does, then dismisses any open dialog and sets
			// the field back to null so that mode 2 can open a new one.
			default: {
				MainActivity mainActivity = this.activity;
				PlaceSection placeSection = this.result;
				int backPressCount = MainActivity.backPressCount;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeSection, "$result");
				((CoordinatorLayout) mainActivity.findViewCached(R.id.nearbyLayout)).setVisibility(8);
				((TextView) mainActivity.findViewCached(R.id.tvNearby)).setText(placeSection.title);
				((CardView) mainActivity.findViewCached(R.id.btnNearby)).setVisibility(8);
				BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = mainActivity.bottomSheetBehavior;
				if (bottomSheetBehavior != null) {
					bottomSheetBehavior.setState(5);
					AlertDialog dialog = mainActivity.alertDialog;
					if (dialog != null) {
						dialog.dismiss();
						mainActivity.alertDialog = null;
						return;
					}
					return;
				}
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
				throw null;
			}
		}
	}
}
