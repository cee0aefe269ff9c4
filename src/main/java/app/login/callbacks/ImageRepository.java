/*
 * Starts image downloads and a save task, and holds the LiveData and shared error state that their
 * callbacks report into. downloadFile asks RetrofitClient's shared instance for a file, passing
 * the API key from WebConstant and the given string. It hands the response and any error to
 * consumer objects built with this repository and that string. runUploadTask passes this
 * repository and downloadLiveData to a DestinationSaveTask, and ImageUploadResultHandler writes
 * errorManager and errorLiveData through its owner reference.
 */
package app.login.callbacks;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import app.destination.task.DestinationSaveTask;
import app.dialogs.OnceValue;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import files.FileResponseConsumer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.Objects;

import okhttp3.ResponseBody;

import requests.RequestErrorConsumer;

import retrofit2.Response;

public final class ImageRepository {
    public final ApiInterface apiInterface;
    /**
     * Each download subscription is added here, so all of them can be disposed in one call.
     */
    public final CompositeDisposable cache;
    public MutableLiveData<OnceValue<Boolean>> downloadLiveData;
    public final MutableLiveData<ErrorCodeManager> errorLiveData;
    /**
     * One instance is reused for every upload response failure, which overwrites its message, task
     * id and code in place before it is published.
     */
    public final ErrorCodeManager errorManager;

    public ImageRepository(AppDatabase appDao, ApiInterface api) {
        super();
        apiInterface = api;
        cache = new CompositeDisposable();
        errorManager = new ErrorCodeManager();
        errorLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        downloadLiveData = new MutableLiveData<>();
    }

    public final void runUploadTask(String string, Context context3) {
        new DestinationSaveTask(downloadLiveData, this, context3).execute(new String[]{string});
    }

    public final void downloadFile(String string, Context context2) {
        Observable<Response<ResponseBody>> OK = RetrofitClient.INSTANCE.getInstance()
                .getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), string);
        // Throws NullPointerException before anything is subscribed if getFile returned null.
        Objects.requireNonNull(OK);
        // Results and errors are delivered on the Android main thread, and the completion and
        // subscription callbacks do nothing.
        Disposable subscribe = OK.observeOn(AndroidSchedulers.mainThread()).subscribe(new FileResponseConsumer(this, string, context2), new RequestErrorConsumer(string, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        cache.add(subscribe);
    }
}
