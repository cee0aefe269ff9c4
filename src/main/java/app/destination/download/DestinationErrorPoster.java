/*
 * Reports a failed destination request on whatever thread runs it. Every mode runs the same steps:
 * modes 0 to 2 and any other value alike. It posts a GetDestinationResponse with null data to the
 * given LiveData and turns the error into an ErrorCodeManager through the view model's
 * reportException under the GET_DESTINATION task id. It then stores that manager on the view
 * model, posts it wrapped in a OnceValue to errorLiveData, and posts the empty response once more.
 * The mode therefore never changes the outcome.
 */
package app.destination.download;

import androidx.lifecycle.MutableLiveData;

import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant.WebServiceTaskId;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;

import app.dialogs.OnceValue;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationErrorPoster implements Runnable {

   /**
    * Any value is accepted. All four branches behave identically.
    */
   public final int mode;
   public final MutableLiveData destinationLiveData;
   public final DataSyncManager viewModel;
   /**
    * Must be non-null when run executes, because the null check before reportException throws
    * otherwise.
    */
   public final Throwable error;
   public DestinationErrorPoster(MutableLiveData destinationLiveData, DataSyncManager viewModel, Throwable error, int mode) {
      this.mode = mode;
      this.destinationLiveData = destinationLiveData;
      this.viewModel = viewModel;
      this.error = error;
   }

   @Override
   public final void run() {
      switch(mode) {
         case 0:
            MutableLiveData destinationLiveData = this.destinationLiveData;
            DataSyncManager viewModel = this.viewModel;
            Throwable error = this.error;
            Intrinsics.checkNotNullParameter(destinationLiveData, "$destinationLiveData");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // LiveData.postValue keeps only the latest pending value until the main thread runs.
            // So observers may see these two empty-response posts only once.
            destinationLiveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
            Intrinsics.checkNotNullExpressionValue(error, "it");
            // checkNotNull throws a NullPointerException if reportException returns null. In that
            // case the error is neither stored nor posted, and the second empty response is not
            // sent.
            ErrorCodeManager manager = viewModel.reportException(error, WebServiceTaskId.GET_DESTINATION.getTaskId());
            Intrinsics.checkNotNull(manager);
            // The manager is stored on the view model before posting, so anything reading
            // errorCodeManager afterwards sees this failure. The same object is posted to
            // errorLiveData.
            viewModel.errorCodeManager = manager;
            viewModel.errorLiveData.postValue(new OnceValue<>((ErrorCodeManager) viewModel.errorCodeManager));
            destinationLiveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
            break;
         // Same steps as mode 0, with the same task id.
         case 1:
            destinationLiveData = this.destinationLiveData;
            viewModel = this.viewModel;
            error = this.error;
            Intrinsics.checkNotNullParameter(destinationLiveData, "$destinationLiveData");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            destinationLiveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
            Intrinsics.checkNotNullExpressionValue(error, "it");
            manager = viewModel.reportException(error, WebServiceTaskId.GET_DESTINATION.getTaskId());
            Intrinsics.checkNotNull(manager);
            viewModel.errorCodeManager = manager;
            viewModel.errorLiveData.postValue(new OnceValue<>((ErrorCodeManager) viewModel.errorCodeManager));
            destinationLiveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
            break;
         // Same steps as mode 0, with the same task id.
         case 2:
            destinationLiveData = this.destinationLiveData;
            viewModel = this.viewModel;
            error = this.error;
            Intrinsics.checkNotNullParameter(destinationLiveData, "$destinationLiveData");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            destinationLiveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
            Intrinsics.checkNotNullExpressionValue(error, "it");
            manager = viewModel.reportException(error, WebServiceTaskId.GET_DESTINATION.getTaskId());
            Intrinsics.checkNotNull(manager);
            viewModel.errorCodeManager = manager;
            viewModel.errorLiveData.postValue(new OnceValue<>((ErrorCodeManager) viewModel.errorCodeManager));
            destinationLiveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
            break;
         // Same steps as mode 0. Any mode other than 0 to 2 reaches this branch.
         default:
            destinationLiveData = this.destinationLiveData;
            viewModel = this.viewModel;
            error = this.error;
            Intrinsics.checkNotNullParameter(destinationLiveData, "$destinationLiveData");
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            destinationLiveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
            Intrinsics.checkNotNullExpressionValue(error, "it");
            manager = viewModel.reportException(error, WebServiceTaskId.GET_DESTINATION.getTaskId());
            Intrinsics.checkNotNull(manager);
            viewModel.errorCodeManager = manager;
            viewModel.errorLiveData.postValue(new OnceValue<>((ErrorCodeManager) viewModel.errorCodeManager));
            destinationLiveData.postValue(new WebServiceResponse.GetDestinationResponse(null));
            break;
      }
   }
}
