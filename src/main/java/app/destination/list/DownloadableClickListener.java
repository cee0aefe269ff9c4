package app.destination.list;

import android.view.View;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;

/**
 * The download button (index 0) and the row (index 1) of an available destination: both start
 * its download, with the position captured at bind time.
 */
public final class DownloadableClickListener implements View.OnClickListener {
    public final DestinationModel item;
    public final DownloadableDestinationAdapter owner;
    public final int position;
    public final int index;

    public DownloadableClickListener(DestinationModel item, DownloadableDestinationAdapter owner, int position, int index) {
        this.item = item;
        this.owner = owner;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        owner.onDownloadListener.invoke(item, position);
    }
}
