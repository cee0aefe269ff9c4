/*
 * A click callback that opens a destination's travel advisory in the fragment's web view, titled
 * with the destination's name.
 */
package app.ui.destination;

import kotlin.jvm.internal.Lambda;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TravelAdvisoryHandler extends Lambda implements Function1 {
    public final ManageDestinationFragment fragment;

    @Override
    public Object invoke(Object o) {
        DestinationModel destinationModel = (DestinationModel) o;
        // Items without an advisory are ignored, so no empty web view opens.
        if (destinationModel.getTravelAdvisory() != null) {
            fragment.openWebView(destinationModel.getTitle(), destinationModel.getTravelAdvisory());
        }
        return Unit.INSTANCE;
    }

    public TravelAdvisoryHandler(ManageDestinationFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
