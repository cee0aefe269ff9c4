package download;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.MapStateListener;
import app.destination.download.DataSyncManager;
import app.destination.download.DestinationDownloadTask3;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The step after the augmented logos, the last files of a destination: its completion is
 * published from the main thread (DestinationDownloadTask3 step 4 needs a Looper).
 */
final class DownloadStepRunner {
    static void runNext(DataSyncManager manager, String managerName, DestinationObservableBuilder destObj, String destObjName, DestinationObservableBuilder builder, MapStateListener callback) {
        Intrinsics.checkNotNullParameter(manager, managerName);
        Intrinsics.checkNotNullParameter(destObj, destObjName);
        new Handler(Looper.getMainLooper()).post(new DestinationDownloadTask3(manager, builder, 4));
    }
}
