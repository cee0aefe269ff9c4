/*
 * Downloads one augmented file for a destination, given its URL, and connects the result to the
 * rest of the download pipeline. invoke picks a step value from logoType and requests the URL
 * through the view model's file repository with the API key. It retries up to the configured
 * count, passes each response to AugmentedUrlDownloadHandler and passes a failure to
 * DownloadResultHandler. The subscription is added to the view model's disposables, so it is
 * disposed together with the others. Nothing is requested once the shared observable builder has
 * recorded an error.
 */
package app.destination.download;

import android.util.Log;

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

public final class AugmentedLogoDownloader extends Lambda implements Function1 {
   public final DataSyncManager viewModel;
   public final DestinationObservableBuilder observableBuilder;
   public final MapStateListener downloadStep;
   public final int destinationId;
   /**
    * Compared with the augmented-logo-model constant to pick the step value, and also passed to
    * the response handler as its sequence argument.
    */
   public final int logoType;

   public AugmentedLogoDownloader(int logoType, DestinationObservableBuilder builder, DataSyncManager viewModel, int destinationId, MapStateListener step) {
      super(1);
      this.logoType = logoType;
      this.observableBuilder = builder;
      this.viewModel = viewModel;
      this.destinationId = destinationId;
      this.downloadStep = step;
   }

   @Override
   public Object invoke(Object o) {
      String augmentedUrl = (String) o;
      Intrinsics.checkNotNullParameter(augmentedUrl, "augUrl");
      // The step value lives in an IntRef because the response handler receives this same object
      // and reads it later. For example, a model-type logo stores 28 and any other type stores 29.
      Ref.IntRef stepData = new Ref.IntRef();

      // the download step depends on the kind of augmented file
      stepData.element = this.logoType == WebConstant.INSTANCE.getAUGEMENTED_LOGO_MODEL() ? 28 : 29;
      Log.e("File to be downloaded", augmentedUrl);
      // Once an earlier part of this destination's download has flagged an error, no further
      // request is started.
      if (!observableBuilder.getHasErrorOccurred()) {
         Disposable disposable = null;
         Observable<Response<ResponseBody>> file = this.viewModel.fileRepository.api
                 .getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), augmentedUrl);
         if (file != null) {
            Observable retried = file.retry(WebConstant.INSTANCE.getRETRY_COUNT());
            if (retried != null) {
               // Subscribing starts the request. The completion action and the subscription
               // consumer do nothing, and the error handler is built with the fixed value 26.
               disposable = retried.subscribe(
                       new AugmentedUrlDownloadHandler(this.observableBuilder,
                               this.viewModel, augmentedUrl, this.destinationId,
                               this.logoType, this.downloadStep, stepData),
                       new DownloadResultHandler(
                               observableBuilder, downloadStep, viewModel, 26),
                       Functions.EMPTY_ACTION,
                       Functions.emptyConsumer()
               );
            }
         }

         if (disposable != null) {
            this.viewModel.disposables.add(disposable);
         }
      }

      // Always returns Unit. The caller gets no handle to the request, which can only be disposed
      // through the view model's disposables.
      return Unit.INSTANCE;
   }
}
