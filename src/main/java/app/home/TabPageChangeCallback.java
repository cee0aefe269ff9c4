/*
 * When the pager settles on a page, closes HomeFragment's filter sheet and sets filterType: page 0
 * gives 0 and any other page, for example 2, gives 1.
 */
package app.home;

import androidx.viewpager2.widget.ViewPager2;

public final class TabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HomeFragment owner;

    public void onPageSelected(int i) {
        // The filter is dismissed and hidden before filterType changes, so the previous type's
        // sheet is closed before the switch.
        this.owner.notifyFilterDismissed();
        this.owner.hideFilterSheet();
        if (i == 0) {
            this.owner.filterType = 0;
        } else {
            this.owner.filterType = 1;
        }
    }

    public TabPageChangeCallback(HomeFragment homeFragment) {
        this.owner = homeFragment;
    }
}
