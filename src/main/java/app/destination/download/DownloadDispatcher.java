/*
 * Receives a Retrofit response for a video URL and queues a VideoDownloadTask on the shared
 * background pool. The task gets the destination state, repository, URL, counts and listener
 * captured at construction. accept does no I/O itself; it only hands off the response.
 */
package app.destination.download;

import app.callbacks.MapStateListener;
import executor.ThreadPools;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadDispatcher implements io.reactivex.functions.Consumer {
    public final DestinationObservableBuilder destination;
    public final DataSyncManager downloader;
    public final MapStateListener listener;
    public final int pageCount;
    public final int fileIndex;
    public final String videoUrl;

    /**
     * The constructor's fileCount is stored as fileIndex, and both counts go to the task
     * unchanged.
     */
    public DownloadDispatcher(DestinationObservableBuilder destObj, DataSyncManager destinationRepository, String videoUrl, int fileCount, int pageCount, MapStateListener mapStateListener) {
        this.destination = destObj;
        this.downloader = destinationRepository;
        this.videoUrl = videoUrl;
        this.fileIndex = fileCount;
        this.pageCount = pageCount;
        this.listener = mapStateListener;
    }

    @Override
    public final void accept(Object obj) {
        DestinationObservableBuilder destObj = this.destination;
        DataSyncManager this$0 = this.downloader;
        String videoUrl = this.videoUrl;
        int fileCount = this.fileIndex;
        int pageCount = this.pageCount;
        MapStateListener mapStateListener = this.listener;
        // Each element must be a retrofit2.Response; its status is not examined here but passed to
        // the task as is.
        retrofit2.Response it = (retrofit2.Response) obj;
        Intrinsics.checkNotNullParameter(destObj, "$destObj");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(videoUrl, "$videoUrl");
        ThreadPools threadPools = ThreadPools.INSTANCE;
        // backgroundExecutor is a static field read on every call; while it is null the response
        // is dropped, with no task, error or progress.
        ThreadPoolExecutor threadPoolExecutor = ThreadPools.backgroundExecutor;
        // The response is handled off the calling thread when the pool is available
        if (threadPoolExecutor != null) {
            threadPoolExecutor.execute(new VideoDownloadTask(destObj, this$0, it, videoUrl, fileCount, pageCount, mapStateListener));
        }
    }
}
