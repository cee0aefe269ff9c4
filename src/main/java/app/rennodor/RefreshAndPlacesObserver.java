/*
 * Observes two LiveData streams of a DigitalViewFragment, picked by mode. Mode 0 reports a failed
 * refresh-token response through the fragment's error dialog, and any other mode shows an emitted
 * non-empty place list.
 */
package app.rennodor;

import androidx.lifecycle.Observer;

import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import app.dialogs.ErrorDialogFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshAndPlacesObserver implements Observer {
    public final int mode;
    public final DigitalViewFragment owner;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                // The fragment is used through its ErrorDialogFragment type to reach showError.
                ErrorDialogFragment this$0 = this.owner;
                ResponseBase baseResponse = (WebServiceResponse.GetRefreshTokenResponse) obj;
                int i4 = DigitalViewFragment.classInit;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!baseResponse.getStatus()) {
                    // The error code and message are copied from the response and task id 0 is set
                    // before the error is shown; a successful response does nothing.
                    ErrorCodeManager errorCodeManager = new ErrorCodeManager(0, null, 0, false, 15, null);
                    errorCodeManager.setErrorCode(baseResponse.getErrorCode());
                    errorCodeManager.setMessage(baseResponse.getMessage());
                    errorCodeManager.setTaskId(0);
                    this$0.showError(errorCodeManager);
                }
                return;
            default:
                DigitalViewFragment this$02 = this.owner;
                List placesList = (List) obj;
                int i5 = DigitalViewFragment.classInit;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullExpressionValue(placesList, "placesList");
                // An empty list is ignored, so showPlaces is never called with no places.
                if (!placesList.isEmpty()) {
                    this$02.showPlaces(placesList);
                    return;
                }
                return;
        }
    }

    public RefreshAndPlacesObserver(DigitalViewFragment fragment, int mode) {
        this.mode = mode;
        this.owner = fragment;
    }
}
