/*
 * Routes the outcomes of a destination's download pipeline. Each instance is an RxJava Consumer
 * and Action, and its kind picks one branch of accept: either handling a paged list response or
 * reacting to an error. Success branches save the page through DataSyncManager and advance the
 * destination's page index, asking for the next page while more items remain. Only after the last
 * page do they record the sync date and call the step's completion method. Error branches mostly
 * flag the destination and pass the error to handleDownloadError, while list steps treat
 * IllegalStateException as a normal completion. run, used as the completion Action, starts the
 * next stage on the background pool unless an earlier error set the shared hasErrorOccurred flag.
 */
package app.destination.download;

import download.DownloadTask;

import io.reactivex.internal.functions.Functions;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.callbacks.MapStateListener;
import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.model.ads.response.AdsData;
import com.bririza.discovermaps.network.model.ads.response.AdsListData;
import com.bririza.discovermaps.network.model.notification.response.NotificationListData;
import com.bririza.discovermaps.network.model.qr_code.response.RetailerQRCodeResponse;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import com.bririza.discovermaps.ui.faq.model.FaqItem;
import com.bririza.discovermaps.ui.tour.model.TourListData;
import executor.ThreadPools;
import app.prefs.PrefsRegistry;
import app.prefs.SyncDatePrefs;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import retrofit2.HttpException;

/**
 * Result and error callbacks for the per-destination download steps; {@code kind} selects the step.
 */
