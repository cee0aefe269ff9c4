/*
 * Runs one of three small view actions on MainActivity, picked by the mode given at construction.
 * Modes 0 and 2 show nearbyLayout and cancel notifications through NotificationHelper. Mode 1
 * hides the layout and the bottom sheet. Mode 3, and any value without its own case, scrolls
 * nestedScrollView back to its origin. Because it changes views, it has to run on the UI thread.
 */
package app.home;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import app.location.tasks.NotificationHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.home.view.MainActivity;

public final class ViewActionRunnable implements Runnable {
	/**
	 * 0 and 2 behave the same, and 3 behaves the same as every value not listed.
	 */
	public final int mode;
	public final MainActivity activity;

	public ViewActionRunnable(MainActivity mainActivity, int i) {
		this.mode = i;
		this.activity = mainActivity;
	}

	@Override
	public final void run() {
		switch (mode) {
			case 0: {
				MainActivity mainActivity = this.activity;
				int backPressCount = MainActivity.backPressCount;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				((CoordinatorLayout) mainActivity.findViewCached(R.id.nearbyLayout)).setVisibility(View.VISIBLE);
				NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
				// Showing the nearby list also clears any pending notifications.
				NotificationHelper.cancelNotifications();
				return;
			}
			case 1: {
				MainActivity mainActivity = this.activity;
				int backPressCount = MainActivity.backPressCount;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				((CoordinatorLayout) mainActivity.findViewCached(R.id.nearbyLayout)).setVisibility(8);
				BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = mainActivity.bottomSheetBehavior;
				if (bottomSheetBehavior != null) {
					// 5 is BottomSheetBehavior's hidden state. If the behavior is null, the
					// exception is thrown after the layout has already been hidden.
					bottomSheetBehavior.setState(5);
					return;
				} else {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
					throw null;
				}
			}
			case 2: {
				MainActivity mainActivity = this.activity;
				int backPressCount = MainActivity.backPressCount;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				((CoordinatorLayout) mainActivity.findViewCached(R.id.nearbyLayout)).setVisibility(View.VISIBLE);
				NotificationHelper notificationHelper = NotificationHelper.INSTANCE;
				NotificationHelper.cancelNotifications();
				return;
			}
			case 3: {
				MainActivity mainActivity = this.activity;
				int backPressCount = MainActivity.backPressCount;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				((NestedScrollView) mainActivity.findViewCached(R.id.nestedScrollView)).fling(0);
				NestedScrollView nestedScrollView = (NestedScrollView) mainActivity.findViewCached(R.id.nestedScrollView);
				// Scrolling by the negated offsets returns the view to (0, 0). For example, at
				// scrollY 600 it scrolls by -600 over 250 ms.
				nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY(), 250);
				return;
			}
			default: {
				MainActivity mainActivity = this.activity;
				int backPressCount = MainActivity.backPressCount;
				kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainActivity, "this$0");
				((NestedScrollView) mainActivity.findViewCached(R.id.nestedScrollView)).fling(0);
				NestedScrollView nestedScrollView = (NestedScrollView) mainActivity.findViewCached(R.id.nestedScrollView);
				nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY(), 250);
				return;
			}
		}
	}
}
