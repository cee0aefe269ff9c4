/*
 * A text listener that refilters the destination lists on every keystroke. Each change passes the
 * current text, together with the item lists of both the downloadable and the downloaded adapters,
 * to the view model's filterDestinations. The before and after callbacks do nothing.
 */
package app.ui.destination;

import android.text.Editable;
import android.text.TextWatcher;

import app.destination.DestinationViewModel;
import app.destination.list.DownloadableDestinationAdapter;
import app.destination.list.DownloadedDestinationAdapter;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchTextWatcher2 implements TextWatcher {
    public final ManageDestinationFragment fragment;

    public SearchTextWatcher2(ManageDestinationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        String text = String.valueOf(charSequence);

        // Cleared text refilters too, which shows every destination again.
        DestinationViewModel viewModel = fragment.getDestinationViewModel();
        // Both adapters must be set on the fragment before typing starts, because requireNonNull
        // throws otherwise. The lists passed on are the adapters' own item lists.
        DownloadableDestinationAdapter adapter2 = Objects.requireNonNull(fragment.adapter2);
        ArrayList<DestinationModel> items = adapter2.items;
        DownloadedDestinationAdapter adapter1 = Objects.requireNonNull(fragment.adapter1);
        viewModel.filterDestinations(
                items,
                adapter1.items,
                text);
    }

    @Override
    public void afterTextChanged(Editable editable) {}
}