public final class DownloadResultHandler
implements io.reactivex.functions.Consumer,
io.reactivex.functions.Action {
    /**
     * Selects the branch of accept. Kinds 0, 2, 4, 17, 19, 21 and 23 expect a response object and
     * every other kind expects a Throwable. Any value without its own case, such as 16, falls to
     * default.
     */
    public final int kind;
    /**
     * Shared mutable state between steps: the page index, per-step sync dates and the error flag
     * all live on this object, so every handler built for one destination sees the others'
     * changes.
     */
    public final DestinationObservableBuilder destination;
    /**
     * May be null; most error branches then skip reporting, and run does not start the next stage.
     */
    public final MapStateListener callback;
    /**
     * Performs saving, next-page requests, completion callbacks and error reporting; every branch
     * delegates to it.
     */
    public final DataSyncManager downloader;

    /**
     * The first three constructors differ only in parameter order and store the same four values,
     * with kind chosen by the caller.
     */
    public DownloadResultHandler(DestinationObservableBuilder destinationObservableBuilder, DataSyncManager dataSyncManager, MapStateListener mapStateListener, int n) {
        this.kind = n;
        this.destination = destinationObservableBuilder;
        this.downloader = dataSyncManager;
        this.callback = mapStateListener;
    }

    public DownloadResultHandler(MapStateListener mapStateListener, DestinationObservableBuilder destinationObservableBuilder, DataSyncManager dataSyncManager, int n) {
        this.kind = n;
        this.callback = mapStateListener;
        this.destination = destinationObservableBuilder;
        this.downloader = dataSyncManager;
    }

    public DownloadResultHandler(DestinationObservableBuilder destinationObservableBuilder, MapStateListener mapStateListener, DataSyncManager dataSyncManager, int n) {
        this.kind = n;
        this.destination = destinationObservableBuilder;
        this.callback = mapStateListener;
        this.downloader = dataSyncManager;
    }

    /**
     * Fixed to kind 4, the refresh-token success handler that kind 3 subscribes on its
     * invalid-token path.
     */
    public DownloadResultHandler(DataSyncManager dataSyncManager, DestinationObservableBuilder destinationObservableBuilder, MapStateListener mapStateListener) {
        this.kind = 4;
        this.downloader = dataSyncManager;
        this.destination = destinationObservableBuilder;
        this.callback = mapStateListener;
    }

    /**
     * Each branch casts the argument without checking, so passing a type that does not match kind
     * throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        switch (this.kind) {
            case 0: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                WebServiceResponse.GetAdsListResponse response = (WebServiceResponse.GetAdsListResponse) o;
                // A response with false status or null data skips saving and paging and goes
                // straight to completion, so the ads step ends without a new sync date.
                if (response.getStatus()) {
                    if (response.getData() != null) {
                        List<AdsData> ads = response.getData().getData();
                        Integer destinationId = destination.getDestinationId();
                        downloader.saveAds(ads, destinationId);
                        Integer ind = destination.getInd();
                        // Items loaded so far are the page size times the current index. With a
                        // page size of 10, ind 2 and total 25, 20 < 25, so ind becomes 3 and
                        // another page is queued. At ind 3, 30 is not below 25, so the sync date
                        // is stored instead.
                        int loadedCount = WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS() * ind;
                        AdsListData data = response.getData();
                        Integer total;
                        if (data == null) {
                            total = null;
                        } else {
                            total = data.getTotal();
                        }
                        if (loadedCount < total) {
                            Integer nextInd = destination.getInd();
                            destination.setInd(nextInd + 1);
                            ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
                            // With no background pool the branch returns without queueing a page
                            // or calling completion, so the ads step does not finish.
                            if (executor == null) {
                                return;
                            }
                            // Queues DownloadTask with the same downloader, destination, callback
                            // and 0. Returning here keeps completion from running until the final
                            // page has been handled.
                            executor.execute(new DownloadTask(downloader, destination, callback, 0));
                            return;
                        }
                        // Reached only after the final page, so a partial download never records
                        // the ads sync date.
                        destination.setAdsLastSyncDate(response.getData().getLastSyncDate());
                    }
                }
                // Runs after the final page and also after a failed or empty response.
                downloader.onAdsDownloadCompleted(destination, callback);
                return;
            }
            // Error handler paired with kind 0: IllegalStateException ends the ads step as if it
            // had succeeded, and anything else goes to handleDownloadError.
            case 1: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                Throwable error = (Throwable) o;
                if (error instanceof IllegalStateException) {
                    downloader.onAdsDownloadCompleted(destination, callback);
                } else {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            case 2: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                WebServiceResponse.GetNotificationListResponse response = (WebServiceResponse.GetNotificationListResponse) o;
                // A false status or null data goes straight to onNotificationsDownloadCompleted
                // without storing a sync date.
                if (response.getStatus()) {
                    if (response.getData() != null) {
                        downloader.saveNotifications(response.getData().getData());
                        Integer ind = destination.getInd();
                        int loadedCount = WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS() * ind;
                        NotificationListData data = response.getData();
                        Integer total;
                        if (data == null) {
                            total = null;
                        } else {
                            total = data.getTotal();
                        }
                        // Same loaded-count rule as kind 0, but the next page is requested
                        // directly through fetchNotifications instead of being queued on the
                        // background pool.
                        if (loadedCount < total) {
                            Integer nextInd = destination.getInd();
                            destination.setInd(nextInd + 1);
                            downloader.fetchNotifications(destination, callback);
                            return;
                        }
                        // The notification sync date is kept in global preferences rather than on
                        // the destination, and is written only after the final page.
                        SyncDatePrefs syncDates = PrefsRegistry.syncDates;
                        String lastSyncDate = response.getData().getLastSyncDate();
                        // Stored through the delegated preference property
                        syncDates.notificationLastSyncDate.setValue(syncDates, SyncDatePrefs.properties[0], lastSyncDate);
                    }
                }
                downloader.onNotificationsDownloadCompleted(destination, callback);
                return;
            }
            // Error handler for notifications. Unlike the other list steps, it refreshes the token
            // and tries again when the server rejects it.
            case 3: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                Throwable error = (Throwable) o;
                if (error instanceof IllegalStateException) {
                    downloader.onNotificationsDownloadCompleted(destination, callback);
                } else {
                    if (error instanceof HttpException) {
                        int status = ((HttpException) error).code();
                        // Either invalid-token status triggers the refresh; any other HTTP code,
                        // and any non-HTTP error, falls through to handleDownloadError.
                        if (status == WebConstant.Status.CODE_INVALID_TOKEN.getStatus()
                                || status == WebConstant.Status.INVALID_TOKEN.getStatus()) {
                            // Expired token: refresh it, then retry the notification download
                            io.reactivex.disposables.Disposable subscription = downloader.fileRepository.refreshToken().subscribe(new DownloadResultHandler(downloader, destination, callback), new FileDownloadHandler(downloader, destination, 4), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                            // Kept in the downloader's disposables with its other subscriptions.
                            // Returning skips handleDownloadError because the refresh callbacks
                            // now decide the outcome.
                            downloader.disposables.add(subscription);
                            return;
                        }
                    }
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Result of the token refresh started by kind 3: on success the current notification
            // page is requested again, with the destination's ind unchanged.
            case 4: {
                DataSyncManager downloader = this.downloader;
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                ResponseBase response = (WebServiceResponse.GetRefreshTokenResponse) o;
                // Only the status flag of the refresh response is read here; its other contents
                // are not used by this branch.
                if (response.getStatus()) {
                    downloader.fetchNotifications(destination, callback);
                } else {
                    // On failure the error is reported under the destination-details task id and
                    // the destination is marked failed. DestinationDownloadTask3 with 2 is then
                    // posted to a Handler bound to the main looper, so it runs on the main thread.
                    downloader.postError(downloader.errorCodeFromResponse(response, WebConstant.WebServiceTaskId.GET_DESTINATION_DETAILS_DOWNLOAD.getTaskId()));
                    Integer destinationId = destination.getDestinationId();
                    downloader.markDownloadFailed(destinationId);
                    new Handler(Looper.getMainLooper()).post(new DestinationDownloadTask3(destination, downloader, 2));
                }
                return;
            }
            // Generic error handler: the flag is set even without a callback, so a later run for
            // this destination stops, but reporting the error needs a callback.
            case 5: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Set first so the pipeline halts whether or not anyone is listening.
            case 6: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    Integer destinationId = destination.getDestinationId();
                    // With a callback, the failure is recorded and converted by reportException
                    // under the destination-details task id, then posted. DestinationDownloadTask3
                    // with 3 follows on the main thread.
                    downloader.markDownloadFailed(destinationId);
                    ErrorCodeManager manager = downloader.reportException(error, WebConstant.WebServiceTaskId.GET_DESTINATION_DETAILS_DOWNLOAD.getTaskId());
                    downloader.postError(manager);
                    new Handler(Looper.getMainLooper()).post(new DestinationDownloadTask3(destination, downloader, 3));
                }
                return;
            }
            // Unlike kind 5, the flag is set only when a callback exists, so without one the
            // destination stays unflagged and run can still continue.
            case 7: {
                MapStateListener callback = this.callback;
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                if (callback != null) {
                    destination.setHasErrorOccurred(true);
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Kinds 8, 9 and 10 behave exactly like kind 5.
            case 8: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            case 9: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            case 10: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Kinds 11 and 12 log the same places-video writing tag and, like kind 7, flag the
            // destination only when a callback exists.
            case 11: {
                MapStateListener callback = this.callback;
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                if (callback != null) {
                    destination.setHasErrorOccurred(true);
                    Log.e("File writing Error:", destination.getDestinationId() + ":Places Video");
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            case 12: {
                MapStateListener callback = this.callback;
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                if (callback != null) {
                    destination.setHasErrorOccurred(true);
                    Log.e("File writing Error:", destination.getDestinationId() + ":Places Video");
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // The flag is set whether or not there is a callback; the log tag names destination or
            // category images.
            case 13: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    Log.e("File download Error:", destination.getDestinationId() + ":Destination or category Image");
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Same as kind 5.
            case 14: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Like kind 7, the flag depends on the callback; the log names the augmented model.
            case 15: {
                MapStateListener callback = this.callback;
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                if (callback != null) {
                    destination.setHasErrorOccurred(true);
                    Log.e("File writing Error:", destination.getDestinationId() + ":Augmented Model");
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Offer list paging uses the same loaded-count rule as kind 0. The next page goes
            // through queueDestinationTask23 and completion through reportDownloadProgress2.
            case 17: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                WebServiceResponse.GetOfferListResponse response = (WebServiceResponse.GetOfferListResponse) o;
                if (response.getStatus()) {
                    if (response.getData() != null) {
                        downloader.saveOfferItems(response.getData().getData(), destination.getDestinationId());
                        Integer ind = destination.getInd();
                        // getData was checked non-null above, so total is read directly here.
                        if (WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS() * ind
                                < response.getData().getTotal()) {
                            Integer nextInd = destination.getInd();
                            destination.setInd(nextInd + 1);
                            downloader.queueDestinationTask23(destination, callback);
                            return;
                        }
                        // Stored on the destination only after the final offer page.
                        destination.setOfferListLastSyncDate(response.getData().getLastSyncDate());
                    }
                }
                downloader.reportDownloadProgress2(destination, callback);
                return;
            }
            // Offer error: IllegalStateException still moves on through reportDownloadProgress2,
            // and any other error is reported.
            case 18: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                Throwable error = (Throwable) o;
                if (error instanceof IllegalStateException) {
                    downloader.reportDownloadProgress2(destination, callback);
                } else {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Tour list paging follows the kind 0 rule, but the whole TourListData is passed to
            // saveTours.
            case 19: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                WebServiceResponse.GetTourListResponse response = (WebServiceResponse.GetTourListResponse) o;
                if (response.getStatus()) {
                    if (response.getData() != null) {
                        downloader.saveTours(response.getData());
                        Integer ind = destination.getInd();
                        int loadedCount = WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS() * ind;
                        TourListData data = response.getData();
                        Integer total;
                        if (data == null) {
                            total = null;
                        } else {
                            total = data.getTotal();
                        }
                        if (loadedCount < total) {
                            Integer nextInd = destination.getInd();
                            destination.setInd(nextInd + 1);
                            // The next tour page is requested through runAsyncCallback after ind
                            // has been incremented.
                            downloader.runAsyncCallback(destination, callback);
                            return;
                        }
                        // Tour sync date is recorded on the destination only once no pages remain.
                        destination.setTourListLastSyncDate(response.getData().getLastSyncDate());
                    }
                }
                downloader.onToursDownloadCompleted(destination, callback);
                return;
            }
            // Tour error paired with kind 19; IllegalStateException ends the tour step normally.
            case 20: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                Throwable error = (Throwable) o;
                if (error instanceof IllegalStateException) {
                    downloader.onToursDownloadCompleted(destination, callback);
                } else {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // QR codes arrive in a single response with no paging, so ind is neither read nor
            // changed.
            case 21: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                WebServiceResponse.GetRetailerQRCodeResponse response = (WebServiceResponse.GetRetailerQRCodeResponse) o;
                if (response.getStatus()) {
                    if (response.getData() != null) {
                        ArrayList<RetailerQRCodeResponse> codes = response.getData().getData();
                        // A null list skips saving, but the sync date below is still recorded.
                        if (codes != null) {
                            downloader.saveRetailerQRCodes(codes, destination.getDestinationId());
                        }
                        destination.setQrCodeLastSyncDate(response.getData().getLastSyncDate());
                    }
                }
                // Called whether or not the response succeeded.
                downloader.onQrCodeDownloadCompleted(destination, callback);
                return;
            }
            // QR error paired with kind 21, following the same IllegalStateException rule.
            case 22: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                Throwable error = (Throwable) o;
                if (error instanceof IllegalStateException) {
                    downloader.onQrCodeDownloadCompleted(destination, callback);
                } else {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // FAQ items also come in a single response with no paging, and the sync date goes to
            // global preferences like the notification one.
            case 23: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                WebServiceResponse.GetFaqResponse response = (WebServiceResponse.GetFaqResponse) o;
                if (response.getStatus()) {
                    if (response.getData() != null) {
                        ArrayList<FaqItem> faqItems = response.getData().getData();
                        // A null list skips syncFaqItems, but the date is still stored.
                        if (faqItems != null) {
                            downloader.syncFaqItems(faqItems);
                        }
                        SyncDatePrefs syncDates = PrefsRegistry.syncDates;
                        String lastSyncDate = response.getData().getLastSyncDate();
                        // Stored through the delegated preference property
                        syncDates.faqLastSyncDate.setValue(syncDates, SyncDatePrefs.properties[3], lastSyncDate);
                    }
                }
                // Called for both successful and failed FAQ responses.
                downloader.onFaqDownloadCompleted(destination, callback);
                return;
            }
            // FAQ error paired with kind 23, following the same IllegalStateException rule.
            case 24: {
                DestinationObservableBuilder destination = this.destination;
                DataSyncManager downloader = this.downloader;
                MapStateListener callback = this.callback;
                Throwable error = (Throwable) o;
                if (error instanceof IllegalStateException) {
                    downloader.onFaqDownloadCompleted(destination, callback);
                } else {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Same as kind 5.
            case 25: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // The flag is set whether or not there is a callback; the log tag names augmented
            // models.
            case 26: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    Log.e("DownloadError:", destination.getDestinationId() + ":Augmented Models");
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Same as kind 5.
            case 27: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
            // Catches kind 16 and any value without a case. It logs the places-videos tag and
            // otherwise acts like kind 5.
            default: {
                DestinationObservableBuilder destination = this.destination;
                MapStateListener callback = this.callback;
                DataSyncManager downloader = this.downloader;
                Throwable error = (Throwable) o;
                destination.setHasErrorOccurred(true);
                if (callback != null) {
                    Log.e("DownloadError:", destination.getDestinationId() + ":Places Videos");
                    downloader.handleDownloadError(destination, error);
                }
                return;
            }
        }
    }

    /**
     * Completion Action, independent of kind: continues the destination's pipeline with
     * DestinationObservableRunnable and 0 on the background pool.
     */
    @Override
    public void run() {
        MapStateListener mapStateListener = this.callback;
        DestinationObservableBuilder destinationObservableBuilder = this.destination;
        DataSyncManager dataSyncManager = this.downloader;
        // hasErrorOccurred, set by the error branches on the shared destination, stops the chain
        // here, and so does a null callback.
        if (mapStateListener != null && !destinationObservableBuilder.getHasErrorOccurred()) {
            ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
            // With no background pool the next stage is skipped without any report.
            if (executor != null) {
                executor.execute(new DestinationObservableRunnable(dataSyncManager, destinationObservableBuilder, mapStateListener, 0));
            }
        }
    }
}
