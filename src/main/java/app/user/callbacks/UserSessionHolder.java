package app.user.callbacks;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

/**
 * State shared with UserResultHandler: one reused errorManager, plus LiveData for errors and for
 * successful create-user responses.
 */
public final class UserSessionHolder {
    public final MutableLiveData<ErrorCodeManager> errorLiveData;
    public final ErrorCodeManager errorManager;
    public CompositeDisposable requestQueue;
    public final MutableLiveData<WebServiceResponse.GetSocialLoginResponse> userLiveData;

    public UserSessionHolder() {
        super();
        this.requestQueue = new CompositeDisposable();
        this.errorManager = new ErrorCodeManager(0, null, 0, false, 15, null);
        this.errorLiveData = new MutableLiveData<ErrorCodeManager>();
        this.userLiveData = new MutableLiveData<WebServiceResponse.GetSocialLoginResponse>();
    }
}
