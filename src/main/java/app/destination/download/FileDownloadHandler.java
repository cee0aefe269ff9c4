package app.destination.download;

import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Rx callbacks of the manager's file steps that run without a progress listener, chosen by kind:
 * 2 and 3 the ads page and its error, 4, 15 a failed file step, 12 and 13 a missing 3D model file
 * fetched and handed to downloadFiles, 14 a saved model file (the next missing one, or the step
 * after the models).
 */
public final class FileDownloadHandler implements Consumer<Object>, Function<Object, Object> {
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

    @Override
    public Object apply(Object response) {
        // kind 12: the fetched file goes on to the subscriber unchanged
        return Observable.just(response);
    }

    @Override
    public void accept(Object o) throws Exception {
        switch (kind) {
            case 2:
                new DownloadResultHandler(builder, manager, null, 0).accept(o);
                return;
            case 3:
                new DownloadResultHandler(builder, manager, null, 1).accept(o);
                return;
            case 13:
                manager.downloadFiles((Response<ResponseBody>) o, manager.appContext, builder, manager.database, false);
                return;
            case 14: {
                Collection<String> files = builder.getFilesNotPresentValues();
                ArrayList<String> left = new ArrayList<>(files == null ? new ArrayList<>() : files);
                if (!left.isEmpty()) {
                    left.remove(0);
                }
                builder.setFilesNotPresentValues(left);
                if (left.isEmpty()) {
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
