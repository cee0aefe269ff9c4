package login2;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import disposables.Disposable;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import app.login.callbacks.ImageRepository;

import app.dialogs.OnceValue;

import app.cache.callback.DispatchCallback;

import app.sync.ResponseHandler;

import mainthread.MainScheduler;

import rxcallbacks.ErrorHandler;

import schedulers.IoScheduler;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("CheckResult")
public final class LoginViewModel extends  ViewModel {
    /**
     * Starts as a OnceValue holding false, so observers see a value before any login finishes.
     */
    public MutableLiveData<OnceValue<Boolean>> loginResult = new MutableLiveData(new OnceValue(Boolean.valueOf(false)));
    public final ImageRepository loginRepository;
    public String username = "";

    public LoginViewModel(ImageRepository loginRepository, AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.loginRepository = loginRepository;
    }

    /**
     * Clears the repository cache that login adds its subscriptions to. This ties them to this
     * view model's lifetime.
     */
    @Override
    public void onCleared() {
        ErrorCodeManager value = this.loginRepository.errorLiveData.d();
        String message = Intrinsics.stringPlus("Task Id :", value == null ? null : Integer.valueOf(value.getTaskId()));
        Intrinsics.checkNotNullParameter("Repository", "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        this.loginRepository.cache.clear();
    }

    /**
     * context goes to ResponseHandler for the result.
     */
    public final void login(Context context) {
        final ImageRepository imageRepository = this.loginRepository;
        Objects.requireNonNull(imageRepository);
        // The request runs on the IO scheduler. ResponseHandler and the error callback run on the
        // main scheduler, so they may touch views.
        Disposable disposable = RetrofitClient.INSTANCE.getInstance().getUserDetails().subscribeOn(IoScheduler.IO).observeOn(MainScheduler.get()).subscribe(new ResponseHandler(context, imageRepository), DispatchCallback.TYPE_14, ErrorHandler.ON_COMPLETE, ErrorHandler.ON_SUBSCRIBE);

        // Kept in the cache so onCleared can drop it along with the rest.
        imageRepository.cache.add(disposable);
    }
}
