/*
 * Clears one destination off the main thread: it deletes the destination's stored data through
 * DataSyncManager, queues a DownloadProgressTask with zero progress on the shared background
 * executor, and removes its files through MediaStorage. Any exception in these steps makes the
 * result false, and only a true result reaches ClearCallback, on the main thread.
 */
package app.destination.task;

import android.os.AsyncTask;

import java.util.concurrent.ThreadPoolExecutor;

import app.callbacks.ClearCallback;
import app.destination.download.DataSyncManager;
import app.destination.download.DownloadProgressTask;
import app.util2.MediaStorage;
import executor.ThreadPools;

public final class DestinationClearTask extends AsyncTask<Void, Void, Boolean> {
    public final int destinationId;
    public final DataSyncManager repository;
    public final ClearCallback callback;

    public DestinationClearTask(int destId, DataSyncManager repository, ClearCallback callback) {
        super();
        this.destinationId = destId;
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        int destId = destinationId;
        boolean success;
        try {
            DataSyncManager repository1 = repository;
            repository1.deleteDestinationData(destId, true);
            ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
            if (executor != null) {
                // Queued only when the shared executor exists; a null executor skips this step
                // without changing the result.
                executor.execute(new DownloadProgressTask(repository1, destId, 0.0F, false, 0));
            }
            MediaStorage.Companion.clearAllFiles(repository.appContext, destId);
            success = true;
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    @Override
    public void onPostExecute(Boolean result) {
        // Success notifies with 2000 plus the destination id, e.g. destination 7 gives 2007;
        // failure sends nothing.
        int iresult = 2000;
        if (result) {
            // Notify the callback that clearing succeeded
            iresult += destinationId;
            callback.onCleared(iresult);
        }
    }


}
