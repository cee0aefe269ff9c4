/*
 * Click callback that shows a destination's travel advisory by calling the selection fragment's
 * static openWebView with the title and advisory. It does nothing when no advisory is set and
 * always returns Unit.
 */
package app.ui.destination;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TravelAdvisoryAction extends Lambda implements Function1 {
    public final DestinationSelectionFragment owner;

    public TravelAdvisoryAction(DestinationSelectionFragment destinationSelectionFragment) {
        super(1);
        this.owner = destinationSelectionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        DestinationModel destinationItem = (DestinationModel) obj;
        // Only a null advisory is filtered; the title is passed as it is, even when null.
        if (destinationItem.getTravelAdvisory() != null) {
            DestinationSelectionFragment.openWebView(this.owner, destinationItem.getTitle(), destinationItem.getTravelAdvisory());
        }
        return Unit.INSTANCE;
    }
}
