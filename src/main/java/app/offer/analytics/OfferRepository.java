package app.offer.analytics;

import androidx.lifecycle.MutableLiveData;

import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Results of the offer screen's calls (port of entry update, token refresh), posted to LiveData
 * the offer list observes; every failure goes through errorLiveData.
 */
public final class OfferRepository {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ErrorCodeManager errorManager = new ErrorCodeManager();
    /** Errors of the update and refresh calls. */
    public final MutableLiveData<ErrorCodeManager> errorLiveData = new MutableLiveData<>();
    /** A successful port of entry update. */
    public final MutableLiveData<WebServiceResponse.successMessageResponse> updatePortResult = new MutableLiveData<>();
    /** The token refresh response. */
    public final MutableLiveData<WebServiceResponse.GetRefreshTokenResponse> refreshTokenResult = new MutableLiveData<>();
    public final MutableLiveData<WebServiceResponse.GetOfferListResponse> loanOfferResult = new MutableLiveData<>();

    /** Posts a failed response as an error of the given task. */
    public final void handleError(ResponseBase responseBase, int taskId) {
        if (responseBase.getStatus()) {
            return;
        }
        errorManager.setMessage(responseBase.getMessage());
        errorManager.setTaskId(taskId);
        errorManager.setErrorCode(responseBase.getErrorCode());
        errorLiveData.postValue(errorManager);
    }
}
