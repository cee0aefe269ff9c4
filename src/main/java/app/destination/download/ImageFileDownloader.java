/*
 * Starts the download of one image URL for a destination. It requests the file with the API key
 * through the view model's file repository and retries up to the configured count. Each response
 * goes to ImageLoadConsumer along with the view model, URL and destination id, and errors go to
 * the fixed STEP_9 handler. It neither checks a shared error flag nor stores the subscription. It
 * returns the Disposable, or null when no request was made.
 */
package app.destination.download;

import com.bririza.discovermaps.network.constant.WebConstant;

import app.sync.ImageLoadConsumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;

public final class ImageFileDownloader extends Lambda implements Function1 {
   public final DataSyncManager viewModel;
   public final int destinationId;

   public ImageFileDownloader(DataSyncManager viewModel, int destinationId) {
      super(1);
      this.viewModel = viewModel;
      this.destinationId = destinationId;
   }

   @Override
   public Object invoke(Object o) {
      String imgUrl = (String) o;
      Intrinsics.checkNotNullParameter(imgUrl, "imgUrl");
      Observable file = viewModel.fileRepository.api
              .getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), imgUrl);
      Disposable disposable = null;
      if (file != null) {
         Observable retried = file.retry(WebConstant.INSTANCE.getRETRY_COUNT());
         if (retried != null) {
            disposable = retried.subscribe(
                    new ImageLoadConsumer(
                            viewModel, imgUrl, destinationId),
                    app.storage.DeviceTypeResolver.STEP_9,
                    Functions.EMPTY_ACTION,
                    Functions.emptyConsumer()
            );
         }
      }

      // The caller owns this Disposable. Nothing else here keeps it.
      return disposable;
   }
}
