/*
 * A single class serves as several RxJava steps of a destination's media download pipeline, and
 * the kind value set at construction picks the step. As a Function, kinds 1 to 5 fan a map of
 * numeric keys to file URLs out into per-entry and per-file observables. They hand off to
 * FileListMapper or to DataSyncManager.createCallback through ResultMapper, while kind 0 and any
 * other value wrap a single URL. As an Action, run posts weighted progress through the repository.
 * Every kind reads the same DestinationObservableBuilder, whose counters, page index and error
 * flag drive the progress maths.
 */
package app.destination.download;

import app.callbacks.MapStateListener;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadChainMapper implements io.reactivex.functions.Function<Object, io.reactivex.ObservableSource<Object>>, io.reactivex.functions.Action {
    /**
     * Chooses the behaviour of both run and apply. run tells 6, 7 and anything else apart; apply
     * tells 0 to 5 and anything else apart.
     */
    public final int kind;
    public final DestinationObservableBuilder destination;
    public final DataSyncManager downloader;
    /**
     * In run it divides the progress step among the files. In apply it is passed on as the last
     * count argument of createCallback and FileListMapper, and as the first argument of
     * AugmentedLogoDownloader.
     */
    public final int totalFiles;
    /**
     * In run it is the third argument of computeWeightedProgress; in apply it is passed on as the
     * count that comes just before the listener.
     */
    public final int fileIndex;
    /**
     * May be null, and run then posts no progress, although apply still passes it on downstream.
     */
    public final MapStateListener listener;

    /**
     * Parameter order here: listener, destination, repository, fileIndex, totalFiles, kind.
     */
    public DownloadChainMapper(MapStateListener mapStateListener, DestinationObservableBuilder destObj, DataSyncManager destinationRepository, int i, int i2, int i3) {
        this.kind = i3;
        this.listener = mapStateListener;
        this.destination = destObj;
        this.downloader = destinationRepository;
        this.fileIndex = i;
        this.totalFiles = i2;
    }

    /**
     * Same fields in a different order: repository, destination, fileIndex, listener, totalFiles,
     * kind. apply's kind 1 uses this form to build its kind 3 child.
     */
    public DownloadChainMapper(DataSyncManager destinationRepository, DestinationObservableBuilder destObj, int i, MapStateListener mapStateListener, int i2, int i3) {
        this.kind = i3;
        this.downloader = destinationRepository;
        this.destination = destObj;
        this.fileIndex = i;
        this.listener = mapStateListener;
        this.totalFiles = i2;
    }

    // Reports progress after an image (6), video (7) or audio (other) file has been downloaded
    @Override
    public void run() {
        switch (this.kind) {
            case 6: {
                MapStateListener mapStateListener = this.listener;
                DestinationObservableBuilder destObj = this.destination;
                DataSyncManager this$0 = this.downloader;
                int fileIndex = this.fileIndex;
                int totalFiles = this.totalFiles;
                Intrinsics.checkNotNullParameter(destObj, "$destObj");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Posts nothing when no listener is attached, when an error is already flagged, or
                // when no image has finished yet, so a zero count never yields an update.
                if (mapStateListener != null && !destObj.getHasErrorOccurred() && destObj.getImgFileDownloaded() != 0) {
                    Integer ind = destObj.getInd();
                    // The page index and, below, the total pages must already be set on the
                    // destination; a null throws NullPointerException.
                    Intrinsics.checkNotNull(ind);
                    // Base progress comes from computeWeightedProgress(0, page index, fileIndex),
                    // and the per-file share is added on top of it.
                    float pageProgress = this$0.computeWeightedProgress(0, ind, fileIndex);
                    Integer totalPages = destObj.getTotalPages();
                    Intrinsics.checkNotNull(totalPages);
                    // For example, a step of 20 for the total pages, 4 files and 2 finished images
                    // add 20 / 4 * 2 = 10 to the base.
                    float progress = this$0.calculateProgressStep(totalPages) / totalFiles * destObj.getImgFileDownloaded() + pageProgress;
                    // The error flag is read again just before posting, so an error flagged during
                    // the calculation still holds back the update.
                    if (!destObj.getHasErrorOccurred()) {
                        // Only builds a message string and checks that it is non-null; nothing is
                        // written out.
                        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("File Progress ", progress), "message");
                        Integer destinationId = destObj.getDestinationId();
                        Intrinsics.checkNotNull(destinationId);
                        // The destination id must be set; the third argument is true in all three
                        // media branches.
                        this$0.postProgress(destinationId, progress, true);
                    }
                }
                return;
            }
            case 7: {
                MapStateListener mapStateListener = this.listener;
                DestinationObservableBuilder destObj = this.destination;
                DataSyncManager this$0 = this.downloader;
                int fileIndex = this.fileIndex;
                int totalFiles = this.totalFiles;
                Intrinsics.checkNotNullParameter(destObj, "$destObj");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Same gate and formula as the image case but counting finished videos; only this
                // branch writes the value to the Android log.
                if (mapStateListener != null && !destObj.getHasErrorOccurred() && destObj.getVideoFilesDownloaded() != 0) {
                    Integer ind = destObj.getInd();
                    Intrinsics.checkNotNull(ind);
                    float pageProgress = this$0.computeWeightedProgress(0, ind, fileIndex);
                    Integer totalPages = destObj.getTotalPages();
                    Intrinsics.checkNotNull(totalPages);
                    float progress = this$0.calculateProgressStep(totalPages) / totalFiles * destObj.getVideoFilesDownloaded() + pageProgress;
                    if (!destObj.getHasErrorOccurred()) {
                        Log.e("File Progress", String.valueOf(progress));
                        Integer destinationId = destObj.getDestinationId();
                        Intrinsics.checkNotNull(destinationId);
                        this$0.postProgress(destinationId, progress, true);
                    }
                }
                return;
            }
            default: {
                MapStateListener mapStateListener = this.listener;
                DestinationObservableBuilder destObj = this.destination;
                DataSyncManager this$0 = this.downloader;
                int fileIndex = this.fileIndex;
                int totalFiles = this.totalFiles;
                Intrinsics.checkNotNullParameter(destObj, "$destObj");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Audio is the fallback for any kind other than 6 or 7, including the kinds that
                // only apply uses.
                if (mapStateListener != null && !destObj.getHasErrorOccurred() && destObj.getAudioFilesDownloaded() != 0) {
                    Integer ind = destObj.getInd();
                    Intrinsics.checkNotNull(ind);
                    float pageProgress = this$0.computeWeightedProgress(0, ind, fileIndex);
                    Integer totalPages = destObj.getTotalPages();
                    Intrinsics.checkNotNull(totalPages);
                    float progress = this$0.calculateProgressStep(totalPages) / totalFiles * destObj.getAudioFilesDownloaded() + pageProgress;
                    if (!destObj.getHasErrorOccurred()) {
                        Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("File Progress ", progress), "message");
                        Integer destinationId = destObj.getDestinationId();
                        Intrinsics.checkNotNull(destinationId);
                        this$0.postProgress(destinationId, progress, true);
                    }
                }
                return;
            }
        }
    }

    @Override
    public io.reactivex.ObservableSource<Object> apply(Object obj) {
        // Each kind expects a particular element type, and a mismatch throws ClassCastException
        // inside the stream.
        switch (kind) {
            case 0:
                DataSyncManager this$0 = this.downloader;
                DestinationObservableBuilder destObj = this.destination;
                int fileCount = this.fileIndex;
                MapStateListener mapStateListener = this.listener;
                int totalPages = this.totalFiles;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(destObj, "$destObj");
                Intrinsics.checkNotNullParameter(str, "fileUrl");
                // Kind 0 maps a single URL through the repository's callback with 0 as the first
                // argument, where kind 3 passes a map key, and wraps it in ResultMapper kind 1.
                return io.reactivex.Observable.just(str).map(new ResultMapper(this$0.createCallback(0, destObj, fileCount, mapStateListener, totalPages), 1));
            case 1:
                DataSyncManager this$02 = this.downloader;
                DestinationObservableBuilder destObj2 = this.destination;
                int currentFileIndex = this.fileIndex;
                MapStateListener mapStateListener2 = this.listener;
                int pageCount = this.totalFiles;
                HashMap it = (HashMap) obj;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(destObj2, "$destObj");
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 1 turns each map entry into its own inner stream through a kind 3 child.
                // flatMap may interleave their results, and HashMap iteration order is
                // unspecified.
                io.reactivex.Observable fromIterable = io.reactivex.Observable.fromIterable(it.entrySet());
                return fromIterable.flatMap(new DownloadChainMapper(this$02, destObj2, currentFileIndex, mapStateListener2, pageCount, 3));
            case 2:
                DataSyncManager this$03 = this.downloader;
                DestinationObservableBuilder destObj3 = this.destination;
                int currentFileIndex2 = this.fileIndex;
                MapStateListener mapStateListener3 = this.listener;
                int pageCount2 = this.totalFiles;
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(destObj3, "$destObj");
                Intrinsics.checkNotNullParameter(entry, "entry");
                Object key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                // Keys must be Numbers; they are narrowed to int and passed on as the id. A null
                // key fails the check above with NullPointerException.
                int intValue = ((Number) key).intValue();
                // Entry values must be ArrayLists of URL strings, and an empty list emits nothing
                // for that key.
                io.reactivex.Observable fromIterable2 = io.reactivex.Observable.fromIterable((ArrayList) entry.getValue());
                // Kinds 2, 4 and 5 differ only in the FileListMapper kind they build (0, 1 or 2).
                // this.fileIndex lands in its pageCount field and this.totalFiles in its fileCount
                // field.
                return fromIterable2.flatMap(new FileListMapper(this$03, intValue, destObj3, currentFileIndex2, mapStateListener3, pageCount2, 0));
            case 3:
                DataSyncManager this$04 = this.downloader;
                DestinationObservableBuilder destObj4 = this.destination;
                int currentFileIndex3 = this.fileIndex;
                MapStateListener mapStateListener4 = this.listener;
                int pageCount3 = this.totalFiles;
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(destObj4, "$destObj");
                Intrinsics.checkNotNullParameter(entry2, "it");
                Object key2 = entry2.getKey();
                Intrinsics.checkNotNullExpressionValue(key2, "it.key");
                int intValue2 = ((Number) key2).intValue();
                // Kind 3 treats the whole entry value as one URL through toString, while kinds 2,
                // 4 and 5 iterate a list.
                io.reactivex.Observable just = io.reactivex.Observable.just(entry2.getValue().toString());
                Function1<String, Object> createCallback = this$04.createCallback(intValue2, destObj4, currentFileIndex3, mapStateListener4, pageCount3);
                ResultMapper resultMapper = new ResultMapper(createCallback, 2);
                // Observable.just never returns null, so this check always passes.
                Objects.requireNonNull(just);
                return just.map(resultMapper);
            case 4:
                DataSyncManager this$05 = this.downloader;
                DestinationObservableBuilder destObj5 = this.destination;
                int currentFileIndex4 = this.fileIndex;
                MapStateListener mapStateListener5 = this.listener;
                int pageCount4 = this.totalFiles;
                Map.Entry entry3 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(destObj5, "$destObj");
                Intrinsics.checkNotNullParameter(entry3, "entry");
                Object key3 = entry3.getKey();
                Intrinsics.checkNotNullExpressionValue(key3, "entry.key");
                int intValue3 = ((Number) key3).intValue();
                io.reactivex.Observable fromIterable3 = io.reactivex.Observable.fromIterable((ArrayList) entry3.getValue());
                return fromIterable3.flatMap(new FileListMapper(this$05, intValue3, destObj5, currentFileIndex4, mapStateListener5, pageCount4, 1));
            case 5:
                DataSyncManager this$06 = this.downloader;
                DestinationObservableBuilder destObj6 = this.destination;
                int currentFileIndex5 = this.fileIndex;
                MapStateListener mapStateListener6 = this.listener;
                int pageCount5 = this.totalFiles;
                Map.Entry entry4 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(destObj6, "$destObj");
                Intrinsics.checkNotNullParameter(entry4, "entry");
                Object key4 = entry4.getKey();
                Intrinsics.checkNotNullExpressionValue(key4, "entry.key");
                int intValue4 = ((Number) key4).intValue();
                io.reactivex.Observable fromIterable4 = io.reactivex.Observable.fromIterable((ArrayList) entry4.getValue());
                return fromIterable4.flatMap(new FileListMapper(this$06, intValue4, destObj6, currentFileIndex5, mapStateListener6, pageCount5, 2));
            default:
                DataSyncManager this$07 = this.downloader;
                DestinationObservableBuilder destObj7 = this.destination;
                int currentFileIndex6 = this.fileIndex;
                MapStateListener mapStateListener7 = this.listener;
                int pageCount6 = this.totalFiles;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(destObj7, "$destObj");
                Intrinsics.checkNotNullParameter(str2, "fileUrl");
                // Any other kind sends one URL to an AugmentedLogoDownloader, built with
                // totalFiles first and fileIndex fourth, and wraps it in ResultMapper kind 6,
                // which takes that class's default branch.
                return io.reactivex.Observable.just(str2).map(new ResultMapper(new AugmentedLogoDownloader(pageCount6, destObj7, this$07, currentFileIndex6, mapStateListener7), 6));
        }
    }
}
