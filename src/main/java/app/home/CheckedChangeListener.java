/*
 * One checkbox listener type serves two screens, and kind chooses the behaviour. For a
 * HomeFragment (kind 0), checking the box clears the active filter tab's selected category ids and
 * rebuilds its filter list with an empty selection. Unchecking it checks chk_box_none again when
 * that tab has no selected categories. For an OnboardingFragment (kind 1), the checked state
 * enables or disables the continue button and swaps its background between two drawables.
 */
package app.home;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.onboarding.OnboardingFragment;

import com.bririza.discovermaps.R;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind is set only by the two constructors, so 0 always means a HomeFragment target and
        // any other value an OnboardingFragment.
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                int defaultIndex = HomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                int filterType = homeFragment.filterType;
                if (!isChecked) {
                    // filterType 0 uses the tour selections; any other value uses the offer
                    // selections.
                    if (filterType == 0) {
                        // With an empty selection, chk_box_none is checked again so something
                        // stays chosen; with one or more ids (for example, size 2) the uncheck is
                        // left as it is.
                        if (homeFragment.selectedTourCategoryIds.size() < 1) {
                            ((CheckBox) homeFragment._$_findCachedViewById(R.id.chk_box_none)).setChecked(true);
                            return;
                        }
                        return;
                    } else if (homeFragment.selectedOfferCategoryIds.size() < 1) {
                       ((CheckBox) homeFragment._$_findCachedViewById(R.id.chk_box_none)).setChecked(true);
                        return;
                    } else {
                        return;
                    }
                } else if (filterType == 0) {
                    // The set and the id string are both cleared before the rebuild, so the list
                    // is rebuilt from an empty selection string.
                    homeFragment.selectedTourCategoryIds.clear();
                    homeFragment.selectedTourIds = "";
                    homeFragment.setupFilterList(homeFragment.tourCategories, "");
                    return;
                } else {
                    homeFragment.selectedOfferCategoryIds.clear();
                    homeFragment.selectedOfferIds = "";
                    homeFragment.setupFilterList(homeFragment.offerCategories, "");
                    return;
                }
            default:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                int defaultCode = OnboardingFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(onboardingFragment, "this$0");
                Button button = (Button) onboardingFragment._$_findCachedViewById(R.id.btn_continue);
                int background = R.drawable.onboarding_fade;
                // Unchecked keeps the faded background and disables the button; checked swaps in
                // the login_button drawable and enables it.
                if (isChecked) {
                    background = R.drawable.login_button;
                }
                button.setBackgroundResource(background);
                ((Button) onboardingFragment._$_findCachedViewById(R.id.btn_continue)).setEnabled(isChecked);
                return;
        }
    }

    public CheckedChangeListener(HomeFragment homeFragment) {
        this.kind = 0;
        this.target = homeFragment;
    }

    public CheckedChangeListener(OnboardingFragment onboardingFragment) {
        this.kind = 1;
        this.target = onboardingFragment;
    }

    public final int kind;
    public final Object target;
}
