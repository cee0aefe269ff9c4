package app.sync;

import app.cache.callback.UploadTarget;
import app.destination.download.DataSyncManager;
import app.guard.SyncGuard;
import app.reactive.ResultCallback;

import executor.ThreadPools;

import java.util.concurrent.ThreadPoolExecutor;

import retrofit2.q_2;

/**
 * One class with two roles. Built with a SyncManager, it is a guarded task. Built with a
 * DataSyncManager, it is a result callback. Calling the other role's method fails on the casts.
 */
public final class ImageLoadConsumer implements SyncGuard.GuardedTask, ResultCallback {
    public final Object argument;
    public final Object owner;
    public final int retryCount;

    public ImageLoadConsumer(SyncManager syncManager, UploadTarget target, int i) {
        this.owner = syncManager;
        this.argument = target;
        this.retryCount = i;
    }

    @Override // SyncGuard.GuardedTask
    public Object execute() {
        SyncManager syncManager = (SyncManager) this.owner;
        UploadTarget target = (UploadTarget) this.argument;
        int i = this.retryCount;
        // Reschedules with the attempt count raised by one, e.g. attempt 2 is rescheduled as 3.
        syncManager.scheduler.schedule(target, i + 1);
        return null;
    }

    public ImageLoadConsumer(DataSyncManager dataSyncManager, String str, int i) {
        this.owner = dataSyncManager;
        this.argument = str;
        this.retryCount = i;
    }

    @Override // ResultCallback
    public void accept(Object obj) {
        DataSyncManager dataSyncManager = (DataSyncManager) this.owner;
        String str = (String) this.argument;
        int i = this.retryCount;
        x3.g_2.j(dataSyncManager, "this$0");
        x3.g_2.j(str, "$imgUrl");
        ThreadPools threadPools = ThreadPools.INSTANCE;
        ThreadPoolExecutor threadPoolExecutor = ThreadPools.backgroundExecutor;
        // If the background executor is not set, the response is not saved and nothing reports it.
        if (threadPoolExecutor != null) {
            threadPoolExecutor.execute(new SyncRunnable(dataSyncManager, (q_2) obj, str, i));
        }
    }
}
