/*
 * Focus listener shared by three screens. Each constructor fixes a type tag and stores its
 * fragment as an untyped target, and onFocusChange casts target back according to that tag. When
 * focus is gained, the two destination fragments forward a search-focused notice to their
 * destination view model. The home fragment handles that notice itself and then also refreshes its
 * search state. Losing focus does nothing in any case.
 */
package app.ui.destination;

import android.view.View;

import app.home.HomeFragment;

public final class DestinationFocusListener implements View.OnFocusChangeListener {
    public final int type;
    /**
     * Held as Object so one field serves all three fragment kinds. The casts in onFocusChange hold
     * only because type and target are always set together by the same constructor.
     */
    public final Object target;

    public DestinationFocusListener(DestinationSelectionFragment fragment) {
        this.type = 0;
        this.target = fragment;
    }

    public DestinationFocusListener(ManageDestinationFragment fragment) {
        this.type = 1;
        this.target = fragment;
    }

    public DestinationFocusListener(HomeFragment fragment) {
        this.type = 2;
        this.target = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0:
                {
                    DestinationSelectionFragment fragment = (DestinationSelectionFragment) this.target;
                    if (hasFocus) {
                        fragment.getDestinationViewModel().onSearchFocused();
                    }
                    return;
                }
            case 1:
                {
                    ManageDestinationFragment fragment = (ManageDestinationFragment) this.target;
                    if (hasFocus) {
                        fragment.getDestinationViewModel().onSearchFocused();
                    }
                    return;
                }
            default:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    if (hasFocus) {
                        fragment.onSearchFocused();
                        fragment.updateSearchState();
                    }
                    return;
                }
        }
    }
}
