/*
 * Keeps HomeFragment's tab labels and filter type in step with the TabLayout. Selecting a tab
 * closes the filter sheet, sets filterType to 0 for position 0 and 1 for any other, and colours
 * the tab's tvTab label tabActiveBlue. Reselecting only recolours the label blue, and unselecting
 * colours it divider_color. Tabs without a custom view, or whose custom view has no tvTab, keep
 * their colours.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.bririza.discovermaps.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final HomeFragment owner;

    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvTab);
            if (textView != null) {
                Context context = this.owner.getContext();
                // The fragment must be attached, because a null context throws here; the check
                // runs only after a label to recolour has been found.
                Intrinsics.checkNotNull(context);
                textView.setTextColor(context.getResources().getColor(R.color.tabActiveBlue));
            }
        }
    }

    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvTab);
            if (textView != null) {
                Context context = this.owner.getContext();
                Intrinsics.checkNotNull(context);
                textView.setTextColor(context.getResources().getColor(R.color.divider_color));
            }
        }
    }

    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.owner.notifyFilterDismissed();
        this.owner.hideFilterSheet();
        // As in the pager callback, every position other than 0 maps to filterType 1.
        if (tab.getPosition() == 0) {
            this.owner.filterType = 0;
        } else {
            this.owner.filterType = 1;
        }
        View view = tab.getCustomView();
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvTab);
            if (textView != null) {
                Context context = this.owner.getContext();
                Intrinsics.checkNotNull(context);
                textView.setTextColor(context.getResources().getColor(R.color.tabActiveBlue));
            }
        }
    }

    public TabSelectionListener(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }
}
