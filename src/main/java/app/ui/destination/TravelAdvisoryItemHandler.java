/*
 * An item-level click callback that opens a destination's travel advisory in the fragment's web
 * view under the destination's title.
 */
package app.ui.destination;

import kotlin.jvm.internal.Lambda;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TravelAdvisoryItemHandler extends Lambda implements Function1 {
    public final ManageDestinationFragment fragment;

    @Override
    public Object invoke(Object o) {
        DestinationModel destinationItem = (DestinationModel) o;
        // A null advisory means nothing happens, and the click still returns Unit.
        if (destinationItem.getTravelAdvisory() != null) {
            fragment.openWebView(destinationItem.getTitle(), destinationItem.getTravelAdvisory());
        }
        return Unit.INSTANCE;
    }

    public TravelAdvisoryItemHandler(ManageDestinationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
