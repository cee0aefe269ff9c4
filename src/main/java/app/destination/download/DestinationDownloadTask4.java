/*
 * Advances a staged media download for one destination. Each run() picks a stage by variant. It
 * then compares downloadType with WebConstant type codes to choose which DataSyncManager method
 * queues the next batch, passing destObj and listener along. destObj carries the shared progress
 * counters and the error flag. Every stage first stops if an error was already recorded. Most
 * branches zero the counter for the media kind about to be fetched, so the next batch counts from
 * scratch. The final stage hands a DownloadTask to the shared background executor instead.
 */
package app.destination.download;

import download.DownloadTask;

import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.concurrent.ThreadPoolExecutor;

import app.callbacks.MapStateListener;
import executor.ThreadPools;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements RxJava's Action, whose run() takes no arguments, so the instance carries everything
 * the chosen stage needs.
 */
public final class DestinationDownloadTask4 implements Action {
    /**
     * Progress and error state for one destination; run() reads its error flag, resets its
     * counters and hands it to the next DataSyncManager call.
     */
    public final DestinationObservableBuilder destObj;
    /**
     * Type code of the batch just finished, compared by equality with WebConstant getters; a value
     * matching none of them falls to a stage's fallback branch, or in stage 0 to no call at all.
     */
    public final int downloadType;

    /**
     * Receives the next-stage call; a null here makes run() throw at the null check before any
     * work is done.
     */
    public final DataSyncManager dataSyncManager;
 
