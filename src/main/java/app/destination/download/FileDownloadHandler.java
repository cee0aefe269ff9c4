package app.destination.download;

import android.os.Handler;
import android.os.Looper;
import app.dispatch.RunnableDispatcher;
import app.error.codes.DestinationBuilderMap;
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
 * periodic sync), chosen by kind. A page and its error go to the DownloadResultHandler kind of
 * the same step: 0/1 FAQ, 2/3 ads, 5 notification status, 18/19 offers, 20/21 tours, 22/23 QR
 * codes. 12, 13 and 16 hand a fetched 3D model file to downloadFiles, 14 follows a saved model
 * file (the next missing one, or the step after the models), 4, 15 and 17 a failed file step.
 */
public final class FileDownloadHandler implements Consumer<Object>, Function<Object, ObservableSource<Object>> {
    public final DestinationObservableBuilder builder;
    public final DataSyncManager manager;
    public final int kind;

    // FileDownloadHandler kind -> DownloadResultHandler kind
    private static final int[] RESULT_KINDS = {23, 24, 0, 1, -1, 3, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 17, 18, 19, 20, 21, 22};

    public FileDownloadHandler(DestinationObservableBuilder builder, DataSyncManager manager, int kind) {
        this.builder = builder;
        this.manager = manager;
        this.kind = kind;
    }

    public FileDownloadHandler(DataSyncManager manager, DestinationObservableBuilder builder, int kind) {
        this(builder, manager, kind);
    }

    @Override
    public ObservableSource<Object> apply(Object response) {
        // kind 12: the fetched file goes on to the subscriber unchanged
        return Observable.just(response);
    }

    @Override
    public void accept(Object o) throws Exception {
        switch (kind) {
            case 0: case 1: case 2: case 3: case 5: case 18: case 19: case 20: case 21: case 22: case 23:
                new DownloadResultHandler(builder, manager, null, RESULT_KINDS[kind]).accept(o);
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
