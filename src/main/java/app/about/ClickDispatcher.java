/*
 * Routes clicks from many unrelated screens through one View.OnClickListener class. Each
 * constructor stores its argument as target together with a fixed kind number, and onClick
 * switches on that number and casts target back to the type that constructor accepted. Most kinds
 * call the target's onBackPressed, some finish the hosting activity, the search bar moves focus to
 * its text field, and the home screen resets its filters. Because kind and target are final and
 * set only as matching pairs by the constructors, each cast in onClick matches the object actually
 * stored.
 */
package app.about;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.rennodor.ImageDetailFragment;
import app.rennodor.RetailLocationFragment;
import app.rennodor.VideoDetailsFragment;
import app.faq2.FaqFragment;
import app.help.HelpFragment;
import app.home.HomeFragment;
import app.modeldisplay.MapOverviewFragment;
import app.offer.list.OfferDetailsFragment;
import app.profile.ProfileEditFragment;
import app.search.SearchBarView;
import app.tour2.TourDetailsFragment;
import app.ui.destination.PrintDestinationFragment;
import ads.AdDetailsFragment;
import ads.FullScreenAdFragment;
import app.dialogs.ErrorDialogFragment;
import message.MessageFragment;

import com.bririza.discovermaps.R;

public final class ClickDispatcher implements View.OnClickListener {
    // Selects which screen's click handling runs; set by the constructor that was used.
    public final int kind;
    /**
     * Held as Object so a single field serves every screen type; onClick relies on kind to know
     * which cast is valid.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Every case returns right after its action, so one click triggers exactly one action.
        switch (kind) {
            case 0:
                ((AboutFragment) target).onBackPressed();
                return;
            case 1:
                ((AdDetailsFragment) target).onBackPressed();
                return;
            case 2: {
                // getActivity gives null once the fragment is detached, so the finish is skipped
                // rather than failing.
                Activity activity = ((FullScreenAdFragment) target).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 3: {
                ErrorDialogFragment dialogFragment = (ErrorDialogFragment) target;
                // The holder lookup happens before the back-stack check; it is only consulted when
                // the child back stack is empty.
                Fragment fragment = dialogFragment.getChildFragmentManager().findFragmentById(R.id.fragmentHolder);
                // With entries on the dialog's own child back stack, one is popped; only when that
                // stack is empty and a fragment occupies fragmentHolder is the activity finished,
                // and with both empty the click does nothing.
                if (dialogFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    FragmentManager childFragmentManager = dialogFragment.getChildFragmentManager();
                    if (childFragmentManager != null) {
                        childFragmentManager.popBackStack();
                    }
                } else if (fragment != null) {
                    Activity activity = dialogFragment.getActivity();
                    activity.finish();
                }
                return;
            }
            case 4: {
                // Only focus is moved to the search field; the text already in it is left
                // unchanged.
                EditText searchEditText = ((SearchBarView) target).getSearchInput();
                searchEditText.requestFocus();
                return;
            }
            case 5:
                ((PrintDestinationFragment) target).onBackPressed();
                return;
            case 6:
                ((FaqFragment) target).onBackPressed();
                return;
            case 7:
                ((MapOverviewFragment) target).onBackPressed();
                return;
            case 8:
                ((HelpFragment) target).onBackPressed();
                return;
            case 9: {
                HomeFragment homeFragment = (HomeFragment) target;
                // Filters are cleared before they are applied, so the reapply runs with the
                // emptied filter set; the reverse order would reapply the old filters.
                homeFragment.clearFilters();
                homeFragment.applyFilters();
                return;
            }
            case 10: {
                Activity activity = ((ImageDetailFragment) target).getActivity();
                activity.finish();
                return;
            }
            case 11:
                ((RetailLocationFragment) target).onBackPressed();
                return;
            case 12: {
                Activity activity = ((VideoDetailsFragment) target).getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
            case 13:
                ((MessageFragment) target).onBackPressed();
                return;
            case 14:
                ((OfferDetailsFragment) target).onBackPressed();
                return;
            case 15:
                ((ProfileEditFragment) target).onBackPressed();
                return;
            // Reached by kind 16, which only the TourDetailsFragment constructor sets and which
            // has no case label of its own.
            default:
                ((TourDetailsFragment) target).onBackPressed();
                return;
        }
    }

    /**
     * Each constructor pairs one screen type with its kind number; a new screen needs both a
     * constructor with an unused number and a matching case in onClick.
     */
    public ClickDispatcher(HomeFragment target) {
        kind = 9;
        this.target = target;
    }

    public ClickDispatcher(ProfileEditFragment target) {
        kind = 15;
        this.target = target;
    }

    public ClickDispatcher(SearchBarView target) {
        kind = 4;
        this.target = target;
    }

    public ClickDispatcher(ImageDetailFragment target) {
        kind = 10;
        this.target = target;
    }

    public ClickDispatcher(RetailLocationFragment target) {
        kind = 11;
        this.target = target;
    }

    public ClickDispatcher(VideoDetailsFragment target) {
        kind = 12;
        this.target = target;
    }

    public ClickDispatcher(MessageFragment target) {
        kind = 13;
        this.target = target;
    }

    public ClickDispatcher(PrintDestinationFragment target) {
        kind = 5;
        this.target = target;
    }

    public ClickDispatcher(TourDetailsFragment target) {
        // 16 is handled by the default branch of onClick rather than a numbered case.
        kind = 16;
        this.target = target;
    }

    public ClickDispatcher(AboutFragment target) {
        kind = 0;
        this.target = target;
    }

    public ClickDispatcher(FaqFragment target) {
        kind = 6;
        this.target = target;
    }

    public ClickDispatcher(AdDetailsFragment target) {
        kind = 1;
        this.target = target;
    }

    public ClickDispatcher(FullScreenAdFragment target) {
        kind = 2;
        this.target = target;
    }

    public ClickDispatcher(ErrorDialogFragment target) {
        kind = 3;
        this.target = target;
    }

    public ClickDispatcher(OfferDetailsFragment target) {
        kind = 14;
        this.target = target;
    }

    public ClickDispatcher(MapOverviewFragment target) {
        kind = 7;
        this.target = target;
    }

    public ClickDispatcher(HelpFragment target) {
        kind = 8;
        this.target = target;
    }
}
