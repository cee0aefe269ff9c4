package app.destination.download;

import com.bririza.discovermaps.network.constant.WebConstant;

import app.sync.ImageLoadConsumer;
import checks.Intrinsics;
import collection.LambdaBase;
import app.cache.callback.DispatchCallback;
import disposables.Disposable;
import functions.Function1;
import handlers.ErrorHandler;
import observable.ObservableWrapper;

/**
 * Starts a retried download of one image URL. Unlike the other downloaders, it neither checks the
 * builder's error flag nor adds to the repository's disposables.
 */
public final class ImageFileDownloader extends LambdaBase implements Function1 {
   public final DestinationRepository viewModel;
   public final int destinationId;

   public ImageFileDownloader(DestinationRepository viewModel, int destinationId) {
      super(1);
      this.viewModel = viewModel;
      this.destinationId = destinationId;
   }

   @Override
   public Object invoke(Object o) {
      String imgUrl = (String) o;
      Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
      ObservableWrapper file = viewModel.fileRepository.apiInterface
              .getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), imgUrl);
      Disposable disposable = null;
      if (file != null) {
         // On error, the request is resubscribed up to RETRY_COUNT times.
         ObservableWrapper retried = file.retry(WebConstant.INSTANCE.getRETRY_COUNT());
         if (retried != null) {
            disposable = retried.subscribe(
                    new ImageLoadConsumer(
                            viewModel, imgUrl, destinationId),
                    DispatchCallback.TYPE_12,
                    ErrorHandler.ERROR_CONSUMER,
                    ErrorHandler.COMPLETE_ACTION
            );
         }
      }

      // The result is null when getFile or retry gives null. The returned disposable is the only
      // handle on the request.
      return disposable;
   }
}
