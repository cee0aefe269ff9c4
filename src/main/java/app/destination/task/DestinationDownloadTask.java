/*
 * Starts a destination download and then follows it through EventBus events. doInBackground
 * registers the task with EventBus, marks the MapStateListener visible and hands a
 * DestinationDetailsTask to the shared background executor. Progress events are posted to the main
 * thread through RunnableDispatcher. Error events are dispatched after 100 ms, and an idle check
 * 1000 ms later unregisters the task once the listener holds no items. The ReentrantLock
 * serialises registration with error handling.
 */
package app.destination.task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import app.callbacks.MapStateListener;
import app.destination.download.DataSyncManager;
import app.destination.download.DestinationDetailsTask;
import app.destination.download.DestinationDownloadTask3;
import app.dispatch.RunnableDispatcher;
import app.error.codes.DestinationDownloadErrorCodeHolder;
import app.error.codes.DestinationBuilderMap;
import app.util2.MediaStorage;

import com.bririza.discovermaps.network.errorHandling.DestinationDownloadErrorCodeManager;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import org.greenrobot.eventbus.EventBus;

import executor.ThreadPools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.ReentrantLock;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class DestinationDownloadTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final ReentrantLock lock;
    public final DataSyncManager repository;
    public final MapStateListener progressCallback;
    public final int destId;
    /**
     * Passed to queueDownload as the group id.
     */
    public int index;

    /**
     * Runs the details request on the shared executor; if the executor is null or execute throws,
     * nothing is queued and no error is reported.
     */
    public final void queueDownload(int groupId, int destinationid) {
        try {
            ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
            if (executor != null) {
                executor.execute(new DestinationDetailsTask(repository, destinationid, groupId, progressCallback));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            lock.lock();
            // Registration happens only when the task is not yet registered and the listener is
            // not visible, so a second run while a download is showing neither registers twice nor
            // re-shows it; the download is queued either way.
            if (!EventBus.getDefault().isRegistered(this) && !progressCallback.isVisible()) {
                EventBus.getDefault().register(this);
                progressCallback.setVisible(true);
            }
            queueDownload(index, destId);
        } catch (Exception e) {
        } finally {
            // Released in finally so a failure in registration or queueing never leaves the lock
            // held for the error handler.
            lock.unlock();
        }
        return null;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onErrorReceived(DestinationDownloadErrorCodeHolder result) {
        DestinationDownloadErrorCodeManager manager = result.manager;
        lock.lock();
        try {

            try {
                new Handler(Looper.getMainLooper()).postDelayed(new RunnableDispatcher(manager, this), 100);
            } catch (Exception e) {
                e.getMessage();
            }
        } finally {
            // The idle check is scheduled even when posting the error fails, since it sits in
            // finally after the unlock.
            lock.unlock();
            // Unregister from the event bus later if nothing is left to download
            new Handler(Looper.getMainLooper()).postDelayed(new UnregisterRunnable(this, 1), 1000);
        }

    }
    public static final int DEFAULT_STATE = 0;

    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onProgressReceived(DestinationBuilderMap result) {

        HashMap builders = result.builders;
        DestinationObservableBuilder destObj;
        // A null map or a missing "destObj" entry makes requireNonNull throw here, so nothing is
        // posted.
        destObj = builders == null ? null : (DestinationObservableBuilder) builders.get("destObj");
        Objects.requireNonNull(destObj);

        new Handler(Looper.getMainLooper()).post(new RunnableDispatcher(this, destObj));

    }
    public final void downloadFile(DestinationObservableBuilder destObj) {
        // Destinations flagged with an error are ignored. Otherwise the first entry of the
        // files-not-present list is the file checked; a null list throws from requireNonNull and
        // an empty list throws on get(0).
        if (!destObj.getHasErrorOccurred()) {
            DataSyncManager appContext = repository;
            MediaStorage.PathResolver companion = MediaStorage.Companion;
            Context destination = appContext.appContext;
            ArrayList not_missingfiles = destObj.getFilesNotPresentValues();
            String modalfile;
            if (not_missingfiles == null) {
                modalfile = null;
            } else {
                modalfile = (String) not_missingfiles.get(0);
            }
            Objects.requireNonNull(modalfile);
            Integer destinationId = destObj.getDestinationId();
            Objects.requireNonNull(destinationId);
            int destId = destinationId;

            // Check if modal is extracted
            boolean isModelExtracted = companion.getModelExtractedFile(destination, modalfile, destId).exists();

            // A file not yet extracted queues DestinationDownloadTask3 with argument 5, an
            // extracted one with argument 6; either way a null executor returns without queueing.
            if (!isModelExtracted) {
                ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
                if (executor == null) {
                    return;
                }

                executor.execute(new DestinationDownloadTask3(appContext, destObj, 5));
            } else {
                ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
                if (executor == null) {
                    return;
                }

                executor.execute(new DestinationDownloadTask3(appContext, destObj, 6));
            }
        }
    }
    /**
     * Static entry point used by UnregisterRunnable.
     */
    public static void checkAndUnregister(DestinationDownloadTask task) {
        task.unregisterIfIdle();
    }
    public final void unregisterIfIdle() {
        // Unregisters only when the listener has no items left, and also hides it so a later
        // doInBackground can register again.
        if (progressCallback.getItems().isEmpty()) {
            progressCallback.setVisible(false);
            EventBus.getDefault().unregister(this);
        }
    }

    public DestinationDownloadTask(Context context, int destId, int index, DataSyncManager repository, MapStateListener progressCallback) {
        this.context = context;
        this.destId = destId;
        this.index = index;
        this.repository = repository;
        this.progressCallback = progressCallback;
        this.lock = new ReentrantLock();
        new HashMap<>();
    }

}
