/*
 * Receives the response for an augmented file URL and moves its processing off the RxJava callback
 * thread. accept copies its captured state and submits a DestinationDownloadTask2, carrying the
 * response and that state, to the shared background executor.
 */
package app.destination.download;

import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.concurrent.ThreadPoolExecutor;

import app.callbacks.MapStateListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.functions.Consumer;
import executor.ThreadPools;
import retrofit2.Response;

public final class AugmentedUrlDownloadHandler implements Consumer {
   public final DestinationObservableBuilder destinationObservable;
   public final DataSyncManager viewModel;
   public final String augmentedUrl;
   public final int destinationId;
   /**
    * Holds the logoType that the downloader passed in, and is forwarded to the background task
    * unchanged.
    */
   public final int sequence;
   public final MapStateListener downloadStep;
   /**
    * The same IntRef that the creating downloader filled. Its step value reaches the background
    * task untouched.
    */
   public final Ref.IntRef stepData;

   public AugmentedUrlDownloadHandler(DestinationObservableBuilder builder, DataSyncManager viewModel, String augmentedUrl, int destinationId, int sequence, MapStateListener step, Ref.IntRef stepData) {
      this.destinationObservable = builder;
      this.viewModel = viewModel;
      this.augmentedUrl = augmentedUrl;
      this.destinationId = destinationId;
      this.sequence = sequence;
      this.downloadStep = step;
      this.stepData = stepData;
   }

   @Override
   public final void accept(Object o) {
      DestinationObservableBuilder destObj = this.destinationObservable;
      DataSyncManager viewModel = this.viewModel;
      String augUrl = this.augmentedUrl;
      int destinationId = this.destinationId;
      int sequence = this.sequence;
      MapStateListener step = this.downloadStep;
      Ref.IntRef stepData = this.stepData;

      // The response is passed on as received. Its status code and body are not checked here.
      Response response = (Response)o;
      Intrinsics.checkNotNullParameter(destObj, "$destObj");
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      Intrinsics.checkNotNullParameter(augUrl, "$augUrl");
      Intrinsics.checkNotNullParameter(stepData, "$step");
      ThreadPools threadPools = ThreadPools.INSTANCE;
      // If the shared background executor is null at this point, the response is dropped and no
      // task runs.
      ThreadPoolExecutor executor = ThreadPools.backgroundExecutor;
      if (executor != null) {
         executor.execute(new DestinationDownloadTask2(destObj, viewModel, response, augUrl, destinationId, sequence, step, stepData));
      }

   }
}
