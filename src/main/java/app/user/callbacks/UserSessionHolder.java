/*
 * Owns the request subscriptions and LiveData for user creation and device-token updates. Each
 * call subscribes on the IO scheduler, observes on the main thread, and adds the subscription to
 * requestQueue. Results are handled by UserResultHandler instances that write prefs and publish
 * into this holder's userLiveData, errorLiveData and shared errorManager.
 */
package app.user.callbacks;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

public final class UserSessionHolder {
    public final MutableLiveData<ErrorCodeManager> errorLiveData;
    /**
     * Shared by every create-user response failure; thrown errors get their own managers.
     */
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

    /** The create-user responses, under the name the registration screen observes. */
    public final MutableLiveData<WebServiceResponse.GetSocialLoginResponse> getResponseLiveData() {
        // Returns the same object as userLiveData, so values set by the result handler reach
        // observers through either reference.
        return userLiveData;
    }

    /** Creates the account (user/create); UserResultHandler kind 0 takes the response, 1 the error. */
    public final void getRegistrationResponse(WebServiceRequest.CreateUserRequest request) {
        // Observing on the main thread lets the handlers call setValue, which LiveData accepts
        // only on the main thread.
        requestQueue.add(RetrofitClient.INSTANCE.getInstance().createUser(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserResultHandler(this, 0), new UserResultHandler(this, 1)));
    }

    /** Sends the push token (user/updateDeviceToken); a failure goes to UserResultHandler kind 2. */
    public final void updateDeviceToken(WebServiceRequest.DeviceTokenRequest request, String tag) {
        // Only the token, device type and vendor id from the request are sent. A response's status
        // is stored as the device-token-updated flag, and no LiveData is set on success.
        requestQueue.add(RetrofitClient.INSTANCE.getInstance()
                .updateDeviceToken(request.getDeviceToken(), request.getDeviceType(), request.getVendorId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> app.prefs.PrefsRegistry.stateHolder.setUpdatedDeviceToken(response.getStatus()),
                        new UserResultHandler(this, 2)));
    }
}
