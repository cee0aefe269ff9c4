package app.destination.download;

import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import callbacks.DownloadProgressListener;
import app.prefs.PrefsRegistry;
import repository.DestinationRepository;

/**
 * Runs one deferred step of a destination download. Kind 0 reports progress without taking the
 * lock. Kinds 1 and 2, and every other value, start a request while holding viewModel.lock.
 */
public final class DestinationObservableRunnable implements Runnable {
    // Selects which deferred action run() performs
    public final int kind;
    public final DataSyncManager viewModel;
    public final DestinationObservableBuilder destObj;
    public final DownloadProgressListener callBack;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                DataSyncManager viewModel = this.viewModel;
                DestinationObservableBuilder destObj = this.destObj;
                DownloadProgressListener callBack = this.callBack;
                x3.g_2.j(viewModel, "this$0");
                x3.g_2.j(destObj, "$destObj");
                viewModel.reportDownloadProgress(destObj, callBack);
                return;
            }
            case 1: {
                DataSyncManager viewModel = this.viewModel;
                DestinationObservableBuilder destObj = this.destObj;
                DownloadProgressListener callBack = this.callBack;
                x3.g_2.j(viewModel, "this$0");
                x3.g_2.j(destObj, "$destObj");
                x3.g_2.j(callBack, "$callBack");
                try {
                    // The lock is taken inside the try. The isHeldByCurrentThread checks keep a
                    // failed lock() from leading to an unlock this thread does not own.
                    viewModel.lock.lock();
                    String categories = rg.l_2.F(viewModel.database.categoryDao().getAllCategoryNames(), ",", null, null, 0, null, null, 62);
                    DestinationRepository destinationRepository = viewModel.fileRepository;
                    DestinationObservableBuilder destinationObservableBuilder = destObj;
                    // A null destination id fails the unboxing into int. The exception is caught
                    // below, the lock is released and no tours request starts.
                    Integer n = destinationObservableBuilder.getDestinationId();
                    x3.g_2.g(n);
                    int destinationId = n;
                    n = destinationObservableBuilder.getInd();
                    x3.g_2.g(n);
                    // Tours are paged by getInd, using the page size from WebConstant. Handler
                    // codes 19 and 20 receive the result.
                    viewModel.disposables.c(destinationRepository.requestTours(destinationId, categories, n, WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS(), null).i(new CheckoutFragment(destObj, viewModel, callBack, 19), new CheckoutFragment(destObj, viewModel, callBack, 20), eg.a_2.b, eg.a_2.c));
                }
                catch (Exception e) {
                    // Any Exception releases the lock and ends the run. Other Throwables release
                    // it and then propagate.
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
                DownloadProgressListener callBack = this.callBack;
                x3.g_2.j(viewModel, "this$0");
                x3.g_2.j(destObj, "$destObj");
                x3.g_2.j(callBack, "$callBack");
                try {
                    viewModel.lock.lock();
                    DestinationRepository destinationRepository = viewModel.fileRepository;
                    DestinationObservableBuilder destinationObservableBuilder = destObj;
                    // Exceptions while setting up the QR code request are swallowed, and execution
                    // falls through to the unlock check. Codes 21 and 22 receive the result.
                    viewModel.disposables.c(destinationRepository.requestRetailerQRCode(destinationObservableBuilder, null).i(new CheckoutFragment(destObj, viewModel, callBack, 21), new CheckoutFragment(destObj, viewModel, callBack, 22), eg.a_2.b, eg.a_2.c));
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
                // Every exit path releases the lock if this thread holds it, so the lock covers
                // only the code inside the try block.
                if (!viewModel.lock.isHeldByCurrentThread()) return;
                {
                    viewModel.lock.unlock();
                    return;
                }
            }
        }
        // Kind 3 and any unlisted value fetch the FAQ.
        DataSyncManager viewModel = this.viewModel;
        DestinationObservableBuilder destObj = this.destObj;
        DownloadProgressListener callBack = this.callBack;
        x3.g_2.j(viewModel, "this$0");
        x3.g_2.j(destObj, "$destObj");
        x3.g_2.j(callBack, "$callBack");
        try {
            viewModel.lock.lock();
            // An empty language setting is sent as null
            String faqLanguage = PrefsRegistry.settings.getFaqLanguage().length() > 0 ? PrefsRegistry.settings.getFaqLanguage() : null;
            // Codes 23 and 24 receive the FAQ result.
            viewModel.disposables.c(viewModel.fileRepository.apiInterface.getFaq(faqLanguage).i(new CheckoutFragment(destObj, viewModel, callBack, 23), new CheckoutFragment(destObj, viewModel, callBack, 24), eg.a_2.b, eg.a_2.c));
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

    public DestinationObservableRunnable(DataSyncManager dataSyncManager, DestinationObservableBuilder destinationObservableBuilder, DownloadProgressListener downloadProgressListener, int n) {
        this.kind = n;
        this.viewModel = dataSyncManager;
        this.destObj = destinationObservableBuilder;
        this.callBack = downloadProgressListener;
    }
}
