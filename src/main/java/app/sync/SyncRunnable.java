/*
 * Saves a downloaded response to storage off the calling thread, using the sync manager's file
 * repository, application context and database.
 */
package app.sync;


import app.destination.download.DataSyncManager;
import app.destination.download.DownloadLogConsumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import app.storage.DeviceTypeResolver;


import java.util.Objects;

import retrofit2.Response;

public final class SyncRunnable implements Runnable {
    // 0: upload pass for a target, 1: saving a downloaded response file.
    public final int kind;
    public final Object onDone;
    public final Object owner;
    public final Object request;
    public final int retryCount;

    /**
     * This is the only constructor. Because the switch in run has only a default case, any kind
     * value takes the save path.
     */
    public SyncRunnable(DataSyncManager dataSyncManager, Response response, String str, int i) {
        this.kind = 1;
        this.owner = dataSyncManager;
        this.request = response;
        this.onDone = str;
        this.retryCount = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            default:
                DataSyncManager dataSyncManager = (DataSyncManager) this.owner;
                Response response = (Response) this.request;
                String str = (String) this.onDone;
                int i2 = this.retryCount;
                Intrinsics.checkNotNullParameter(dataSyncManager, "this$0");
                Intrinsics.checkNotNullParameter(str, "$imgUrl");
                // The subscription uses a DownloadLogConsumer for each emitted item,
                // DeviceTypeResolver.STEP_9 for errors, and no-op completion and subscription
                // callbacks. The retry count is passed to both the save call and the consumer.
                Disposable subscription = dataSyncManager.fileRepository.saveResponseFile(response, str, dataSyncManager.appContext, 0, 0, i2, dataSyncManager.database).subscribe(new DownloadLogConsumer(0, i2, 0, 2), DeviceTypeResolver.STEP_9, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                // The subscription is kept in the manager's composite so the save can be disposed
                // together with its other subscriptions.
                dataSyncManager.disposables.add(subscription);
                return;
        }
    }
}
