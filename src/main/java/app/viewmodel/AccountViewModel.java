/*
 * Holds the database, the API and the live-data outputs that ResponseConsumer writes. A successful
 * device-token call is posted to successResult and a token refresh to refreshTokenResult. A
 * failure of either call goes to updateTokenError.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.dialogs.OnceValue;

import io.reactivex.disposables.CompositeDisposable;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.retrofit.ApiInterface;

import java.io.File;
import java.util.List;

public final class AccountViewModel {

    public final AppDatabase database;
    public final ApiInterface api;
    /**
     * File lists are wrapped in OnceValue before being posted.
     */
    public final MutableLiveData<OnceValue<List<File>>> uploadedFiles;
    public final CompositeDisposable disposables;
    /**
     * Both token calls post here. The task id on each ErrorCodeManager tells them apart.
     */
    public final MutableLiveData<ErrorCodeManager> updateTokenError;
    public final MutableLiveData<WebServiceResponse.GetRefreshTokenResponse> refreshTokenResult;
    public final MutableLiveData<WebServiceResponse.successMessageResponse> successResult;

    public AccountViewModel(AppDatabase database, ApiInterface api) {
        this.database = database;

        this.api = api;
        MutableLiveData<OnceValue<List<File>>> uploadedFiles = new MutableLiveData<>();
        this.uploadedFiles = uploadedFiles;
        this.disposables = new CompositeDisposable();
        new ErrorCodeManager(0, null, 0, false, 15, null);
        new MutableLiveData();
        new MutableLiveData();
        this.updateTokenError = new MutableLiveData();
        this.refreshTokenResult = new MutableLiveData();
        this.successResult = new MutableLiveData();
        new MutableLiveData();
    }
}
