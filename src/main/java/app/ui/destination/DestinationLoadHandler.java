/*
 * A click callback that starts saving a destination item when the device is online. It holds the
 * fragment's lock for the whole check-and-save step and skips items whose update is already in
 * progress. Otherwise it asks the view model to save the item and registers a
 * DestinationResultObserver in mode 3 on the sync progress, tied to the view lifecycle. When
 * offline, it shows a no-connection alert instead.
 */
package app.ui.destination;

import androidx.fragment.app.FragmentActivity;

import app.util2.UiHelper;
import kotlin.jvm.internal.Lambda;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class DestinationLoadHandler extends Lambda implements Function2 {
    public final ManageDestinationFragment fragment;

    @Override
    public Object invoke(Object o, Object position) {
        DestinationModel destinationItem = (DestinationModel) o;
        ManageDestinationFragment fragment = this.fragment;
        fragment.lock.lock();
        try {
            if (!destinationItem.isUpdateProgress()) {
                UiHelper.Helper helper = UiHelper.helper;
                FragmentActivity activity = Objects.requireNonNull(fragment.getActivity());
                if (helper.isNetworkAvailable(activity)) {
                    fragment.getDestinationViewModel().saveDestination(destinationItem);
                    fragment.getDestinationViewModel().dataSyncManager.progress.observe(
                            fragment.getViewLifecycleOwner(), new DestinationResultObserver(fragment, 3));
                } else {
                    FragmentActivity activity1 = Objects.requireNonNull(fragment.getActivity());
                    String message = fragment.getResources().getString(R.string.no_internet_connection_found);
                    UiHelper.showAlert(activity1, message);
                }
            }

        } catch (Exception ex) {
        } finally {
            // Unlocking in finally releases the lock even when getActivity() is null and
            // requireNonNull throws partway through.
            fragment.lock.unlock();
        }
        return Unit.INSTANCE;
    }

    public DestinationLoadHandler(ManageDestinationFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
