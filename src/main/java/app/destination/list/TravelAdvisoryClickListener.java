package app.destination.list;

import android.view.View;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;

/**
 * The travel advisory image, row and text (index 0 to 2) of an available destination: each opens
 * the advisory of its model.
 */
public final class TravelAdvisoryClickListener implements View.OnClickListener {
    public final DownloadableDestinationAdapter owner;
    public final DestinationModel item;
    public final int index;

    public TravelAdvisoryClickListener(DownloadableDestinationAdapter owner, DestinationModel item, int index) {
        this.owner = owner;
        this.item = item;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        owner.onRemoveListener.invoke(item);
    }
}
