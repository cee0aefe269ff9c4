/*
 * Starts the download of one audio file for a place of a destination. invoke picks a step value by
 * audio type and requests the URL through the view model's file repository with the API key. It
 * retries up to the configured count, passes each response to MediaDownloadConsumer in mode 0 and
 * passes a failure to DownloadResultHandler with 25. The subscription joins the view model's
 * disposables. Nothing is requested once the shared builder has recorded an error.
 */
package app.destination.download;

import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import app.callbacks.MapStateListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import retrofit2.Response;
import okhttp3.ResponseBody;
import kotlin.Unit;

public final class PlacesAudioDownloader extends Lambda implements Function1 {

    public final DataSyncManager viewModel;
    public final DestinationObservableBuilder observableBuilder;
    public final MapStateListener downloadStep;
    public final int destinationId;
    /**
     * Forwarded to MediaDownloadConsumer together with audioType. It is not used here otherwise.
     */
    public final int index;
    public final int audioType;

    public PlacesAudioDownloader(int audioType, DestinationObservableBuilder builder, DataSyncManager viewModel, int destinationId, int index, MapStateListener step) {
        super(1);
        this.audioType = audioType;
        this.observableBuilder = builder;
        this.viewModel = viewModel;
        this.destinationId = destinationId;
        this.index = index;
        this.downloadStep = step;
    }

    @Override
    public Object invoke(Object o) {
        String audioUrl = (String) o;
        Intrinsics.checkNotNullParameter(audioUrl, "audioUrl");
        // The IntRef is shared with the consumer, which receives this same object. A places-audio
        // type stores 21 and any other type stores 22.
        Ref.IntRef stepData = new Ref.IntRef();
        // the download step depends on the kind of audio
        stepData.element = this.audioType == WebConstant.INSTANCE.getPLACES_AUDIO_TYPE() ? 21 : 22;

        // Once any earlier step of this destination's download has flagged an error, the request
        // is skipped.
        if (!observableBuilder.getHasErrorOccurred())
        {
            Disposable disposable = null;
            Observable<Response<ResponseBody>> file = viewModel.fileRepository.api
                    .getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), audioUrl);
            if (file != null) {
                // retry(n) resubscribes after an error up to n times, sending the request again
                // each time, before DownloadResultHandler sees the failure.
                Observable retried = file.retry(WebConstant.INSTANCE.getRETRY_COUNT());
                if (retried != null) {
                    disposable = retried.subscribe(
                            new MediaDownloadConsumer(observableBuilder, viewModel, audioUrl,
                                    destinationId, audioType, index, downloadStep, stepData, 0),
                            new DownloadResultHandler(observableBuilder, downloadStep, viewModel, 25),
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                    );
                }
            }

            // The Disposable is kept only when a subscription was actually made.
            if (disposable != null) {
                viewModel.disposables.add(disposable);
            }
        }

        // Returns Unit whether or not a request was started.
        return Unit.INSTANCE;
    }


}
