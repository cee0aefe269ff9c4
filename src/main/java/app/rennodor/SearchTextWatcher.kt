/*
 * Reacts when the search field of DigitalViewFragment becomes empty, working on the fragment's
 * view model and bottom sheet through its owner. It hides the keyboard, rebuilds the category list
 * from the sorted placeIds if a search had filled nearbyPlaces, and hides the sheet when no place
 * ids remain.
 */
package app.rennodor

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.google.android.material.bottomsheet.BottomSheetBehavior

class SearchTextWatcher(val owner: DigitalViewFragment) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (s.isEmpty()) {
                val view = owner.baseActivity.currentFocus
                if (view != null) {
                    (owner.baseActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(view.windowToken, 0)
                }

                if (owner.viewModel.nearbyPlaces.isNotEmpty()) {
                    owner.viewModel.nearbyPlaces.clear()
                    // Both calls get the same ascending copy of placeIds, while the stored list
                    // keeps its order.
                    owner.baseActivity.loadPlacesForCategories(owner.viewModel.placeIds.sorted())
                    owner.observeNearbyPlaces(owner.viewModel.placeIds.sorted())
                }
                if (owner.viewModel.placeIds.isEmpty())
                    owner.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        override fun afterTextChanged(s: Editable) {}
    }
