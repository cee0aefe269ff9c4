/*
 * Kotlin two-argument callback for a download tap on the destination selection list; it receives a
 * destination model and a position. Under the fragment's lock it starts a download unless the item
 * is already showing progress. With network it saves the destination through the view model and
 * watches the sync manager's progress with a DestinationEventObserver. Without network it shows a
 * no-internet alert.
 */
package app.ui.destination;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.util2.UiHelper;
import com.bririza.discovermaps.ui.destination.model.DestinationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class DownloadClickAction extends Lambda implements Function2 {
    public final DestinationSelectionFragment owner;

    public DownloadClickAction(DestinationSelectionFragment destinationSelectionFragment) {
        super(2);
        this.owner = destinationSelectionFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a DestinationModel; any other type throws ClassCastException
        // before the lock is taken. That throw escapes the try block, so it is not logged.
        DestinationModel destinationItem = (DestinationModel) obj;
        ((Number) obj2).intValue();
        DestinationSelectionFragment owner = this.owner;
        Objects.requireNonNull(owner);
        // Shares the fragment lock with the download observers. The unlock is in finally, and
        // exceptions in the block are logged.
        owner.lock.lock();
        try {
            // Items already updating progress are skipped, so a second tap while their download
            // runs has no effect.
            if (!destinationItem.isUpdateProgress()) {
                UiHelper.Helper helper = UiHelper.helper;
                FragmentActivity activity = owner.getActivity();
                Objects.requireNonNull(activity);
                if (helper.isNetworkAvailable(activity)) {
                    owner.getDestinationViewModel().saveDestination(destinationItem);
                    // A new observer is attached for each started download. It is bound to the
                    // fragment's view lifecycle, so LiveData drops it when that view is destroyed.
                    owner.getDestinationViewModel().dataSyncManager.progress
                            .observe(owner.getViewLifecycleOwner(), new DestinationEventObserver(owner, 0));
                } else {
                    FragmentActivity currentActivity = owner.getActivity();
                    Objects.requireNonNull(currentActivity);
                    String message = owner.getResources()
                            .getString(com.bririza.discovermaps.R.string.no_internet_connection_found);
                    UiHelper.showAlert(currentActivity, message);
                }
            }
        } catch (Exception e) {
            Log.e("DownloadClickAction", "Download could not be started", e);
        } finally {
            owner.lock.unlock();
        }

        return Unit.INSTANCE;
    }
}
