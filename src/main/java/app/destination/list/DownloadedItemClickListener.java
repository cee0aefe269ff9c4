/*
 * Passes a click on a downloaded destination's card to the adapter's onItemClickListener, with the
 * model captured when the listener was created.
 */
package app.destination.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;

/**
 * The card of a downloaded destination: opens it.
 */
public final class DownloadedItemClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final DownloadedDestinationAdapter owner;
    public final DestinationModel item;

    public DownloadedItemClickListener(RecyclerView.ViewHolder holder, DownloadedDestinationAdapter owner, DestinationModel item) {
        this.holder = holder;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; a null owner or onItemClickListener throws here.
        owner.onItemClickListener.invoke(item);
    }
}
