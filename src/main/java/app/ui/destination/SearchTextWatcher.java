/*
 * Text watcher for the destination selection search box that filters both destination lists as the
 * user types. Each text change passes the current text and the items of the downloadable and
 * downloaded adapters to the view model's filterDestinations. If the shared change flag is set,
 * that single change is skipped instead and the flag is cleared. Only onTextChanged does any work.
 */
package app.ui.destination;

import android.text.Editable;
import android.text.TextWatcher;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;

import java.util.ArrayList;
import java.util.Objects;

import app.destination.DestinationViewModel;
import app.destination.list.DownloadableDestinationAdapter;
import app.destination.list.DownloadedDestinationAdapter;
import kotlin.jvm.internal.Ref;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * A shared mutable Kotlin Ref box, so code outside this watcher can set it just before
     * changing the text itself.
     */
    public final Ref.BooleanRef changeFlag;
    public final DestinationSelectionFragment owner;

    public SearchTextWatcher(Ref.BooleanRef booleanRef, DestinationSelectionFragment destinationSelectionFragment) {
        this.changeFlag = booleanRef;
        this.owner = destinationSelectionFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Ref.BooleanRef booleanRef = this.changeFlag;
        // A set flag skips one programmatic text change
        if (!booleanRef.element) {
            String obj = String.valueOf(charSequence);
            // The adapters are read at each change, so the filter always sees their current items.
            // Either adapter being null throws here.
            DestinationViewModel viewModel = this.owner.getDestinationViewModel();
            DownloadableDestinationAdapter downloadableAdapter = this.owner.downloadableAdapter;
            Objects.requireNonNull(downloadableAdapter);
            ArrayList<DestinationModel> items = downloadableAdapter.items;
            DownloadedDestinationAdapter downloadedAdapter = this.owner.downloadedAdapter;
            Objects.requireNonNull(downloadedAdapter);
            viewModel.filterDestinations(items, downloadedAdapter.items, obj);
        } else {
            // Resetting here means only the one change right after the flag is set gets skipped;
            // the next keystroke filters again.
            booleanRef.element = false;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