    /**
     * Passed unchanged to whichever DataSyncManager method or DownloadTask is started; run() never
     * calls it itself.
     */
    public final MapStateListener listener;
    // Selects which download stage this task continues
    public final int variant;
    /**
     * Stores the arguments as given; i is the download type and i2 the variant, and since both are
     * ints, swapping them at a call site compiles but selects the wrong stage.
     */
    public DestinationDownloadTask4(
         DestinationObservableBuilder destinationObservableBuilder,
         int i,
         DataSyncManager dataSyncManager,
         MapStateListener mapStateListener,
         int i2) {
        this.variant = i2;

        this.destObj = destinationObservableBuilder;
        this.downloadType = i;
        this.dataSyncManager = dataSyncManager;
        this.listener = mapStateListener;
    }
    @Override
    public  final void run() {
        int i = this.variant;
        ThreadPools sharedInstanceDes;
        ThreadPoolExecutor backgroundExecutor;
        ThreadPoolExecutor backgroundExecutordes2;
        ThreadPools sharedInstance1;


        // Variants 0 to 5 have their own cases; any other value, including a negative one, runs
        // the default stage.
        switch (i) {

            case 0:
                final DestinationObservableBuilder destObj = this.destObj;
                // Throws if destObj is null, before any state is read; the string only labels the
                // exception message.
                Intrinsics.checkNotNullParameter(destObj, "$destObj");

                final int downloadType3 = this.downloadType;

                final DataSyncManager dataSyncManager4 = this.dataSyncManager;
                Intrinsics.checkNotNullParameter(dataSyncManager4, "this$0");
                // An error recorded by an earlier stage ends the chain here, so no further
                // downloads are queued for this destination.
                if (destObj.getHasErrorOccurred()) {
                    return;
                }
                // Only the category, destination and notification image codes lead onward; any
                // other downloadType stops the chain with the counters untouched. For example, a
                // finished category batch resets imgFileDownloaded to 0 and then calls
                // runImageDownload.
                if (downloadType3 == WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY()) {
                    destObj.setImgFileDownloaded(0);
                    dataSyncManager4.runImageDownload(destObj, this.listener);
                } else {
                    if (downloadType3 == WebConstant.INSTANCE.getIMAGE_TYPE_DESTINATION()) {
                        destObj.setImgFileDownloaded(0);
                        dataSyncManager4.queueImageDownload(destObj, this.listener);
                    } else {
                        if (downloadType3 == WebConstant.INSTANCE.getIMAGE_TYPE_NOTIFICATION()) {
                            destObj.setImgFileDownloaded(0);
                            dataSyncManager4.queueDestinationTask11(destObj, this.listener);
                        }
                    }
                }
                return;
            case 1:
                final DestinationObservableBuilder destObj1 = this.destObj;
                Intrinsics.checkNotNullParameter(destObj1, "$destObj");

                final int downloadType4 = this.downloadType;

                final DataSyncManager dataSyncManager5 = this.dataSyncManager;
                Intrinsics.checkNotNullParameter(dataSyncManager5, "this$0");
                if (destObj1.getHasErrorOccurred()) {
                    return;
                }
                // Unlike the other stages, this one zeroes the image counter before branching, so
                // both outcomes start counting from 0.
                destObj1.setImgFileDownloaded(0);
                // Company-logo batches go to queueDownloadStageFive; every other type, known or
                // not, goes to queueDestinationTask10.
                if (downloadType4 == WebConstant.INSTANCE.getIMAGE_TYPE_COMPANY_LOGO()) {
                    dataSyncManager5.queueDownloadStageFive(destObj1, this.listener);
                } else {
                    dataSyncManager5.queueDestinationTask10(destObj1, this.listener);
                }
                return;
            case 2:
                final DestinationObservableBuilder destObj2 = this.destObj;
                Intrinsics.checkNotNullParameter(destObj2, "$destObj");

                final int downloadType6 = this.downloadType;

                final DataSyncManager dataSyncManager6 = this.dataSyncManager;
                Intrinsics.checkNotNullParameter(dataSyncManager6, "this$0");
                if (destObj2.getHasErrorOccurred()) {
                    return;
                }
                // Checks the finished image batch against nine type codes in order, and the first
                // equal code wins. For example, a TOUR_IMAGES batch zeroes imgFileDownloaded and
                // then calls queueDestinationTask8.
                if (downloadType6 == WebConstant.INSTANCE.getPLACES_IMAGES()) {
                    destObj2.setImgFileDownloaded(0);
                    dataSyncManager6.queueDownloadStageSix(destObj2, this.listener);
                } else {
                    if (downloadType6 == WebConstant.INSTANCE.getTOUR_IMAGES()) {
                        destObj2.setImgFileDownloaded(0);
                        dataSyncManager6.queueDestinationTask8(destObj2, this.listener);
                    } else {
                        if (downloadType6 == WebConstant.INSTANCE.getOFFER_IMAGES()) {
                            destObj2.setImgFileDownloaded(0);
                            dataSyncManager6.queueDestinationTask14(destObj2, this.listener);
                        } else {
                            if (downloadType6 == WebConstant.INSTANCE.getOFFER_COMPANY_LOGO_IMAGES()) {
                                destObj2.setImgFileDownloaded(0);
                                dataSyncManager6.queueDownloadStageSeven(destObj2, this.listener);
                            } else {
                                if (downloadType6 == WebConstant.INSTANCE.getTOUR_COMPANY_LOGO_IMAGES()) {
                                    destObj2.setImgFileDownloaded(0);
                                    dataSyncManager6.queueDownloadTaskNine(destObj2, this.listener);
                                } else {
                                    if (downloadType6 == WebConstant.INSTANCE.getQR_CODE_IMAGES()) {
                                        destObj2.setImgFileDownloaded(0);
                                        dataSyncManager6.queueOfferDownload(destObj2, this.listener);
                                    } else {
                                        if (downloadType6 == WebConstant.INSTANCE.getADS_COMPANY_LOGO_IMAGES()) {
                                            destObj2.setImgFileDownloaded(0);
                                            dataSyncManager6.queueRetailerDownload(destObj2, this.listener);
                                        } else {
                                            if (downloadType6 == WebConstant.INSTANCE.getADS_IMAGES()) {
                                                destObj2.setImgFileDownloaded(0);
                                                dataSyncManager6.queueDestinationTask11(destObj2, this.listener);
                                            } else {
                                                if (downloadType6 == WebConstant.INSTANCE.getMODEL_THUMBNAIL_IMAGES()) {
                                                    destObj2.setImgFileDownloaded(0);
                                                    dataSyncManager6.queueDownloadStageFour(destObj2, this.listener);
                                                } else {
                                                    if (downloadType6 == WebConstant.INSTANCE.getRETAILER_LOGO_IMAGES()) {
                                                        destObj2.setImgFileDownloaded(0);
                                                        dataSyncManager6.queueDownloadStageFifteen(destObj2, this.listener);
                                                    } else {
                                                        // The fallback for unmatched types calls
                                                        // queueDestinationTask10 without zeroing
                                                        // imgFileDownloaded, so the count reached so far is
                                                        // kept.
                                                        dataSyncManager6.queueDestinationTask10(destObj2, this.listener);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            case 3:
                final DestinationObservableBuilder destObj3 = this.destObj;
                Intrinsics.checkNotNullParameter(destObj3, "$destObj");
                final int downloadType8 = this.downloadType;
                final DataSyncManager dataSyncManager8 = this.dataSyncManager;
                Intrinsics.checkNotNullParameter(dataSyncManager8, "this$0");
                if (destObj3.getHasErrorOccurred()) {
                    return;
                }
                // Only a finished places-audio batch zeroes audioFilesDownloaded and queues the
                // next audio task. Any other type moves straight to downloadPlaceVideos and leaves
                // the audio count as it is.
                if (downloadType8 == WebConstant.INSTANCE.getPLACES_AUDIO_TYPE()) {
                    destObj3.setAudioFilesDownloaded(0);
                    dataSyncManager8.queueDownloadTaskSixteen(destObj3, this.listener);
                } else {
                    dataSyncManager8.downloadPlaceVideos(destObj3, this.listener);
                }
                return;
            case 4:
                final DestinationObservableBuilder destObj4 = this.destObj;
                Intrinsics.checkNotNullParameter(destObj4, "$destObj");
                final DataSyncManager dataSyncManager9 = this.dataSyncManager;
                Intrinsics.checkNotNullParameter(dataSyncManager9, "this$0");
                if (destObj4.getHasErrorOccurred()) {
                    return;
                }
                // This stage does not compare downloadType with anything: after the error check it
                // always continues with loadAugmentLogos.
                WebConstant.INSTANCE.getDESTINATION_AVATAR_VIDEO_TYPE();
                dataSyncManager9.loadAugmentLogos(destObj4, this.listener);
                return;
            case 5:
                final DestinationObservableBuilder destObj5 = this.destObj;
                Intrinsics.checkNotNullParameter(destObj5, "$destObj");

                final int downloadType10 = this.downloadType;
                final DataSyncManager dataSyncManager10 = this.dataSyncManager;
                Intrinsics.checkNotNullParameter(dataSyncManager10, "this$0");
                if (destObj5.getHasErrorOccurred()) {
                    return;
                }
                // Each video code leads to the loader for the next video kind, with
                // videoFilesDownloaded zeroed first: places to tour videos, tour to offer videos,
                // offer to retailer avatar videos, and places avatar to loadAvatarVideo. Any other
                // type goes to loadAugmentLogos with the counter unchanged.
                if (downloadType10 == WebConstant.INSTANCE.getPLACES_VIDEO_TYPE()) {
                    destObj5.setVideoFilesDownloaded(0);
                    dataSyncManager10.downloadTourVideos(destObj5, this.listener);
                } else {
                    if (downloadType10 == WebConstant.INSTANCE.getTOUR_VIDEO_TYPE()) {
                        destObj5.setVideoFilesDownloaded(0);
                        dataSyncManager10.loadOfferVideos(destObj5, this.listener);
                    } else {
                        if (downloadType10 == WebConstant.INSTANCE.getOFFER_VIDEO_TYPE()) {
                            destObj5.setVideoFilesDownloaded(0);
                            dataSyncManager10.loadRetailerAvatarVideos(destObj5, this.listener);
                        } else {
                            if (downloadType10 == WebConstant.INSTANCE.getPLACES_AVATAR_VIDEO_TYPE()) {
                                destObj5.setVideoFilesDownloaded(0);
                                dataSyncManager10.loadAvatarVideo(destObj5, this.listener);
                            } else {
                                dataSyncManager10.loadAugmentLogos(destObj5, this.listener);
                            }
                        }
                    }
                }
                return;
            default:
                final DestinationObservableBuilder destObj6 = this.destObj;
                Intrinsics.checkNotNullParameter(destObj6, "$destObj");
                final int downloadType13 = this.downloadType;
                final DataSyncManager dataSyncManager13 = this.dataSyncManager;
                Intrinsics.checkNotNullParameter(dataSyncManager13, "this$0");
                if (destObj6.getHasErrorOccurred()) {
                    return;
                }
                // Here the next step is a DownloadTask on the shared background pool rather than a
                // direct DataSyncManager call. The final argument, 28 or 29, picks which
                // DownloadTask variant runs, depending on whether the batch was an augmented logo
                // model.
                if (downloadType13 == WebConstant.INSTANCE.getAUGEMENTED_LOGO_MODEL()) {
                    destObj6.setAugFilesDownloaded(0);
                    sharedInstance1 = ThreadPools.INSTANCE;
                    // If the background executor has not been set, run() returns without
                    // scheduling anything and the chain stops; in this branch augFilesDownloaded
                    // has already been zeroed.
                    backgroundExecutor = ThreadPools.backgroundExecutor;
                    if (backgroundExecutor == null) {
                        return;
                    }
                    // execute only queues the task, so run() returns before that download starts.
                    backgroundExecutor.execute(new DownloadTask(dataSyncManager13, destObj6, listener, 28));
                } else {
                    sharedInstanceDes = ThreadPools.INSTANCE;
                    backgroundExecutordes2 = ThreadPools.backgroundExecutor;
                    if (backgroundExecutordes2 == null) {
                        return;
                    }
                    backgroundExecutordes2.execute(new DownloadTask(dataSyncManager13, destObj6, listener, 29));
                }
                return;
        }
    }
}
