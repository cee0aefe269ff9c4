/*
 * Records one more downloaded video on a destination builder and then starts a file download. run
 * increments the builder's downloaded-video count, then hands the response, URL, video index and
 * total video count to DataSyncManager.downloadDestinationFile together with the listener.
 */
package app.destination.download;

import kotlin.jvm.internal.Intrinsics;

import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import app.callbacks.MapStateListener;

public final class VideoDownloadTask implements Runnable {
    public final DestinationObservableBuilder destObj;
    public final DataSyncManager viewModel;
    public final retrofit2.Response call;
    public final String videoUrl;
    public final int videoIndex;
    public final int videoCount;
    public final MapStateListener callBack;

    @Override
    public final void run() {
        DestinationObservableBuilder destObj = this.destObj;
        DataSyncManager viewModel = this.viewModel;
        retrofit2.Response call = this.call;
        String videoUrl = this.videoUrl;
        int videoIndex = this.videoIndex;
        int videoCount = this.videoCount;
        MapStateListener callBack = this.callBack;
        Intrinsics.checkNotNullParameter(destObj, "$destObj");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(videoUrl, "$videoUrl");
        // The count is raised before the download call, so that call sees the new value; a count
        // of 2 becomes 3 ahead of the request.
        destObj.setVideoFilesDownloaded(destObj.getVideoFilesDownloaded() + 1);
        // Only the builder, manager and URL are null-checked; the response and the listener are
        // passed on as stored, and the trailing constants are forwarded unchanged.
        DataSyncManager.downloadDestinationFile(viewModel, call, videoUrl, destObj, videoIndex, videoCount, 0, false, callBack, 27);
    }

    public VideoDownloadTask(DestinationObservableBuilder destinationObservableBuilder, DataSyncManager dataSyncManager, retrofit2.Response call, String videoUrl, int videoIndex, int videoCount, MapStateListener downloadProgressListener) {
        this.destObj = destinationObservableBuilder;
        this.viewModel = dataSyncManager;
        this.call = call;
        this.videoUrl = videoUrl;
        this.videoIndex = videoIndex;
        this.videoCount = videoCount;
        this.callBack = downloadProgressListener;
    }
}
