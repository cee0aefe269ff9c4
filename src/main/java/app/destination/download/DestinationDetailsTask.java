/*
 * Runs one paged download of a destination's details for a DataSyncManager. run takes the
 * manager's lock and builds an API request for the given destination and page. It pipes the
 * response through a response handler and two callback stages, then subscribes so each result
 * reaches reportDetailsProgress with the listener. A shared reference cell lets the success chain
 * and the error handler see the same response object. The subscription is kept in the manager's
 * disposables, and on each exit path the lock is released if this thread still holds it.
 */
package app.destination.download;

import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import app.callbacks.MapStateListener;

import java.util.HashMap;

public final class DestinationDetailsTask
        implements Runnable {
    public final DataSyncManager viewModel;
    public final int destinationId;
    public final int page;
    public final MapStateListener callBack;

    @Override
    public final void run() {
        DataSyncManager viewModel = this.viewModel;
        int destinationId = this.destinationId;
        int page = this.page;
        MapStateListener callBack = this.callBack;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Taken before the try so every path out of the try can release it; each release first
        // checks isHeldByCurrentThread.
        viewModel.lock.lock();
        try {
            new HashMap().put(destinationId, Float.valueOf(0.0f));
            // A mutable cell, starting as an empty details response, shared by the first flatMap
            // stage and the error handler so both work on the same response object.
            kotlin.jvm.internal.Ref.ObjectRef temp = new kotlin.jvm.internal.Ref.ObjectRef<>();
            temp.element = new WebServiceResponse.GetDetailsByDestinationResponse(null);
            // Page size comes from WebConstant. The stages run in order:
            // DestinationResponseHandler, then DestinationCallback kinds 9 and 10, and each
            // emitted builder goes to reportDetailsProgress with the listener. Errors go to a
            // handler given the same cell and the destination id. Completion and subscription
            // callbacks are no-ops, and adding the Disposable to disposables lets the manager
            // cancel it.
            viewModel.disposables.add(viewModel.fileRepository.api.getDestinationDetails(new WebServiceRequest.DetailsByDestination(Integer.valueOf(destinationId), null, page, WebConstant.INSTANCE.getDESTINATION_DOWNLOAD_PAGE_SIZE())).flatMap(new DestinationResponseHandler(temp, viewModel, page)).flatMap(new DestinationCallback(viewModel, 9)).flatMap(new DestinationCallback(viewModel, 10)).subscribe(builder -> viewModel.reportDetailsProgress((com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder) builder, callBack), new DestinationResponseHandler(viewModel, temp, destinationId), Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        } catch (Exception e) {
            // An Exception while building or subscribing is swallowed after releasing the lock;
            // any other Throwable is rethrown after the same release.
            if (viewModel.lock.isHeldByCurrentThread()) {
                viewModel.lock.unlock();
            }
            return;
        } catch (Throwable throwable) {
            if (viewModel.lock.isHeldByCurrentThread()) {
                viewModel.lock.unlock();
            }
            throw throwable;
        }
        // Normal path: release the lock taken at the start.
        if (!viewModel.lock.isHeldByCurrentThread()) return;
        viewModel.lock.unlock();
    }

    public DestinationDetailsTask(DataSyncManager viewModel, int destinationId, int page, MapStateListener callBack) {
        this.viewModel = viewModel;
        this.destinationId = destinationId;
        this.page = page;
        this.callBack = callBack;
    }
}
