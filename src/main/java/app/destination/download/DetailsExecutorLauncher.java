/*
 * Queues a DownloadTask on a thread pool the caller supplies, and passes along the repository, the
 * destination state, the listener and the file count unchanged.
 */
package app.destination.download;

import download.DownloadTask;

import app.callbacks.MapStateListener;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.concurrent.ThreadPoolExecutor;

public final class DetailsExecutorLauncher {
    public static void launchDetailsTask(DataSyncManager repository, DestinationObservableBuilder builder, MapStateListener mapStateListener, int fileCount, ThreadPoolExecutor executor) {
        // execute returns at once and the task runs later on a pool thread; a full or shut-down
        // pool handles the task through its configured rejection handler.
        executor.execute(new DownloadTask(repository, builder, mapStateListener, fileCount));
    }
}
