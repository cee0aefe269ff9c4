/*
 * Starts the download of one video once its URL is supplied, provided the builder records no
 * earlier error. It derives a code from the video type and requests the file with the configured
 * retry count. Each response goes to a MediaDownloadConsumer along with the builder, owner,
 * destination id, type, retry index, listener and code, while errors go to a
 * DownloadResultHandler. The subscription joins the owner's disposables.
 */
package app.destination.download;

import app.callbacks.MapStateListener;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import io.reactivex.internal.functions.Functions;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class VideoFetchLambda extends Lambda


        implements Function1 {

    public final int                  videoType;
    public final DestinationObservableBuilder  builder;
    public final DataSyncManager      owner;
    public final int                  destId;
    public final int                  retryIndex;
    public final MapStateListener progressStep;

    public VideoFetchLambda(int videoType, DestinationObservableBuilder builder, DataSyncManager owner, int destId, int retryIndex, MapStateListener progressStep) {
        super(1);
        this.videoType = videoType;
        this.builder = builder;
        this.owner = owner;
        this.destId = destId;
        this.retryIndex = retryIndex;
        this.progressStep = progressStep;
    }
    @Override
    public Object invoke(Object arg) {
        String videoUrl = (String) arg;
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");

        Ref.IntRef pipelineData = new Ref.IntRef();
        // The first matching type wins: places gives 23, tour 24, offer 25, and any other type 26.
        // The value sits in an IntRef, so the consumer receives a mutable holder rather than a
        // plain int.
        pipelineData.element = videoType == WebConstant.INSTANCE.getPLACES_VIDEO_TYPE()
                ? 23 : videoType == WebConstant.INSTANCE.getTOUR_VIDEO_TYPE()
                ? 24 : videoType == WebConstant.INSTANCE.getOFFER_VIDEO_TYPE()
                ? 25 : 26;

        // If the builder already carries an error, no request is made and the call just returns
        // Unit.
        if (!builder.getHasErrorOccurred()) {
            Observable<retrofit2.Response<ResponseBody>> fileObs =
                    owner.fileRepository.api.getFile(
                            WebConstant.INSTANCE.getVALUE_API_KEY(),
                            videoUrl
                    );

            Disposable sub = null;
            if (fileObs != null) {
                // retry resubscribes to the request after each error, up to the configured count,
                // so only the error from the last attempt reaches DownloadResultHandler.
                Observable retryObs =
                        fileObs.retry(WebConstant.INSTANCE.getRETRY_COUNT());

                if (retryObs != null) {
                    sub = retryObs.subscribe(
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
                            Functions.EMPTY_ACTION, Functions.emptyConsumer()
                    );
                }
            }

            // Nothing is registered when either observable was null and no subscription was made.
            if (sub != null) {
                owner.disposables.add(sub);
            }
        }
        return Unit.INSTANCE;
    }
}
