/*
 * Queues a DestinationLiveDataTask for one destination id on the given pool, and gives it the
 * repository and the LiveData passed in.
 */
package app.destination.download;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorLauncher {
    public static void launchTask(DataSyncManager repository, MutableLiveData updates, int destinationId, ThreadPoolExecutor executor) {
        executor.execute(new DestinationLiveDataTask(repository, updates, destinationId));
    }
}
