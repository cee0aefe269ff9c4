/*
 * Handles the results of destination-loading requests as an RxJava Consumer, with variant choosing
 * one of twelve behaviours. Variants 0, 2, 4, 6, 8 and 10 take a successful response: a refresh
 * token, categories or destination data. On a true status they store what the response carries and
 * queue a follow-up DestinationLiveDataTask or DestinationBackgroundTask on the shared background
 * executor. On a false status they post an error code and run a failure DestinationLiveDataTask on
 * the main thread. The remaining variants take the Throwable of a failed request and report it
 * through the main thread.
 */
package app.destination.download;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import java.util.concurrent.ThreadPoolExecutor;

import executor.ThreadPools;
import io.reactivex.functions.Consumer;
import app.prefs.PrefsRegistry;
import app.prefs.SyncDatePrefs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Consumer, so accept receives Object and casts it according to variant; a
 * variant paired with the wrong payload type ends in ClassCastException.
 */
public final class DestinationResponseHandler2 implements Consumer {
    /**
     * Observed destination result. Variants 9 and above post an empty GetDestinationResponse to it
     * directly; the others pass it to the tasks they start.
     */
    public final MutableLiveData destinationLiveData;

    /**
     * Supplies error-code conversion, error posting and category saving, and is passed to every
     * follow-up task.
     */
    public final DataSyncManager dataSyncManager;

    // Selects which response or error this consumer handles
    public final int variant;
    /**
     * The two constructors differ only in parameter order and store the same three values.
     */
    public DestinationResponseHandler2(
            DataSyncManager dataSyncManager,
             MutableLiveData destinationLiveData, int i2) {
        this.variant = i2;
        this.dataSyncManager = dataSyncManager;
        this.destinationLiveData = destinationLiveData;
    }

