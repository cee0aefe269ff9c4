/*
 * Checks that the repository and a destination are non-null, then asks the repository to report
 * download progress for a second destination object, repository1, not for the one that was
 * checked.
 */
package app.destination.download;

import app.callbacks.MapStateListener;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsSaver {
    public static void saveDetails(DataSyncManager repository, String arg0, DestinationObservableBuilder destObj, String arg1, DestinationObservableBuilder repository1, MapStateListener arg2) {
        // arg0 and arg1 only name the parameters in the exception message when a check fails.
        Intrinsics.checkNotNullParameter(repository, arg0);
        Intrinsics.checkNotNullParameter(destObj, arg1);
        repository.reportDownloadProgress(repository1, arg2);
    }
}
