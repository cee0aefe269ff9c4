/*
 * Posts a destination response to a LiveData from whatever thread runs it, and both branches do
 * exactly the same thing, so the mode never changes the result. LiveData.postValue delivers the
 * value to observers on the main thread.
 */
package app.destination.download;

import androidx.lifecycle.MutableLiveData;

import com.bririza.discovermaps.network.WebServiceResponse;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationLiveDataPoster implements Runnable {

   public final int mode;
   public final MutableLiveData destinationLiveData;
   /**
    * Posted unchanged, with no check of its contents. A null response is posted as null.
    */
   public final WebServiceResponse.GetDestinationResponse response;

   public DestinationLiveDataPoster(MutableLiveData destinationLiveData, WebServiceResponse.GetDestinationResponse response, int mode) {
      this.mode = mode;
      this.destinationLiveData = destinationLiveData;
      this.response = response;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            MutableLiveData destinationLiveData = this.destinationLiveData;
            WebServiceResponse.GetDestinationResponse response = this.response;
            Intrinsics.checkNotNullParameter(destinationLiveData, "$destinationLiveData");
            destinationLiveData.postValue(response);
            break;
         default:
            destinationLiveData = this.destinationLiveData;
            response = this.response;
            Intrinsics.checkNotNullParameter(destinationLiveData, "$destinationLiveData");
            destinationLiveData.postValue(response);
            break;
      }
   }
}
