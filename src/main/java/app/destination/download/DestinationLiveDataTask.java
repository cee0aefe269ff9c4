/*
 * Defers one of several sync steps for a DataSyncManager, chosen by kind, each aimed at a
 * MutableLiveData that carries a destination response. Kinds 0 and 1 refresh the token, 2 and 3
 * request categories since the stored category sync date, and 8 and 9 request destinations since
 * the stored destination sync date. Each of those subscribes DestinationResponseHandler2 objects,
 * whose kinds decide what happens on success and on error, and keeps the Disposable in the
 * manager's disposables. Every other kind reports failure: it posts the manager's error code
 * manager to errorLiveData and an empty destination response to the live data.
 */
package app.destination.download;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.prefs.PrefsRegistry;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import app.dialogs.OnceValue;

public final class DestinationLiveDataTask implements Runnable {
    // Selects which deferred action run() performs
    public final int kind;
    public final DataSyncManager viewModel;
    public final MutableLiveData liveData;

    @Override
    public final void run() {
        // Paired kinds issue the same request and differ only in the handler kinds they pass on;
        // kind 0 uses handlers 2 and 3, while kind 1 uses 0 and 1.
        switch (this.kind) {
            case 0: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                // The success handler is built as (manager, liveData, 2) and the error handler as
                // (liveData, manager, 3). Completion and subscription callbacks are no-ops.
                viewModel.disposables.add(viewModel.fileRepository.refreshToken().subscribe(new DestinationResponseHandler2(viewModel, liveData, 2), new DestinationResponseHandler2(liveData, viewModel, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
            case 1: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                // Same token refresh as kind 0, but success and error go to handler kinds 0 and 1.
                viewModel.disposables.add(viewModel.fileRepository.refreshToken().subscribe(new DestinationResponseHandler2(viewModel, liveData, 0), new DestinationResponseHandler2(liveData, viewModel, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
            case 2: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                // The category request is bounded by the last category sync date, read from
                // PrefsRegistry when run executes, so an updated date changes what the next run
                // asks for; results go to handler kinds 4 and 5.
                viewModel.disposables.add(viewModel.fileRepository.requestCategories(PrefsRegistry.syncDates.getCategoriesLastSyncDate()).subscribe(new DestinationResponseHandler2(viewModel, liveData, 4), new DestinationResponseHandler2(liveData, viewModel, 5), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
            case 3: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                // Same category request as kind 2, with handler kinds 6 and 7.
                viewModel.disposables.add(viewModel.fileRepository.requestCategories(PrefsRegistry.syncDates.getCategoriesLastSyncDate()).subscribe(new DestinationResponseHandler2(viewModel, liveData, 6), new DestinationResponseHandler2(liveData, viewModel, 7), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
            // Kinds 4 to 7, 10 to 12 and the code after the switch all perform these same two
            // posts.
            case 4: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                // errorCodeManager is cast to ErrorCodeManager; if it holds another type, this
                // throws ClassCastException before anything is posted.
                viewModel.errorLiveData.postValue(new OnceValue<ErrorCodeManager>((ErrorCodeManager) viewModel.errorCodeManager));
                // The live data then gets a destination response built from null, so its observers
                // are notified even though no data arrived.
                liveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
                return;
            }
            case 5: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                viewModel.errorLiveData.postValue(new OnceValue<ErrorCodeManager>((ErrorCodeManager) viewModel.errorCodeManager));
                liveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
                return;
            }
            case 6: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                viewModel.errorLiveData.postValue(new OnceValue<ErrorCodeManager>((ErrorCodeManager) viewModel.errorCodeManager));
                liveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
                return;
            }
            case 7: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                viewModel.errorLiveData.postValue(new OnceValue<ErrorCodeManager>((ErrorCodeManager) viewModel.errorCodeManager));
                liveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
                return;
            }
            // Only the destination requests set schedulers here: the call is subscribed on the IO
            // scheduler and its results are observed on the Android main thread.
            case 8: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                // Success and error go to handler kinds 10 and 11.
                viewModel.disposables.add(viewModel.fileRepository.requestDestinations(PrefsRegistry.syncDates.getDestinationsLastSyncDate()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DestinationResponseHandler2(viewModel, liveData, 10), new DestinationResponseHandler2(liveData, viewModel, 11), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
            case 9: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                // Same destination request as kind 8, with handler kinds 8 and 9.
                viewModel.disposables.add(viewModel.fileRepository.requestDestinations(PrefsRegistry.syncDates.getDestinationsLastSyncDate()).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new DestinationResponseHandler2(viewModel, liveData, 8), new DestinationResponseHandler2(liveData, viewModel, 9), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                return;
            }
            case 10: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                viewModel.errorLiveData.postValue(new OnceValue<ErrorCodeManager>((ErrorCodeManager) viewModel.errorCodeManager));
                liveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
                return;
            }
            case 11: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                viewModel.errorLiveData.postValue(new OnceValue<ErrorCodeManager>((ErrorCodeManager) viewModel.errorCodeManager));
                liveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
                return;
            }
            case 12: {
                DataSyncManager viewModel = this.viewModel;
                MutableLiveData liveData = this.liveData;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
                viewModel.errorLiveData.postValue(new OnceValue<ErrorCodeManager>((ErrorCodeManager) viewModel.errorCodeManager));
                liveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
                return;
            }
        }
        // Reached for any kind not listed, such as 13 or a negative value, and does the same error
        // posting as kinds 4 to 7 and 10 to 12.
        DataSyncManager viewModel = this.viewModel;
        MutableLiveData liveData = this.liveData;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(liveData, "$destinationLiveData");
        viewModel.errorLiveData.postValue(new OnceValue<ErrorCodeManager>((ErrorCodeManager) viewModel.errorCodeManager));
        liveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
    }

    /**
     * kind is stored first; the switch has only a default branch, so every value stores both
     * references the same way and no kind is rejected.
     */
    public DestinationLiveDataTask(DataSyncManager dataSyncManager, MutableLiveData mutableLiveData, int n) {
        this.kind = n;
        switch (n) {
            default: 
                this.viewModel = dataSyncManager;
                this.liveData = mutableLiveData;
                return;
        }
    }
}
