/*
 * Routes a click on one view of a downloaded-destination row to one of the owning adapter's two
 * callbacks, passing along that row's DestinationModel. The adapter creates one instance per view
 * at bind time, so the item and the index stay fixed for the life of each listener.
 */
package app.destination.list;

import android.view.View;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;

public final class DestinationClickListener implements View.OnClickListener {
    /**
     * Chosen per view by the creating adapter: DownloadedDestinationAdapter passes 0 for the clear
     * button and 1 to 3 for the three travel-advisory views.
     */
    public final int index;
    public final DownloadedDestinationAdapter owner;
    public final DestinationModel item;

    // index 0 goes to the item callback, every other index to the travel advisory callback
    @Override
    public final void onClick(View view) {
        // Cases 1, 2 and default make the same call, so any index other than 0 behaves alike; the
        // callbacks are read from the owner at click time.
        switch (index) {
            case 0:
                {
                    DownloadedDestinationAdapter adapter = this.owner;
                    DestinationModel item = this.item;
                    adapter.onItemClickListener.invoke(item);
                    break;
                }
            case 1:
                {
                    DownloadedDestinationAdapter adapter = this.owner;
                    DestinationModel item = this.item;
                    adapter.onTravelAdvisoryClickListener.invoke(item);
                    break;
                }
            case 2:
                {
                    DownloadedDestinationAdapter adapter = this.owner;
                    DestinationModel item = this.item;
                    adapter.onTravelAdvisoryClickListener.invoke(item);
                    break;
                }
            default:
                {
                    DownloadedDestinationAdapter adapter = this.owner;
                    DestinationModel item = this.item;
                    adapter.onTravelAdvisoryClickListener.invoke(item);
                    break;
                }
        }
    }

    public DestinationClickListener(DownloadedDestinationAdapter owner, DestinationModel item, int index) {
        this.index = index;
        this.owner = owner;
        this.item = item;
    }
}
