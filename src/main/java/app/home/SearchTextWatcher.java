/*
 * Keeps HomeFragment.searchText in step with the search field. Whenever the text becomes empty, it
 * posts a SearchRequest on the default EventBus with the trimmed field text and the fragment's
 * sortBy, selectedTourIds and filterType. Non-empty text is only stored, and the before and after
 * callbacks do nothing.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;

import app.events.SearchRequest;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.custom.CustomEditTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

public final class SearchTextWatcher implements TextWatcher {
    public final HomeFragment fragment;

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // String.valueOf turns a null sequence into the text "null", so searchText is never null
        // here and the check below cannot throw.
        this.fragment.searchText = String.valueOf(charSequence);
        CharSequence charSequence2 = this.fragment.searchText;
        Intrinsics.checkNotNull(charSequence2);
        if (charSequence2.length() == 0) {
            // A cleared search box posts a new search with the current filters
            String fieldText = String.valueOf(((CustomEditTextView) this.fragment._$_findCachedViewById(R.id.etSearch)).getText());
            EventBus.getDefault().post(new SearchRequest(StringsKt.trim((CharSequence) fieldText).toString(), this.fragment.sortBy, this.fragment.selectedTourIds, this.fragment.filterType));
        }
    }

    public SearchTextWatcher(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
