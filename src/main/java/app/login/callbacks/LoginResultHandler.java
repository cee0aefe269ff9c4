/*
 * Turns login results into user prefs and LiveData values, with kind choosing the role. Kinds 0
 * and 1 take the success and failure of a plain login, kind 2 takes a social-login response, and
 * any other kind takes a social-login error. Each path ends by setting a value on the one LiveData
 * given to the constructor. Its observers receive a LoginResponse from kinds 0 and 1 and a
 * GetSocialLoginResponse from the others. The LiveData is a raw type, so nothing ties the value
 * type to what an observer expects.
 */
package app.login.callbacks;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.model.login.response.LoginResponse;
import com.bririza.discovermaps.network.model.login.response.LoginUserData;

import java.net.SocketTimeoutException;
import java.util.Objects;

import retrofit2.HttpException;

public final class LoginResultHandler implements Consumer {
    // Selects which login callback this instance serves.
    public final int kind;
    /**
     * Raw type: a LoginResponse or a GetSocialLoginResponse may be set on it, depending on kind.
     */
    public final MutableLiveData loginLiveData;

    public LoginResultHandler(MutableLiveData liveData, int kind) {
        super();
        this.kind = kind;
        loginLiveData = liveData;
    }

    @Override
    public final void accept(Object object) {
        MutableLiveData mutableLiveData = loginLiveData;
        switch (kind) {
            case 0:
                {
                    // Plain login succeeded.
                    LoginResponse response = (LoginResponse) object;
                    // A plain login clears the FB and guest flags and marks the registration
                    // device id as updated; no token or profile fields are written on this path.
                    PrefsRegistry.userPrefs.setFbLogin(false);
                    PrefsRegistry.userPrefs.setGuestUser(false);
                    PrefsRegistry.userPrefs.setUpdatedRegDeviceId(true);
                    mutableLiveData.setValue(response);
                    return;
                }
            // The incoming object is not read; observers receive a newly constructed LoginResponse
            // rather than null.
            case 1:
                {
                    // Plain login failed.
                    mutableLiveData.setValue(new LoginResponse());
                    return;
                }
            case 2:
                {
                    // Social login response.
                    WebServiceResponse.GetSocialLoginResponse response = (WebServiceResponse.GetSocialLoginResponse) object;
                    // A false status writes no prefs; observers still get the response.
                    if (response.getStatus()) {
                        // getStatus() is true on this branch, so this stores logged in as true.
                        PrefsRegistry.userPrefs.setLoggedIn(response.getStatus());
                        // data, token, id, email, first name and last name are required. A null
                        // among them throws NullPointerException before setValue, so observers get
                        // nothing, and prefs written before the failure stay written.
                        LoginUserData data = Objects.requireNonNull(response.getData());
                        PrefsRegistry.userPrefs.setToken(Objects.requireNonNull(data.getToken()));
                        PrefsRegistry.userPrefs.setUserId(Objects.requireNonNull(data.getId()));
                        PrefsRegistry.userPrefs.setFbLogin(true);
                        PrefsRegistry.userPrefs.setGuestUser(false);
                        PrefsRegistry.userPrefs.setUpdatedRegDeviceId(true);
                        PrefsRegistry.userPrefs.setEmail(Objects.requireNonNull(data.getEmail()));
                        PrefsRegistry.userPrefs.setFirstName(Objects.requireNonNull(data.getFirstName()));
                        PrefsRegistry.userPrefs.setLastName(Objects.requireNonNull(data.getLastName()));
                        // Optional fields are written only when present, so a missing country,
                        // country code, image, phone or language keeps whatever value prefs
                        // already hold.
                        if (data.getCountry() != null) {
                            PrefsRegistry.userPrefs.setCountry(Objects.requireNonNull(data.getCountry()));
                        }
                        if (data.getCountryCode() != null) {
                            PrefsRegistry.userPrefs.setCountryCode(Objects.requireNonNull(data.getCountryCode()));
                        }
                        if (data.getImage() != null) {
                            // The social profile image becomes both the photo path and the FB
                            // photo path.
                            PrefsRegistry.userPrefs.setPhotoPath(Objects.requireNonNull(data.getImage()));
                            PrefsRegistry.userPrefs.setFbPhotoPath(Objects.requireNonNull(data.getImage()));
                        }
                        if (data.getPhone() != null) {
                            PrefsRegistry.userPrefs.setPhoneNumber(Objects.requireNonNull(data.getPhone()));
                        }
                        if (data.getLanguage() != null) {
                            PrefsRegistry.userPrefs.setLanguage(Objects.requireNonNull(data.getLanguage()));
                        }
                        // Stamps the login time in epoch milliseconds after all profile fields are
                        // stored.
                        PrefsRegistry.userPrefs.setLoginTimeInMs(System.currentTimeMillis());
                    }
                    // Set for both statuses; on false, the observer sees the server's response and
                    // prefs are untouched.
                    mutableLiveData.setValue(response);
                    return;
                }
            default:
                {
                    // Social login request failed.
                    Throwable e = (Throwable) object;
                    // An empty response with its status left unset is published first. setValue
                    // notifies active observers at once, so they see it before the false-status
                    // response below.
                    mutableLiveData.setValue(new WebServiceResponse.GetSocialLoginResponse(null));
                    ErrorCodeManager manager = new ErrorCodeManager();
                    int status;
                    if (e instanceof SocketTimeoutException) {
                        status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.getStatus();
                    } else if (e instanceof HttpException) {
                        status = ((HttpException) e).code();
                    } else {
                        status = WebConstant.Status.CODE_UNEXPECTED_ERROR.getStatus();
                    }
                    manager.setErrorCode(status);
                    manager.setTaskId(WebConstant.WebServiceTaskId.SOCIAL_LOGIN.getTaskId());
                    ResponseBase base = new WebServiceResponse.GetSocialLoginResponse(null);
                    // The explicit false status marks this as a failed social login for observers
                    // that check getStatus().
                    base.setStatus(false);
                    mutableLiveData.setValue(base);
                    return;
                }
        }
    }
}
