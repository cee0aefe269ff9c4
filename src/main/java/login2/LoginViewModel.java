/*
 * Runs sign-in and related network calls through the shared Retrofit client on the RxJava io
 * scheduler and delivers their results on the main thread. Each call's Disposable goes into the
 * repository's cache, and onCleared empties that cache when the model ends. userLogin hands back a
 * new LiveData for each call, login passes user details to ResponseHandler, and deviceTokenUpdate
 * stores the server's status in preferences.
 */
package login2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.Disposable;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.model.login.response.LoginResponse;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import app.login.callbacks.ImageRepository;
import app.login.callbacks.LoginResultHandler;
import app.prefs.PrefsRegistry;

import app.dialogs.OnceValue;


import app.sync.ResponseHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.internal.functions.Functions;

import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("CheckResult")
public final class LoginViewModel extends  ViewModel {
    /**
     * Starts out holding a wrapped false, so the LiveData is not empty before any login.
     */
    public MutableLiveData<OnceValue<Boolean>> loginResult = new MutableLiveData(new OnceValue(Boolean.valueOf(false)));
    public final ImageRepository loginRepository;
    public String username = "";

    public LoginViewModel(ImageRepository loginRepository, AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.loginRepository = loginRepository;
    }

    @Override
    public void onCleared() {
        ErrorCodeManager value = this.loginRepository.errorLiveData.getValue();
        String message = Intrinsics.stringPlus("Task Id :", value == null ? null : Integer.valueOf(value.getTaskId()));
        Intrinsics.checkNotNullParameter("Repository", "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        // Empties the cache that each call below adds its subscription to, tying those
        // subscriptions to this model's lifetime.
        this.loginRepository.cache.clear();
    }

    public final void login(Context context) {
        final ImageRepository imageRepository = this.loginRepository;
        Objects.requireNonNull(imageRepository);
        // Errors go to an empty consumer and are dropped here; only successful emissions reach
        // ResponseHandler, which is given the context and the repository.
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().getUserDetails().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseHandler(context, imageRepository), Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());

        // Keeping the Disposable lets onCleared release it later.
        imageRepository.cache.add(disposable);
    }

    /**
     * Signs in with email and password (v1/login). The response is posted to the returned
     * LiveData; a failed call posts an empty response.
     */
    public final LiveData<LoginResponse> userLogin(String email, String password) {
        // A new LiveData for each call, so each caller observes only its own attempt.
        MutableLiveData<LoginResponse> result = new MutableLiveData<>();
        // The device id from settings is sent along with the credentials.
        Disposable disposable = RetrofitClient.INSTANCE.getInstance()
                .login(new WebServiceRequest.LoginRequest(email, password, PrefsRegistry.settings.getDeviceId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginResultHandler(result, 0), new LoginResultHandler(result, 1));
        this.loginRepository.cache.add(disposable);
        return result;
    }

    /**
     * Errors of the repository's calls.
     */
    public final LiveData<ErrorCodeManager> getLoginEvent() {
        return this.loginRepository.errorLiveData;
    }

    /**
     * Sends the push token of this device (user/updateDeviceToken).
     */
    public final void deviceTokenUpdate(WebServiceRequest.DeviceTokenRequest request) {
        Disposable disposable = RetrofitClient.INSTANCE.getInstance()
                .updateDeviceToken(request.getDeviceToken(), request.getDeviceType(), request.getVendorId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> PrefsRegistry.stateHolder.setUpdatedDeviceToken(response.getStatus()),
                        Functions.emptyConsumer());
        this.loginRepository.cache.add(disposable);
    }
}
