/*
 * Turns one file URL into a single-element observable that runs a downloader function through
 * ResultMapper. DownloadChainMapper uses it for each URL in a list. kind picks the downloader: the
 * repository's createCallback, a PlacesAudioDownloader or a VideoFetchLambda. The numeric map key
 * that the caller pulled out reaches the downloader as destinationId.
 */
package app.destination.download;

import app.callbacks.MapStateListener;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class FileListMapper implements io.reactivex.functions.Function {
    public final int kind;
    public final DataSyncManager downloader;
    /**
     * Map key from the caller, passed to each downloader as its id argument.
     */
    public final int destinationId;
    public final DestinationObservableBuilder destination;
    public final int pageCount;
    public final MapStateListener listener;
    public final int fileCount;

    /**
     * The fourth argument is stored as pageCount and the sixth as fileCount, but apply reads them
     * back into locals named fileCount and totalPages.
     */
    public FileListMapper(DataSyncManager destinationRepository, int destinationId, DestinationObservableBuilder destObj, int pageCount, MapStateListener mapStateListener, int fileCount, int i) {
        this.kind = i;
        this.downloader = destinationRepository;
        this.destinationId = destinationId;
        this.destination = destObj;
        this.pageCount = pageCount;
        this.listener = mapStateListener;
        this.fileCount = fileCount;
    }

    @Override
    public final Object apply(Object obj) {
        // Every kind expects the element to be a String URL and checks it for null before wrapping
        // it.
        switch (kind) {
            case 0:
                DataSyncManager this$0 = this.downloader;
                int i = this.destinationId;
                DestinationObservableBuilder destObj = this.destination;
                int fileCount = this.pageCount;
                MapStateListener mapStateListener = this.listener;
                int totalPages = this.fileCount;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(destObj, "$destObj");
                Intrinsics.checkNotNullParameter(str, "fileUrl");
                // Argument order for createCallback: id, destination, pageCount, listener,
                // fileCount; the result is wrapped by ResultMapper kind 3.
                return io.reactivex.Observable.just(str).map(new ResultMapper(this$0.createCallback(i, destObj, fileCount, mapStateListener, totalPages), 3));
            case 1:
                DataSyncManager this$02 = this.downloader;
                int i2 = this.destinationId;
                DestinationObservableBuilder destObj2 = this.destination;
                int fileCount2 = this.pageCount;
                MapStateListener mapStateListener2 = this.listener;
                int totalPages2 = this.fileCount;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(destObj2, "$destObj");
                Intrinsics.checkNotNullParameter(str2, "fileUrl");
                // The audio downloader takes fileCount first and destinationId fifth, an order
                // unlike createCallback's; ResultMapper kinds 3, 4 and 5 run the same code.
                return io.reactivex.Observable.just(str2).map(new ResultMapper(new PlacesAudioDownloader(totalPages2, destObj2, this$02, fileCount2, i2, mapStateListener2), 4));
            default:
                DataSyncManager this$03 = this.downloader;
                int i3 = this.destinationId;
                DestinationObservableBuilder destObj3 = this.destination;
                int fileCount3 = this.pageCount;
                MapStateListener mapStateListener3 = this.listener;
                int totalPages3 = this.fileCount;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(destObj3, "$destObj");
                Intrinsics.checkNotNullParameter(str3, "fileUrl");
                // Any kind other than 0 or 1 goes to the video downloader, with the same argument
                // order as the audio one.
                return io.reactivex.Observable.just(str3).map(new ResultMapper(new VideoFetchLambda(totalPages3, destObj3, this$03, fileCount3, i3, mapStateListener3), 5));
        }
    }
}
