/*
 * Defers one step of a destination download for a DataSyncManager, selected by kind, using a
 * destination builder and a progress listener. Kind 0 only reports download progress. Kind 1
 * requests tours for the destination, kind 2 requests a retailer QR code, and any other kind
 * requests the FAQ. Each of those three requests runs under the manager's lock and subscribes a
 * DownloadResultHandler pair for success and error (kinds 19 and 20, 21 and 22, or 23 and 24). It
 * keeps the Disposable in disposables and releases the lock on the way out when this thread holds
 * it.
 */
package app.destination.download;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import app.callbacks.MapStateListener;
import app.prefs.PrefsRegistry;
import app.sync2.SyncRepository;

public final class DestinationObservableRunnable implements Runnable {
    // Selects which deferred action run() performs
    public final int kind;
    public final DataSyncManager viewModel;
    public final DestinationObservableBuilder destObj;
    public final MapStateListener callBack;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DataSyncManager viewModel = this.viewModel;
                DestinationObservableBuilder destObj = this.destObj;
                MapStateListener callBack = this.callBack;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(destObj, "$destObj");
                // Unlike the other kinds, the listener is not null-checked here and is passed on
                // as stored.
                viewModel.reportDownloadProgress(destObj, callBack);
                return;
            }
            case 1: {
                DataSyncManager viewModel = this.viewModel;
                DestinationObservableBuilder destObj = this.destObj;
                MapStateListener callBack = this.callBack;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(destObj, "$destObj");
                Intrinsics.checkNotNullParameter(callBack, "$callBack");
                try {
                    // lock() sits inside the try, so every exit path checks isHeldByCurrentThread
                    // before unlocking.
                    viewModel.lock.lock();
                    // Category names are joined with commas and no prefix, suffix or limit; names
                    // Food and Museums become "Food,Museums", and an empty table gives an empty
                    // string.
                    String categories = kotlin.collections.CollectionsKt.joinToString(viewModel.database.categoryDao().getAllCategoryNames(), ",", "", "", -1, "...", null);
                    SyncRepository destinationRepository = viewModel.fileRepository;
                    DestinationObservableBuilder destinationObservableBuilder = destObj;
                    Integer n = destinationObservableBuilder.getDestinationId();
                    // A null destination id or ind throws NullPointerException here, which the
                    // Exception catch below handles by unlocking and returning, so no tour request
                    // is made.
                    Intrinsics.checkNotNull(n);
                    int destinationId = n;
                    n = destinationObservableBuilder.getInd();
                    Intrinsics.checkNotNull(n);
                    // Success goes to DownloadResultHandler kind 19 and errors to kind 20, both
                    // holding the builder, manager and listener.
                    viewModel.disposables.add(destinationRepository.requestTours(destinationId, categories, n, WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS(), null).subscribe(new DownloadResultHandler(destObj, viewModel, callBack, 19), new DownloadResultHandler(destObj, viewModel, callBack, 20), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                }
                catch (Exception e) {
                    // Here an Exception returns straight after the unlock, while kind 2 and the
                    // FAQ path fall through to their unlock check.
                    if (!viewModel.lock.isHeldByCurrentThread()) return;
                    {
                        viewModel.lock.unlock();
                        return;
                    }
                }
                catch (Throwable throwable) {
                    if (viewModel.lock.isHeldByCurrentThread()) {
                        viewModel.lock.unlock();
                    }
                    throw throwable;
                }
                if (!viewModel.lock.isHeldByCurrentThread()) return;
                {
                    viewModel.lock.unlock();
                    return;
                }
            }
            case 2: {
                DataSyncManager viewModel = this.viewModel;
                DestinationObservableBuilder destObj = this.destObj;
                MapStateListener callBack = this.callBack;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(destObj, "$destObj");
                Intrinsics.checkNotNullParameter(callBack, "$callBack");
                try {
                    viewModel.lock.lock();
                    SyncRepository destinationRepository = viewModel.fileRepository;
                    DestinationObservableBuilder destinationObservableBuilder = destObj;
                    // The builder itself is the request argument; results go to handler kinds 21
                    // and 22.
                    viewModel.disposables.add(destinationRepository.requestRetailerQRCode(destinationObservableBuilder, null).subscribe(new DownloadResultHandler(destObj, viewModel, callBack, 21), new DownloadResultHandler(destObj, viewModel, callBack, 22), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                }
                catch (Exception e) {
                    // The exception is swallowed and control falls through to the unlock check
                    // below, so the lock is still released.
                    e.getMessage();
                }
                catch (Throwable throwable) {
                    if (viewModel.lock.isHeldByCurrentThread()) {
                        viewModel.lock.unlock();
                    }
                    throw throwable;
                }
                if (!viewModel.lock.isHeldByCurrentThread()) return;
                {
                    viewModel.lock.unlock();
                    return;
                }
            }
        }
        // Reached for every kind other than 0, 1 and 2.
        DataSyncManager viewModel = this.viewModel;
        DestinationObservableBuilder destObj = this.destObj;
        MapStateListener callBack = this.callBack;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(destObj, "$destObj");
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        try {
            viewModel.lock.lock();
            // An empty language setting is sent as null
            String faqLanguage = PrefsRegistry.syncDates.getFaqLastSyncDate().length() > 0 ? PrefsRegistry.syncDates.getFaqLastSyncDate() : null;
            // The FAQ request goes directly to the repository's api object; results go to handler
            // kinds 23 and 24.
            viewModel.disposables.add(viewModel.fileRepository.api.getFaq(faqLanguage).subscribe(new DownloadResultHandler(destObj, viewModel, callBack, 23), new DownloadResultHandler(destObj, viewModel, callBack, 24), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
        catch (Exception e) {
            e.getMessage();
        }
        catch (Throwable throwable) {
            if (viewModel.lock.isHeldByCurrentThread()) {
                viewModel.lock.unlock();
            }
            throw throwable;
        }
        if (!viewModel.lock.isHeldByCurrentThread()) return;
        {
            viewModel.lock.unlock();
            return;
        }
    }

    /**
     * kind is the last argument and is not range-checked; a value of 3 or more, or a negative one,
     * takes the FAQ path.
     */
    public DestinationObservableRunnable(DataSyncManager dataSyncManager, DestinationObservableBuilder destinationObservableBuilder, MapStateListener downloadProgressListener, int n) {
        this.kind = n;
        this.viewModel = dataSyncManager;
        this.destObj = destinationObservableBuilder;
        this.callBack = downloadProgressListener;
    }
}
