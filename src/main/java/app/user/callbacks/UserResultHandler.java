/*
 * Handles create-user and device-token results for a UserSessionHolder and keeps user prefs in
 * step with them. Kind 0 takes a create-user response, kind 1 a create-user error, and any other
 * kind a device-token error. A true-status response copies the returned profile and token into
 * prefs, marks the session logged in, and publishes the response on the holder's userLiveData. A
 * false status fills the holder's shared errorManager, and each thrown error fills a fresh
 * ErrorCodeManager; all three failure paths publish on the holder's errorLiveData.
 */
package app.user.callbacks;

import app.prefs.UserSessionPrefs;

import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.model.login.response.LoginUserData;

import java.net.SocketTimeoutException;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import retrofit2.HttpException;

public final class UserResultHandler implements Consumer<Object> {
    /** The registry's user prefs under the name this handler reads them by. */
    private static final class PrefsRegistry {
        /**
         * The unqualified name PrefsRegistry in this file means this nested class. Every userPrefs
         * write below therefore goes to the registry's stateHolder, the same object
         * UserSessionHolder updates after a device-token call.
         */
        static final UserSessionPrefs userPrefs = app.prefs.PrefsRegistry.stateHolder;
    }

    // Selects which user callback this instance serves.
    public final int kind;
    /**
     * Supplies the LiveData and the shared errorManager that results are published into.
     */
    public final UserSessionHolder owner;

    public UserResultHandler(UserSessionHolder userSessionHolder, int kind) {
        super();
        this.kind = kind;
        owner = userSessionHolder;
    }

    @Override
    public final void accept(Object object) {
        UserSessionHolder userSessionHolder = owner;
        switch (kind) {
            case 0:
                {
                    WebServiceResponse.GetSocialLoginResponse response = (WebServiceResponse.GetSocialLoginResponse) object;
                    if (response.getStatus()) {
                        // Unlike the social-login path, country and country code are also required
                        // here. Any null among data, token, id, email, first name, last name,
                        // country and country code throws NullPointerException; earlier prefs
                        // writes stay in place and nothing is published.
                        LoginUserData data = Objects.requireNonNull(response.getData());
                        PrefsRegistry.userPrefs.setToken(Objects.requireNonNull(data.getToken()));
                        PrefsRegistry.userPrefs.setUserId(Objects.requireNonNull(data.getId()));
                        // A created account is recorded as a non-FB login.
                        PrefsRegistry.userPrefs.setFbLogin(false);
                        PrefsRegistry.userPrefs.setEmail(Objects.requireNonNull(data.getEmail()));
                        PrefsRegistry.userPrefs.setFirstName(Objects.requireNonNull(data.getFirstName()));
                        PrefsRegistry.userPrefs.setLastName(Objects.requireNonNull(data.getLastName()));
                        PrefsRegistry.userPrefs.setCountry(Objects.requireNonNull(data.getCountry()));
                        PrefsRegistry.userPrefs.setCountryCode(Objects.requireNonNull(data.getCountryCode()));
                        // The status is true on this path, so this call and the later
                        // setLoggedIn(true) store the same value.
                        PrefsRegistry.userPrefs.setLoggedIn(response.getStatus());
                        // Language and phone are optional; when absent, the stored values are left
                        // as they were.
                        if (data.getLanguage() != null) {
                            PrefsRegistry.userPrefs.setLanguage(Objects.requireNonNull(data.getLanguage()));
                        }
                        if (data.getPhone() != null) {
                            PrefsRegistry.userPrefs.setPhoneNumber(Objects.requireNonNull(data.getPhone()));
                        }
                        PrefsRegistry.userPrefs.setLoggedIn(true);
                        PrefsRegistry.userPrefs.setGuestUser(false);
                        PrefsRegistry.userPrefs.setUpdatedRegDeviceId(true);
                        PrefsRegistry.userPrefs.setLoginTimeInMs(System.currentTimeMillis());
                        // Only a true status reaches userLiveData; failures go to errorLiveData
                        // alone.
                        userSessionHolder.userLiveData.setValue(response);
                    } else {
                        int taskId = WebConstant.WebServiceTaskId.CREATE_USER.getTaskId();
                        // Only a session-expired code clears user prefs.
                        // Other failures set the response's own error code.
                        if (response.getErrorCode() != WebConstant.Status.CODE_SESSION_EXPIRED.getStatus()) {
                            userSessionHolder.errorManager.setMessage(response.getMessage());
                            userSessionHolder.errorManager.setTaskId(taskId);
                            userSessionHolder.errorManager.setErrorCode(response.getErrorCode());
                        } else {
                            PrefsRegistry.userPrefs.resetToDefaults();
                            userSessionHolder.errorManager.setMessage(response.getMessage());
                            userSessionHolder.errorManager.setTaskId(taskId);
                            userSessionHolder.errorManager.setErrorCode(WebConstant.Status.CODE_SESSION_EXPIRED.getStatus());
                        }
                        // The holder's single errorManager is republished each time, with its
                        // message, task id and code overwritten in place.
                        userSessionHolder.errorLiveData.setValue(userSessionHolder.errorManager);
                    }
                    return;
                }
            case 1:
                {
                    Throwable e = (Throwable) object;
                    // A new manager is made for each thrown error, using the same constructor
                    // arguments as the holder's shared one, so the shared instance keeps its last
                    // response failure.
                    ErrorCodeManager errorCodeManager = new ErrorCodeManager(0, null, 0, false, 15, null);
                    int status;
                    // Example: a SocketTimeoutException yields the unable-to-connect status, an
                    // HttpException for a 404 reply yields 404, and anything else yields the
                    // unexpected-error status.
                    if (e instanceof SocketTimeoutException) {
                        status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.getStatus();
                    } else if (e instanceof HttpException) {
                        status = ((HttpException) e).code();
                    } else {
                        status = WebConstant.Status.CODE_UNEXPECTED_ERROR.getStatus();
                    }
                    errorCodeManager.setErrorCode(status);
                    errorCodeManager.setTaskId(WebConstant.WebServiceTaskId.CREATE_USER.getTaskId());
                    userSessionHolder.errorLiveData.setValue(errorCodeManager);
                    return;
                }
            default:
                {
                    Throwable e = (Throwable) object;
                    ErrorCodeManager errorCodeManager = new ErrorCodeManager(0, null, 0, false, 15, null);
                    int status;
                    if (e instanceof SocketTimeoutException) {
                        status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.getStatus();
                    } else if (e instanceof HttpException) {
                        status = ((HttpException) e).code();
                    } else {
                        status = WebConstant.Status.CODE_UNEXPECTED_ERROR.getStatus();
                    }
                    errorCodeManager.setErrorCode(status);
                    // Uses the same mapping as kind 1 but is tagged with the device-token task id,
                    // which separates it from a create-user failure.
                    errorCodeManager.setTaskId(WebConstant.WebServiceTaskId.UPDATE_DEVICE_TOKEN.getTaskId());
                    userSessionHolder.errorLiveData.setValue(errorCodeManager);
                    return;
                }
        }
    }
}
