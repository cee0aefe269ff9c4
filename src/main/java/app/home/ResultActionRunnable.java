package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.location.tasks.PlaceSection;
import app.ui.destination.DestinationSelectionFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import g.LoadingDialog;

/**
 * Applies a PlaceSection result to MainActivity's nearby views, chosen by mode. tvNearby always
 * gets the result title, even when its layout is hidden.
 */
public final class ResultActionRunnable implements Runnable {
	public final int mode;
	public final MainActivity activity;
	public final PlaceSection result;

	public ResultActionRunnable(MainActivity mainActivity, PlaceSection placeSection, int i) {
		this.mode = i;
		this.activity = mainActivity;
		this.result = placeSection;
	}

	@Override
	public final void run() {
		switch (mode) {
			// Shows the layout and the button, then runs navigateTo before openFragment.
			case 0: {
				MainActivity mainActivity = this.activity;
				PlaceSection placeSection = this.result;
				int backPressCount = MainActivity.backPressCount;
				x3.Intrinsics.j(mainActivity, "this$0");
				x3.Intrinsics.j(placeSection, "$result");
				((CoordinatorLayout) mainActivity.findViewCached(R.ViewIds.nearbyLayout)).setVisibility(View.VISIBLE);
				((TextView) mainActivity.findViewCached(R.ViewIds.tvNearby)).setText(placeSection.title);
				((CardView) mainActivity.findViewCached(R.ViewIds.btnNearby)).setVisibility(View.VISIBLE);
				mainActivity.navigateTo(placeSection);
				mainActivity.openFragment(placeSection);
				return;
			}
			case 1: {
				MainActivity mainActivity = this.activity;
				PlaceSection placeSection = this.result;
				int backPressCount = MainActivity.backPressCount;
				x3.Intrinsics.j(mainActivity, "this$0");
				x3.Intrinsics.j(placeSection, "$result");
				((CoordinatorLayout) mainActivity.findViewCached(R.ViewIds.nearbyLayout)).setVisibility(8);
				((TextView) mainActivity.findViewCached(R.ViewIds.tvNearby)).setText(placeSection.title);
				((CardView) mainActivity.findViewCached(R.ViewIds.btnNearby)).setVisibility(8);
				BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = mainActivity.bottomSheetBehavior;
				if (bottomSheetBehavior != null) {
					bottomSheetBehavior.E(5);
					return;
				} else {
					x3.Intrinsics.z("bottomSheetBehavior");
					throw null;
				}
			}
			// Hides the layout but keeps btnNearby visible. Throws if bottomSheetBehavior is null.
			// An unset activeFragment throws only after navigateTo and openFragment have already
			// run.
			case 2: {
				MainActivity mainActivity = this.activity;
				PlaceSection placeSection = this.result;
				int backPressCount = MainActivity.backPressCount;
				x3.Intrinsics.j(mainActivity, "this$0");
				x3.Intrinsics.j(placeSection, "$result");
				((CoordinatorLayout) mainActivity.findViewCached(R.ViewIds.nearbyLayout)).setVisibility(8);
				((TextView) mainActivity.findViewCached(R.ViewIds.tvNearby)).setText(placeSection.title);
				((CardView) mainActivity.findViewCached(R.ViewIds.btnNearby)).setVisibility(View.VISIBLE);
				BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = mainActivity.bottomSheetBehavior;
				if (bottomSheetBehavior != null) {
					bottomSheetBehavior.E(5);
					mainActivity.navigateTo(placeSection);
					mainActivity.openFragment(placeSection);
					String activeFragment = mainActivity.activeFragment;
					if (activeFragment != null) {
						int defaultIndex = DestinationSelectionFragment.DEFAULT_INDEX;
						// Compared by plain string, so this must match the name the activity
						// stores in activeFragment. No dialog is shown while that fragment is
						// active.
						if (!x3.Intrinsics.d(activeFragment, "DestinationSelectionFragment")) {
							String title = placeSection.title;
							// At most one dialog exists: one is built only when alertDialog is
							// null, and the default mode clears the field after dismissing. It
							// uses the app name and the place title, with OK wired to
							// DialogClickListener mode 0 and Cancel to mode 1.
							if (mainActivity.alertDialog == null) {
								androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(mainActivity);
								String string = mainActivity.getString(R.string.app_name);
								AlertController.b_2 params = builder.a;
								params.d = string;
								params.f = title;
								builder.b(mainActivity.getString(R.string.ok), new DialogClickListener(mainActivity, 0));
								String cancelText = mainActivity.getString(R.string.cancel);
								DialogClickListener cancelListener = new DialogClickListener(mainActivity, 1);
								AlertController.b_2 cancelParams = builder.a;
								cancelParams.i = cancelText;
								cancelParams.j = cancelListener;
								(mainActivity.alertDialog = builder.a()).show();
								return;
							}
							return;
						}
						return;
					}
					x3.Intrinsics.z("activeFragment");
					throw null;
				}
				x3.Intrinsics.z("bottomSheetBehavior");
				throw null;
			}
			default: {
				MainActivity mainActivity = this.activity;
				PlaceSection placeSection = this.result;
				int backPressCount = MainActivity.backPressCount;
				x3.Intrinsics.j(mainActivity, "this$0");
				x3.Intrinsics.j(placeSection, "$result");
				((CoordinatorLayout) mainActivity.findViewCached(R.ViewIds.nearbyLayout)).setVisibility(8);
				((TextView) mainActivity.findViewCached(R.ViewIds.tvNearby)).setText(placeSection.title);
				((CardView) mainActivity.findViewCached(R.ViewIds.btnNearby)).setVisibility(8);
				BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = mainActivity.bottomSheetBehavior;
				if (bottomSheetBehavior != null) {
					bottomSheetBehavior.E(5);
					// Clearing the field lets the next mode 2 run build a fresh dialog.
					LoadingDialog dialog = mainActivity.alertDialog;
					if (dialog != null) {
						dialog.dismiss();
						mainActivity.alertDialog = null;
						return;
					}
					return;
				}
				x3.Intrinsics.z("bottomSheetBehavior");
				throw null;
			}
		}
	}
}
