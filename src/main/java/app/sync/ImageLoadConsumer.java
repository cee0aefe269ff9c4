/*
 * Receives a downloaded image response from an Rx stream and moves the file saving work onto the
 * shared background executor. It does this by wrapping the response in a SyncRunnable together
 * with the sync manager, the image URL and the retry count.
 */
package app.sync;

import app.destination.download.DataSyncManager;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import executor.ThreadPools;

import java.util.concurrent.ThreadPoolExecutor;

import retrofit2.Response;

public final class ImageLoadConsumer implements Consumer<Object> {
    public final Object argument;
    public final Object owner;
    public final int retryCount;

    public ImageLoadConsumer(DataSyncManager dataSyncManager, String str, int i) {
        this.owner = dataSyncManager;
        this.argument = str;
        this.retryCount = i;
    }

    @Override // Consumer
    public void accept(Object obj) {
        DataSyncManager dataSyncManager = (DataSyncManager) this.owner;
        String str = (String) this.argument;
        int i = this.retryCount;
        Intrinsics.checkNotNullParameter(dataSyncManager, "this$0");
        Intrinsics.checkNotNullParameter(str, "$imgUrl");
        ThreadPools threadPools = ThreadPools.INSTANCE;
        ThreadPoolExecutor threadPoolExecutor = ThreadPools.backgroundExecutor;
        // With no background executor the response is dropped, and nothing is saved or retried.
        if (threadPoolExecutor != null) {
            threadPoolExecutor.execute(new SyncRunnable(dataSyncManager, (Response) obj, str, i));
        }
    }
}
