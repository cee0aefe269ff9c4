/*
 * Receives a Retrofit response for one media URL and passes it to a DestinationDownloadTask on the
 * shared background pool, together with the destination state, repository, counts, listener and
 * shared step counter captured at construction. The three branches run the same code and differ
 * only in the last task argument, 0, 1 or 2. Apart from the null checks and the hand-off, nothing
 * happens on the subscriber's thread, and nothing is queued while the pool is null.
 */
package app.destination.download;

import app.callbacks.MapStateListener;
import executor.ThreadPools;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

// Hands a downloaded audio (0), image (1) or video (other) response to a background task
public final class MediaDownloadConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final DestinationObservableBuilder destination;
    /**
     * A mutable counter passed by reference to every task this consumer starts, so those tasks all
     * update the same int.
     */
    public final kotlin.jvm.internal.Ref.IntRef step;
    public final int totalFiles;
    public final MapStateListener listener;
    public final DataSyncManager downloader;
    public final int fileCount;
    /**
     * Media URL for this consumer; it is checked for null on each accept before the task is built.
     */
    public final String url;
    public final int fileIndex;

    /**
     * Argument order: destination, repository, URL, fileCount, totalFiles, fileIndex, listener,
     * shared step, kind.
     */
    public MediaDownloadConsumer(DestinationObservableBuilder destObj, DataSyncManager destinationRepository, String audioUrl, int fileCount, int totalFiles, int i, MapStateListener mapStateListener, kotlin.jvm.internal.Ref.IntRef downloadState, int i2) {
        this.kind = i2;
        this.destination = destObj;
        this.downloader = destinationRepository;
        this.url = audioUrl;
        this.fileCount = fileCount;
        this.totalFiles = totalFiles;
        this.fileIndex = i;
        this.listener = mapStateListener;
        this.step = downloadState;
    }

    @Override
    public final void accept(Object obj) {
        // kind is fixed at construction, so one instance always passes the same trailing value to
        // its tasks.
        switch (this.kind) {
            case 0:
                DestinationObservableBuilder destObj = this.destination;
                DataSyncManager this$0 = this.downloader;
                String audioUrl = this.url;
                int fileCount = this.fileCount;
                int totalFiles = this.totalFiles;
                int i = this.fileIndex;
                MapStateListener mapStateListener = this.listener;
                kotlin.jvm.internal.Ref.IntRef step = this.step;
                // obj must be a retrofit2.Response or the cast throws.
                retrofit2.Response it = (retrofit2.Response) obj;
                Intrinsics.checkNotNullParameter(destObj, "$destObj");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(audioUrl, "$audioUrl");
                // The shared step holder must be present, because the task receives it by
                // reference.
                Intrinsics.checkNotNullParameter(step, "$step");
                ThreadPools threadPools = ThreadPools.INSTANCE;
                ThreadPoolExecutor threadPoolExecutor = ThreadPools.backgroundExecutor;
                // backgroundExecutor is read on each call; if it is null the response is ignored
                // and no task starts for this file.
                if (threadPoolExecutor != null) {
                    // Task argument order follows the constructor's, response added after the
                    // repository, with 0 at the end for this branch.
                    threadPoolExecutor.execute(new DestinationDownloadTask(destObj, this$0, it, audioUrl, fileCount, totalFiles, i, mapStateListener, step, 0));
                    return;
                }
                return;
            case 1:
                DestinationObservableBuilder destObj2 = this.destination;
                DataSyncManager this$02 = this.downloader;
                String imgUrl = this.url;
                int fileCount2 = this.fileCount;
                int totalFiles2 = this.totalFiles;
                int i2 = this.fileIndex;
                MapStateListener mapStateListener2 = this.listener;
                kotlin.jvm.internal.Ref.IntRef step2 = this.step;
                retrofit2.Response it2 = (retrofit2.Response) obj;
                Intrinsics.checkNotNullParameter(destObj2, "$destObj");
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(imgUrl, "$imgUrl");
                Intrinsics.checkNotNullParameter(step2, "$step");
                ThreadPools threadPools2 = ThreadPools.INSTANCE;
                ThreadPoolExecutor threadPoolExecutor2 = ThreadPools.backgroundExecutor;
                if (threadPoolExecutor2 != null) {
                    // Same hand-off as the audio branch, but the task gets the image URL and a
                    // trailing 1.
                    threadPoolExecutor2.execute(new DestinationDownloadTask(destObj2, this$02, it2, imgUrl, fileCount2, totalFiles2, i2, mapStateListener2, step2, 1));
                    return;
                }
                return;
            default:
                DestinationObservableBuilder destObj3 = this.destination;
                DataSyncManager this$03 = this.downloader;
                String videoUrl = this.url;
                int fileCount3 = this.fileCount;
                int totalFiles3 = this.totalFiles;
                int i3 = this.fileIndex;
                MapStateListener mapStateListener3 = this.listener;
                kotlin.jvm.internal.Ref.IntRef step3 = this.step;
                retrofit2.Response it3 = (retrofit2.Response) obj;
                Intrinsics.checkNotNullParameter(destObj3, "$destObj");
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(videoUrl, "$videoUrl");
                Intrinsics.checkNotNullParameter(step3, "$step");
                ThreadPools threadPools3 = ThreadPools.INSTANCE;
                ThreadPoolExecutor threadPoolExecutor3 = ThreadPools.backgroundExecutor;
                if (threadPoolExecutor3 != null) {
                    // Same hand-off again, with the video URL and a trailing 2 for every kind
                    // other than 0 or 1.
                    threadPoolExecutor3.execute(new DestinationDownloadTask(destObj3, this$03, it3, videoUrl, fileCount3, totalFiles3, i3, mapStateListener3, step3, 2));
                    return;
                }
                return;
        }
    }
}
