package download;

import app.callbacks.MapStateListener;
import app.destination.download.DataSyncManager;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * The step after the augmented logos, the last files of a destination: the download's progress
 * reaches 100 and its completion is published (DataSyncManager.reportDownloadProgress).
 */
final class DownloadStepRunner {
    static void runNext(DataSyncManager manager, String managerName, DestinationObservableBuilder destObj, String destObjName, DestinationObservableBuilder builder, MapStateListener callback) {
        Intrinsics.checkNotNullParameter(manager, managerName);
        Intrinsics.checkNotNullParameter(destObj, destObjName);
        manager.reportDownloadProgress(builder, callback);
    }
}
