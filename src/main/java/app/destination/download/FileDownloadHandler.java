package app.destination.download;

import android.os.Handler;
import android.os.Looper;
import app.dispatch.RunnableDispatcher;
import app.error.codes.DestinationBuilderMap;
import app.prefs.PrefsRegistry;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import executor.ThreadPools;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;

import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Rx callbacks of the manager's download steps that run without a progress listener (the
 * periodic sync, DestinationDownloadTask3), chosen by kind. Each page is saved as the
 * DownloadResultHandler kind of the same step saves it, and the chain goes on in the listener
 * chain's order through the sync's own steps, which send the stored sync dates: offers 18/19
 * (task 9), tours 20/21 (task 11), QR codes 22/23 (task 12), FAQ 0/1 (task 13), ads 2/3 (task 0),
 * then the notification statuses (task 1, its error 5) and the notification pages 8/9, after
 * which reportDownloadProgress, given no listener, stores the sync dates. 12, 13 and 16 hand a
 * fetched 3D model file to downloadFiles, 14 follows a saved model file (the next missing one, or
 * the step after the models), 4, 15 and 17 a failed file step.
 */
public final class FileDownloadHandler implements Consumer<Object>, Function<Object, ObservableSource<Object>> {
    public final DestinationObservableBuilder builder;
    public final DataSyncManager manager;
    public final int kind;

    public FileDownloadHandler(DestinationObservableBuilder builder, DataSyncManager manager, int kind) {
        this.builder = builder;
        this.manager = manager;
        this.kind = kind;
    }

    public FileDownloadHandler(DataSyncManager manager, DestinationObservableBuilder builder, int kind) {
        this(builder, manager, kind);
    }

    /** Whether the server holds more pages than ind has fetched; ind then moves on. */
    private boolean nextPage(Integer total) {
        if (WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS() * builder.getInd() < total) {
            builder.setInd(builder.getInd() + 1);
            return true;
        }
        return false;
    }

    /** The step after the one whose result kind is given, from its first page. */
    private void next(int resultKind) {
        builder.setInd(1);
        switch (resultKind) {
            case 18: manager.postDestinationTask11(builder); return;
            case 20: manager.runOnExecutor(builder); return;
            case 22: manager.postDestinationTask13(builder); return;
            case 0: requestAds(); return;
            case 2: manager.postDestinationTask1(builder); return;
            case 4: manager.loadNotifications(builder); return;
            default: manager.reportDownloadProgress(builder, null);
        }
    }

    /** The sync's ads step (DestinationDownloadTask3 task 0) for the builder's page. */
    private void requestAds() {
        if (ThreadPools.backgroundExecutor != null) {
            ThreadPools.backgroundExecutor.execute(new DestinationDownloadTask3(manager, builder, 0));
        }
    }

    @Override
    public ObservableSource<Object> apply(Object response) {
        // kind 12: the fetched file goes on to the subscriber unchanged
        return Observable.just(response);
    }

    @Override
    public void accept(Object o) throws Exception {
        switch (kind) {
            case 18: {
                WebServiceResponse.GetOfferListResponse response = (WebServiceResponse.GetOfferListResponse) o;
                if (response.getStatus() && response.getData() != null) {
                    manager.saveOfferItems(response.getData().getData(), builder.getDestinationId());
                    if (nextPage(response.getData().getTotal())) {
                        manager.postDestinationTask9(builder);
                        return;
                    }
                    builder.setOfferListLastSyncDate(response.getData().getLastSyncDate());
                }
                next(18);
                return;
            }
            case 20: {
                WebServiceResponse.GetTourListResponse response = (WebServiceResponse.GetTourListResponse) o;
                if (response.getStatus() && response.getData() != null) {
                    manager.saveTours(response.getData());
                    if (nextPage(response.getData().getTotal())) {
                        manager.postDestinationTask11(builder);
                        return;
                    }
                    builder.setTourListLastSyncDate(response.getData().getLastSyncDate());
                }
                next(20);
                return;
            }
            case 22: {
                WebServiceResponse.GetRetailerQRCodeResponse response = (WebServiceResponse.GetRetailerQRCodeResponse) o;
                if (response.getStatus() && response.getData() != null) {
                    if (response.getData().getData() != null) {
                        manager.saveRetailerQRCodes(response.getData().getData(), builder.getDestinationId());
                    }
                    builder.setQrCodeLastSyncDate(response.getData().getLastSyncDate());
                }
                next(22);
                return;
            }
            case 0: {
                WebServiceResponse.GetFaqResponse response = (WebServiceResponse.GetFaqResponse) o;
                if (response.getStatus() && response.getData() != null) {
                    if (response.getData().getData() != null) {
                        manager.syncFaqItems(response.getData().getData());
                    }
                    PrefsRegistry.syncDates.setFaqLastSyncDate(response.getData().getLastSyncDate());
                }
                next(0);
                return;
            }
            case 2: {
                WebServiceResponse.GetAdsListResponse response = (WebServiceResponse.GetAdsListResponse) o;
                if (response.getStatus() && response.getData() != null) {
                    manager.saveAds(response.getData().getData(), builder.getDestinationId());
                    if (nextPage(response.getData().getTotal())) {
                        requestAds();
                        return;
                    }
                    builder.setAdsLastSyncDate(response.getData().getLastSyncDate());
                }
                next(2);
                return;
            }
            case 8: {
                WebServiceResponse.GetNotificationListResponse response = (WebServiceResponse.GetNotificationListResponse) o;
                if (response.getStatus() && response.getData() != null) {
                    manager.saveNotifications(response.getData().getData());
                    if (nextPage(response.getData().getTotal())) {
                        manager.loadNotifications(builder);
                        return;
                    }
                    PrefsRegistry.syncDates.setNotificationLastSyncDate(response.getData().getLastSyncDate());
                }
                next(8);
                return;
            }
            case 1: case 3: case 5: case 9: case 19: case 21: case 23:
                // as in the listener chain, an IllegalStateException ends the step
                if (o instanceof IllegalStateException) {
                    next(kind - 1);
                } else {
                    manager.handleDownloadError(builder, (Throwable) o);
                }
                return;
            case 13:
            case 16:
                manager.downloadFiles((Response<ResponseBody>) o, manager.appContext, builder, manager.database, false);
                return;
            case 14: {
                Collection<String> files = builder.getFilesNotPresentValues();
                ArrayList<String> left = new ArrayList<>(files == null ? new ArrayList<>() : files);
                if (!left.isEmpty()) {
                    left.remove(0);
                }
                builder.setFilesNotPresentValues(left);
                if (EventBus.getDefault().hasSubscriberForEvent(DestinationBuilderMap.class)) {
                    // a download with a progress screen: its task takes the builder back (the next file or page)
                    new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(new HashMap<String, Object>(), builder));
                } else if (left.isEmpty()) {
                    manager.postDestinationTask9(builder);
                } else {
                    manager.downloadFilesNotPresent(builder);
                }
                return;
            }
            default:
                manager.handleDownloadError(builder, (Throwable) o);
        }
    }
}
