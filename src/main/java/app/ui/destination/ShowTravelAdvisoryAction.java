/*
 * Click callback that opens a destination's travel advisory through the selection fragment's
 * openWebView, passing the destination title along with it. Destinations without an advisory are
 * ignored, and the callback returns Unit either way.
 */
package app.ui.destination;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowTravelAdvisoryAction extends Lambda implements Function1 {
    public final DestinationSelectionFragment owner;

    public ShowTravelAdvisoryAction(DestinationSelectionFragment destinationSelectionFragment) {
        super(1);
        this.owner = destinationSelectionFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a DestinationModel, or the cast throws.
        DestinationModel destinationModel = (DestinationModel) obj;
        if (destinationModel.getTravelAdvisory() != null) {
            DestinationSelectionFragment.openWebView(this.owner, destinationModel.getTitle(), destinationModel.getTravelAdvisory());
        }
        return Unit.INSTANCE;
    }
}
