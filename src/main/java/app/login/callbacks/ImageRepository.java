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

import java.util.Objects;

import tls.h0_2;

import requests.RequestErrorConsumer;

import retrofit2.q_2;

/**
 * Holds the API client and the error and download LiveData that its callbacks write to.
 */
public final class ImageRepository {
    public final ApiInterface apiInterface;
    public final bg.a_2 cache;
    public MutableLiveData<OnceValue<Boolean>> downloadLiveData;
    public final MutableLiveData<ErrorCodeManager> errorLiveData;
    public final ErrorCodeManager errorManager;

    public ImageRepository(AppDatabase appDao, ApiInterface api) {
        super();
        apiInterface = api;
        cache = new bg.a_2(0);
        // This one ErrorCodeManager is reused: ImageUploadResultHandler changes it and passes it
        // to errorLiveData on every failed response.
        errorManager = new ErrorCodeManager(0, null, 0, false, 15, null);
        errorLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        downloadLiveData = new MutableLiveData<>();
    }

    public final void runUploadTask(String string, Context context3) {
        // The string is passed as the task's only argument.
        new DestinationSaveTask(downloadLiveData, this, context3).execute(new String[]{string});
    }

    public final void downloadFile(String string, Context context2) {
        zf.d_2<q_2<h0_2>> OK = RetrofitClient.INSTANCE.getInstance()
                .getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), string);
        // A null result from getFile fails here, before anything subscribes to it.
        Objects.requireNonNull(OK);
        // Both consumers receive the requested string, so success and error handling know which
        // file was asked for.
        bg.b_2 subscribe = OK.f(ag.a_2.a()).i(new FileResponseConsumer(this, string, context2), new RequestErrorConsumer(string, 1), eg.a_2.b, eg.a_2.c);
        cache.c(subscribe);
    }
}