    public DestinationResponseHandler2(
            MutableLiveData destinationLiveData,
            DataSyncManager dataSyncManager, int i2) {
        this.variant = i2;
        this.destinationLiveData = destinationLiveData;
        this.dataSyncManager = dataSyncManager;
    }
    @Override
    public  final void accept(Object obj) {

        int i = this.variant;
        ThreadPoolExecutor backgroundExecutor;
        ThreadPools sharedInstance;


        // Variants 0 and 2 handle refresh-token responses, 4 and 6 category responses, and 8 and
        // 10 destination responses. Variants 1, 3, 5 and 7 delegate the Throwable to
        // DestinationErrorPoster, while 9 and above report it themselves.
        switch (i) {
            case 0:

                final DataSyncManager this$0 = this.dataSyncManager;

                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData = this.destinationLiveData;


                // The cast assumes the upstream emits GetRefreshTokenResponse for this variant.
                final WebServiceResponse.GetRefreshTokenResponse it = (WebServiceResponse.GetRefreshTokenResponse) obj;

                Intrinsics.checkNotNullParameter(this$0, "this$0");


                Intrinsics.checkNotNullParameter(destinationLiveData, "$destinationLiveData");

                // A true status with null data still goes ahead: the stored token stays as it was,
                // and the follow-up task is queued anyway.
                if (it.getStatus()) {
                    if (it.getData() != null) {
                        // The token is written before the follow-up task is queued, so anything
                        // that task reads from stateHolder already has the new value.
                        PrefsRegistry.stateHolder.setToken(it.getData().getUserToken());
                    }
                    ThreadPools sharedInstanceDest = ThreadPools.INSTANCE;

                    ThreadPoolExecutor backgroundExecutrDest = ThreadPools.backgroundExecutor;
                    // With no background executor the success path stops here, and no error is
                    // posted.
                    if (backgroundExecutrDest != null) {
                        backgroundExecutrDest.execute(new DestinationLiveDataTask(this$0, destinationLiveData, 3));
                    }
                } else {
                    // A false status turns the response's own error into an error code tagged with
                    // the GET_DESTINATION task id and posts it. DestinationLiveDataTask variant 5
                    // then runs on the main looper.
                    this$0.postError(this$0.errorCodeFromResponse(it, WebConstant.WebServiceTaskId.GET_DESTINATION.getTaskId()));
                    new Handler(Looper.getMainLooper()).post(new DestinationLiveDataTask(this$0, destinationLiveData, 5));
                }
                return;
            case 1:
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData1 = this.destinationLiveData;
                final DataSyncManager dataSyncManager = this.dataSyncManager;

                final Throwable err = (Throwable) obj;
                Intrinsics.checkNotNullParameter(destinationLiveData1, "$destinationLiveData");
                Intrinsics.checkNotNullParameter(dataSyncManager, "this$0");
                // The Throwable is not inspected here; it goes to DestinationErrorPoster variant
                // 0, queued on the main thread.
                Handler handler = new Handler(Looper.getMainLooper());

                handler.post(new DestinationErrorPoster(destinationLiveData1, dataSyncManager, err, 0));
                return;
            case 2:
                final DataSyncManager this$01 = this.dataSyncManager;
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData2 = this.destinationLiveData;


                final WebServiceResponse.GetRefreshTokenResponse it1 = (WebServiceResponse.GetRefreshTokenResponse) obj;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                Intrinsics.checkNotNullParameter(destinationLiveData2, "$destinationLiveData");
                // Same flow as variant 0, but it continues with task variant 2 on success and 4 on
                // failure.
                if (it1.getStatus()) {
                    if (it1.getData() != null) {
                        PrefsRegistry.stateHolder.setToken(it1.getData().getUserToken());
                    }
                    ThreadPools sharedInstanceDest3 = ThreadPools.INSTANCE;
                    ThreadPoolExecutor backgroundExecutorDest3 = ThreadPools.backgroundExecutor;
                    if (backgroundExecutorDest3 != null) {
                        backgroundExecutorDest3.execute(new DestinationLiveDataTask(this$01, destinationLiveData2, 2));
                    }
                } else {
                    this$01.postError(this$01.errorCodeFromResponse(it1, WebConstant.WebServiceTaskId.GET_DESTINATION.getTaskId()));
                    new Handler(Looper.getMainLooper()).post(new DestinationLiveDataTask(this$01, destinationLiveData2, 4));
                }
                return;
            case 3:
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData3 = this.destinationLiveData;
                final DataSyncManager dataSyncManager1 = this.dataSyncManager;
                final Throwable err1 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(destinationLiveData3, "$destinationLiveData");
                Intrinsics.checkNotNullParameter(dataSyncManager1, "this$0");
                Handler handler1 = new Handler(Looper.getMainLooper());
                handler1.post(new DestinationErrorPoster(destinationLiveData3, dataSyncManager1, err1, 1));
                return;
            case 4:
                final DataSyncManager this$02 = this.dataSyncManager;
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData4 = this.destinationLiveData;


                final WebServiceResponse.GetCategoryResponse it2 = (WebServiceResponse.GetCategoryResponse) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(destinationLiveData4, "$destinationLiveData");

                // Categories are saved only when data is present, but both branches queue
                // DestinationLiveDataTask 8, so a successful response without data still moves on.
                if (it2.getStatus()) {
                    if (it2.getData() != null) {
                        this$02.saveCategories(it2);
                        sharedInstance = ThreadPools.INSTANCE;
                        backgroundExecutor = ThreadPools.backgroundExecutor;
                        // A missing background executor ends the call after saveCategories has
                        // already run.
                        if (backgroundExecutor == null) {
                            return;
                        }
                        backgroundExecutor.execute(new DestinationLiveDataTask(this$02, destinationLiveData4, 8));
                        return;
                    }
                    sharedInstance = ThreadPools.INSTANCE;
                    backgroundExecutor = ThreadPools.backgroundExecutor;
                    if (backgroundExecutor == null) {
                        return;
                    }
                    backgroundExecutor.execute(new DestinationLiveDataTask(this$02, destinationLiveData4, 8));
                    return;
                }
                // Category failures are also tagged with the GET_DESTINATION task id, not a
                // category-specific one.
                this$02.postError(this$02.errorCodeFromResponse(it2, WebConstant.WebServiceTaskId.GET_DESTINATION.getTaskId()));
                new Handler(Looper.getMainLooper()).post(new DestinationLiveDataTask(this$02, destinationLiveData4, 7));
                return;
            case 5:
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData5 = this.destinationLiveData;
                final DataSyncManager dataSyncManager2 = this.dataSyncManager;
                final Throwable err2 = (Throwable) obj;

                Intrinsics.checkNotNullParameter(destinationLiveData5, "$destinationLiveData");
                Intrinsics.checkNotNullParameter(dataSyncManager2, "this$0");
                Handler handler2 = new Handler(Looper.getMainLooper());
                handler2.post(new DestinationErrorPoster(destinationLiveData5, dataSyncManager2, err2, 3));
                return;
            case 6:
                final DataSyncManager this$03 = this.dataSyncManager;
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData6 = this.destinationLiveData;


                final WebServiceResponse.GetCategoryResponse it3 = (WebServiceResponse.GetCategoryResponse) obj;

                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(destinationLiveData6, "$destinationLiveData");

                // Mirrors variant 4, continuing with task 9 on success and task 6 on failure.
                if (it3.getStatus()) {
                    if (it3.getData() != null) {
                        this$03.saveCategories(it3);
                        sharedInstance = ThreadPools.INSTANCE;
                        backgroundExecutor = ThreadPools.backgroundExecutor;
                        if (backgroundExecutor == null) {
                            return;
                        }
                        backgroundExecutor.execute(new DestinationLiveDataTask(this$03, destinationLiveData6, 9));
                        return;
                    }
                    sharedInstance = ThreadPools.INSTANCE;
                    backgroundExecutor = ThreadPools.backgroundExecutor;
                    if (backgroundExecutor == null) {
                        return;
                    }
                    backgroundExecutor.execute(new DestinationLiveDataTask(this$03, destinationLiveData6, 9));
                    return;
                }

                this$03.postError(this$03.errorCodeFromResponse(it3, WebConstant.WebServiceTaskId.GET_DESTINATION.getTaskId()));
                new Handler(Looper.getMainLooper()).post(new DestinationLiveDataTask(this$03, destinationLiveData6, 6));
                return;
            case 7:
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData7 = this.destinationLiveData;
                final DataSyncManager dataSyncManager3 = this.dataSyncManager;
                final Throwable err3 = (Throwable) obj;

                Intrinsics.checkNotNullParameter(destinationLiveData7, "$destinationLiveData");
                Intrinsics.checkNotNullParameter(dataSyncManager3, "this$0");
                Handler handler3 = new Handler(Looper.getMainLooper());
                handler3.post(new DestinationErrorPoster(destinationLiveData7, dataSyncManager3, err3, 2));
                return;
            case 8:
                final DataSyncManager this$04 = this.dataSyncManager;
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData8 = this.destinationLiveData;

                final WebServiceResponse.GetDestinationResponse it4 = (WebServiceResponse.GetDestinationResponse) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(destinationLiveData8, "$destinationLiveData");

                // On success this saves the last sync date, posts the response to the LiveData on
                // the main thread, and starts DestinationBackgroundTask 6 in the background. The
                // last two run on different threads, so their relative order is not fixed.
                if (it4.getStatus()) {
                    if (it4.getData() != null) {
                        SyncDatePrefs syncDatePrefs = PrefsRegistry.syncDates;
                        String lastSyncDate = it4.getData().getLastSyncDate();
                        // If data is present but lastSyncDate is null, this throws before anything
                        // is posted or queued.
                        Intrinsics.checkNotNull(lastSyncDate);
                        syncDatePrefs.setDestinationsLastSyncDate(lastSyncDate);
                    }
                    Handler handler4 = new Handler(Looper.getMainLooper());
                    handler4.post(new DestinationLiveDataPoster(destinationLiveData8, it4, 0));
                    ThreadPools sharedInstanceDest = ThreadPools.INSTANCE;
                    ThreadPoolExecutor backgroundExecutrDest2 = ThreadPools.backgroundExecutor;
                    if (backgroundExecutrDest2 == null) {
                        return;
                    }
                    backgroundExecutrDest2.execute(new DestinationBackgroundTask(this$04, 6));
                    return;
                }

                this$04.postError(this$04.errorCodeFromResponse(it4, WebConstant.WebServiceTaskId.GET_DESTINATION.getTaskId()));
                new Handler(Looper.getMainLooper()).post(new DestinationLiveDataTask(this$04, destinationLiveData8, 12));
                return;
            case 9:
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData9 = this.destinationLiveData;
                final DataSyncManager dataSyncManager4 = this.dataSyncManager;
                    final Throwable err4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(destinationLiveData9, "$destinationLiveData");
                Intrinsics.checkNotNullParameter(dataSyncManager4, "this$0");
                // Observers first receive a GetDestinationResponse built with null. postValue can
                // be called from this background callback, and it delivers on the main thread.
                destinationLiveData9.postValue(new WebServiceResponse.GetDestinationResponse(null));
                Intrinsics.checkNotNullExpressionValue(err4, "it");

                // reportException converts the Throwable into an ErrorCodeManager for
                // GET_DESTINATION; a null result throws at the next check instead of being posted.
                ErrorCodeManager errorCodeManager6 = dataSyncManager4.reportException(err4, WebConstant.WebServiceTaskId.GET_DESTINATION.getTaskId());
                Intrinsics.checkNotNull(errorCodeManager6);

                dataSyncManager4.postError(errorCodeManager6);
                // Main-thread task 10 runs after the error is posted; the default branch does the
                // same with task 11.
                new Handler(Looper.getMainLooper()).post(new DestinationLiveDataTask(dataSyncManager4, destinationLiveData9, 10));
                return;
            case 10:
                final DataSyncManager this$05 = this.dataSyncManager;
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData10 = this.destinationLiveData;


                final WebServiceResponse.GetDestinationResponse it6 = (WebServiceResponse.GetDestinationResponse) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(destinationLiveData10, "$destinationLiveData");
                // Same as variant 8, except the LiveData poster uses variant 1 and the failure
                // task is 13.
                if (it6.getStatus()) {
                    if (it6.getData() != null) {
                        SyncDatePrefs syncDatePrefs2 = PrefsRegistry.syncDates;
                        String lastSyncDate2 = it6.getData().getLastSyncDate();
                        Intrinsics.checkNotNull(lastSyncDate2);
                        syncDatePrefs2.setDestinationsLastSyncDate(lastSyncDate2);
                    }
                    Handler handler6 = new Handler(Looper.getMainLooper());
                    handler6.post(new DestinationLiveDataPoster(destinationLiveData10, it6, 1));
                    ThreadPools sharedInstanceDest2 = ThreadPools.INSTANCE;

                    ThreadPoolExecutor backgroundExecutrDest3 = ThreadPools.backgroundExecutor;
                    if (backgroundExecutrDest3 == null) {
                        return;
                    }
                    backgroundExecutrDest3.execute(new DestinationBackgroundTask(this$05, 6));
                    return;
                }

                this$05.postError(this$05.errorCodeFromResponse(it6, WebConstant.WebServiceTaskId.GET_DESTINATION.getTaskId()));
                new Handler(Looper.getMainLooper()).post(new DestinationLiveDataTask(this$05, destinationLiveData10, 13));
                return;
            // Any variant above 10 is handled like variant 9 and ends with task 11.
            default:
                final MutableLiveData<WebServiceResponse.GetDestinationResponse> destinationLiveData11 = this.destinationLiveData;
                final DataSyncManager dataSyncManager5 = this.dataSyncManager;
                final Throwable err5 = (Throwable) obj;

                Intrinsics.checkNotNullParameter(destinationLiveData11, "$destinationLiveData");
                Intrinsics.checkNotNullParameter(dataSyncManager5, "this$0");
                destinationLiveData11.postValue(new WebServiceResponse.GetDestinationResponse(null));
                Intrinsics.checkNotNullExpressionValue(err5, "it");
                ErrorCodeManager errorCodeManager5 = dataSyncManager5.reportException(err5, WebConstant.WebServiceTaskId.GET_DESTINATION.getTaskId());
                Intrinsics.checkNotNull(errorCodeManager5);

                dataSyncManager5.postError(errorCodeManager5);
                new Handler(Looper.getMainLooper()).post(new DestinationLiveDataTask(dataSyncManager5, destinationLiveData11, 11));
                return;
        }

    }
}
