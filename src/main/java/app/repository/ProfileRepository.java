/*
 * Holds the live-data outputs for profile network calls and turns failed responses into one shared
 * error object for observers. uploadImage wraps a file as a multipart part and sends it through
 * the Retrofit client on the io scheduler. Results come back on the main thread: success goes to
 * UploadResultConsumer and failure to ResultConsumer built with this repository. handleError
 * rewrites the single errorManager and posts it to errorLiveData, so every error observers receive
 * is the same instance with new field values.
 */
package app.repository;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.dialogs.OnceValue;
import app.prefs.PrefsRegistry;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import io.reactivex.internal.functions.Functions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileRepository {
    /**
     * Each subscription made by uploadImage is added here.
     */
    public CompositeDisposable disposables;
    /**
     * Reused by every handleError call rather than rebuilt, so a later error overwrites the fields
     * an observer may still hold from an earlier post.
     */
    public final ErrorCodeManager errorManager;
    public final MutableLiveData<ErrorCodeManager> errorLiveData;

    public final MutableLiveData<WebServiceResponse.GetUserResponse> userResult;
    public final MutableLiveData<WebServiceResponse.GetChangePasswordResponse> changePasswordResult;
    public final MutableLiveData<WebServiceResponse.successMessageResponse> updateResult;
    public final MutableLiveData<WebServiceResponse.successMessageResponse> logoutResult;
    public final MutableLiveData<WebServiceResponse.successMessageResponse> deviceResult;
    public final MutableLiveData<WebServiceResponse.GetRefreshTokenResponse> refreshTokenResult;
    /**
     * Upload outcome wrapped in OnceValue.
     */
    public MutableLiveData<OnceValue<Boolean>> imageUploadResult;


    public ProfileRepository() {
        this.disposables = new CompositeDisposable();
        // Created once here and shared for the repository's lifetime.
        ErrorCodeManager errorManager = new ErrorCodeManager(0, null, 0, false, 15, null);
        this.errorManager = errorManager;
        MutableLiveData<ErrorCodeManager> errorLiveData = new MutableLiveData<>();
        this.errorLiveData = errorLiveData;
        MutableLiveData<WebServiceResponse.GetUserResponse> userResult = new MutableLiveData<>();
        this.userResult = userResult;
        MutableLiveData<WebServiceResponse.GetChangePasswordResponse> changePasswordResult = new MutableLiveData<>();
        this.changePasswordResult = changePasswordResult;
        MutableLiveData<WebServiceResponse.successMessageResponse> updateResult = new MutableLiveData<>();
        this.updateResult = updateResult;
        MutableLiveData<WebServiceResponse.successMessageResponse> logoutResult = new MutableLiveData<>();
        this.logoutResult = logoutResult;
        MutableLiveData<WebServiceResponse.successMessageResponse> deviceResult = new MutableLiveData<>();
        this.deviceResult = deviceResult;
        MutableLiveData<WebServiceResponse.GetRefreshTokenResponse> refreshTokenResult = new MutableLiveData<>();
        this.refreshTokenResult = refreshTokenResult;
        MutableLiveData<OnceValue<Boolean>> imageUploadResult = new MutableLiveData<>();
        this.imageUploadResult = imageUploadResult;
    }

    /**
     * errorId becomes the task id, so observers can tell which call failed. A response whose code
     * equals the session-expired status also resets the stored state before the error is posted.
     */
    public final void handleError(ResponseBase responseBase, int errorId) {
        // Other errors set the message, task id and the error code from the response.
        if (responseBase.getErrorCode() != WebConstant.Status.CODE_SESSION_EXPIRED.getStatus()) {
            this.errorManager.setMessage(responseBase.getMessage());
            this.errorManager.setTaskId(errorId);
            this.errorManager.setErrorCode(responseBase.getErrorCode());
        }
        else
        {
            // Runs before the post, so observers reacting to the session-expired error already see
            // the reset state.
            PrefsRegistry.stateHolder.resetToDefaults();
            this.errorManager.setMessage(responseBase.getMessage());
            this.errorManager.setTaskId(errorId);
            // Same value as the response's own code, since this branch is only taken when the two
            // are equal.
            this.errorManager.setErrorCode(WebConstant.Status.CODE_SESSION_EXPIRED.getStatus());
        }
        // postValue may be called from any thread and delivers on the main thread. If several
        // posts happen before delivery, only the last is seen.
        this.errorLiveData.postValue(this.errorManager);
    }

    /**
     * context must be non-null. A null file throws at the checkNotNull below, before any request
     * is built. uri is only handed on to the success consumer.
     */
    public final void uploadImage(File file, Uri uri, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MediaType mediaType = MediaType.Companion.get("image/*");
        Intrinsics.checkNotNull(file);
        // The server receives the file under the form field "image", keeping the file's own name.
        MultipartBody.Part formDataPart = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(file, mediaType));
        // The network call runs on the io scheduler and the consumers run on the main thread.
        // Completion and subscription use empty callbacks, so only success and error do any work.
        Disposable subscribe = RetrofitClient.INSTANCE.getInstance().uploadImage(formDataPart).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UploadResultConsumer(uri, this, file, context), new ResultConsumer(this, 7), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        this.disposables.add(subscribe);
    }
    // The profile editor observes the update result, the token refresh result and the errors
    // under these names (ProfileUpdateObserver 0, 1 and 2).
    public final MutableLiveData<WebServiceResponse.successMessageResponse> getProfileResponse() {
        return updateResult;
    }

    public final MutableLiveData<WebServiceResponse.GetRefreshTokenResponse> getErrorResponse() {
        return refreshTokenResult;
    }

    public final MutableLiveData<ErrorCodeManager> getProgress() {
        return errorLiveData;
    }
}
