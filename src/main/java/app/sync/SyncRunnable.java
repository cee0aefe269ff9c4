package app.sync;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.cache.callback.UploadTarget;
import app.destination.download.DataSyncManager;
import app.dispatch2.CallbackDispatcher;
import app.download.DownloadProgressConsumer;
import app.functions.ErrorHandler;
import app.guard.SyncGuard;
import app.storage.ErrorCallbacks;
import app.storage.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.Objects;

import retrofit2.q_2;

public final class SyncRunnable implements Runnable {
    // 0: upload pass for a target, 1: saving a downloaded response file.
    public final int kind;
    public final Object onDone;
    public final Object owner;
    public final Object request;
    public final int retryCount;

    public SyncRunnable(SyncManager syncManager, UploadTarget target, int i, Runnable runnable) {
        this.kind = 0;
        this.owner = syncManager;
        this.request = target;
        this.retryCount = i;
        this.onDone = runnable;
    }

    public SyncRunnable(DataSyncManager dataSyncManager, q_2 response, String str, int i) {
        this.kind = 1;
        this.owner = dataSyncManager;
        this.request = response;
        this.onDone = str;
        this.retryCount = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                SyncManager syncManager = (SyncManager) this.owner;
                UploadTarget target = (UploadTarget) this.request;
                int i = this.retryCount;
                Runnable runnable = (Runnable) this.onDone;
                Objects.requireNonNull(syncManager);
                try {
                    SyncGuard guard = syncManager.guard;
                    EventStore eventStore = syncManager.eventStore;
                    Objects.requireNonNull(eventStore);
                    // The event store's guarded dispatch runs before the network check, so it
                    // happens even when offline.
                    guard.runGuarded(new CallbackDispatcher(eventStore));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) syncManager.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // With no connected active network, upload is skipped and only a reschedule at
                    // attempt plus one runs, through the guard.
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected())) {
                        syncManager.guard.runGuarded(new ImageLoadConsumer(syncManager, target, i));
                        return;
                    }
                    syncManager.upload(target, i);
                    return;
                } catch (SynchronizationException unused) {
                    syncManager.scheduler.schedule(target, i + 1);
                    return;
                } finally {
                    // The completion runnable runs on every path, including the offline return and
                    // exceptions other than SynchronizationException.
                    runnable.run();
                }
            default:
                DataSyncManager dataSyncManager = (DataSyncManager) this.owner;
                q_2 response = (q_2) this.request;
                String str = (String) this.onDone;
                int i2 = this.retryCount;
                x3.g_2.j(dataSyncManager, "this$0");
                x3.g_2.j(str, "$imgUrl");
                // The attempt count goes both to the save and to the progress consumer. The
                // subscription is added to the manager's disposables.
                bg.b_2 subscription = dataSyncManager.syncRepository.saveResponseFile(response, str, dataSyncManager.context, 0, 0, i2, dataSyncManager.database).subscribe(new DownloadProgressConsumer(i2, 2), ErrorCallbacks.STEP_9, ErrorHandler.NO_OP_ACTION, ErrorHandler.NO_OP_CONSUMER);
                dataSyncManager.disposables.add(subscription);
                return;
        }
    }
}
