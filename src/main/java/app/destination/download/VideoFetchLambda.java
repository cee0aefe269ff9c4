package app.destination.download;

import app.callbacks.DownloadProgressListener;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import ah.l_2;
import bg.b_2;
import collection.i_2;
import collection.u_2;
import eg.a_2;
import tls.h0_2;
import qg.j_2;
import x3.g_2;
import zf.d_2;

public final class VideoFetchLambda extends i_2


        implements l_2 {

    public final int                  videoType;
    public final DestinationObservableBuilder  builder;
    public final DataSyncManager      owner;
    public final int                  destId;
    public final int                  retryIndex;
    public final DownloadProgressListener progressStep;

    public VideoFetchLambda(int videoType, DestinationObservableBuilder builder, DataSyncManager owner, int destId, int retryIndex, DownloadProgressListener progressStep) {
        super(1);
        this.videoType = videoType;
        this.builder = builder;
        this.owner = owner;
        this.destId = destId;
        this.retryIndex = retryIndex;
        this.progressStep = progressStep;
    }
    @Override
    public Object g(Object arg) {
        String videoUrl = (String) arg;
        g_2.j(videoUrl, "videoUrl");

        u_2 pipelineData = new u_2();
        // Places, tour and offer types map to 23, 24 and 25. Any other video type falls through to
        // 26.
        pipelineData.f = videoType == WebConstant.INSTANCE.getPLACES_VIDEO_TYPE()
                ? 23 : videoType == WebConstant.INSTANCE.getTOUR_VIDEO_TYPE()
                ? 24 : videoType == WebConstant.INSTANCE.getOFFER_VIDEO_TYPE()
                ? 25 : 26;

        // Once the shared builder has recorded an error, no further video fetch is started. The
        // same value is still returned either way.
        if (!builder.getHasErrorOccurred()) {
            d_2<retrofit2.q_2<h0_2>> fileObs =
                    owner.fileRepository.apiInterface.getFile(
                            WebConstant.INSTANCE.getVALUE_API_KEY(),
                            videoUrl
                    );

            // sub stays null when either observable is null, and then nothing is subscribed or
            // registered.
            b_2 sub = null;
            if (fileObs != null) {
                d_2 retryObs =
                        fileObs.g(WebConstant.INSTANCE.getRETRY_COUNT());

                if (retryObs != null) {
                    // The consumer receives this fetch's video type, retry index and tag holder.
                    // The error handler gets only the shared builder, listener and owner.
                    sub = retryObs.i(
                            new MediaDownloadConsumer(
                                    builder,
                                    owner,
                                    videoUrl,
                                    destId,
                                    videoType,
                                    retryIndex,
                                    progressStep,
                                    pipelineData,
                                    2
                            ),
                            new DownloadResultHandler(builder, progressStep, owner, 28),
                            a_2.b, a_2.c
                    );
                }
            }

            if (sub != null) {
                // The subscription is added to owner.disposables so the owner can dispose it.
                owner.disposables.c(sub);
            }
        }
        return j_2.a;
    }
}
