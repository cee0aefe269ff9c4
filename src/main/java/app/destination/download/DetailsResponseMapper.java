/*
 * Maps a details-by-destination web response to the next stage of an RxJava chain, and so decides
 * whether the download goes on or stops with an error. The response is first stored in a reference
 * holder that the enclosing code shares. Three cases end the stream with an error: a pending clear
 * for this destination, a false status, or a response with no data. Only a successful response
 * with data goes on into DataSyncManager.savePlacesAndDetails. For the failure cases the error
 * message carries the destination's state serialized as JSON, but for the clear case it carries
 * plain text.
 */
package app.destination.download;

import app.prefs.PrefsRegistry;
import com.google.gson.Gson;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DetailsResponseMapper implements io.reactivex.functions.Function {
    /**
     * Holder shared with the caller; apply overwrites its element with each response it receives.
     */
    public final Ref.ObjectRef responseData;
    /**
     * Id of the destination whose details were requested; it is compared with the id currently
     * being cleared.
     */
    public final int destinationId;
    public final DataSyncManager downloader;
    /**
     * Passed unchanged to savePlacesAndDetails as its third argument.
     */
    public final int pageCount;
    /**
     * All five sync dates go into the no-data failure state. Only the offer, tour and QR dates are
     * passed on to savePlacesAndDetails, and the ads date is used only on the no-data path.
     */
    public final String offerSyncDate;
    public final String tourSyncDate;
    public final String qrSyncDate;
    public final String placeSyncDate;
    public final String adsSyncDate;

    /**
     * Argument order: holder, id, repository, page count, then the offer, tour, QR, place and ads
     * sync dates.
     */
    public DetailsResponseMapper(Ref.ObjectRef objectRef, int i, DataSyncManager destinationRepository, int i2, String str, String str2, String str3, String str4, String str5) {
        this.responseData = objectRef;
        this.destinationId = i;
        this.downloader = destinationRepository;
        this.pageCount = i2;
        this.offerSyncDate = str;
        this.tourSyncDate = str2;
        this.qrSyncDate = str3;
        this.placeSyncDate = str4;
        this.adsSyncDate = str5;
    }

    @Override
    public final Object apply(Object obj) {
        Ref.ObjectRef responseData = this.responseData;
        int i = this.destinationId;
        DataSyncManager this$0 = this.downloader;
        int i2 = this.pageCount;
        String str = this.offerSyncDate;
        String str2 = this.tourSyncDate;
        String str3 = this.qrSyncDate;
        String str4 = this.placeSyncDate;
        String str5 = this.adsSyncDate;
        // The upstream must emit GetDetailsByDestinationResponse; any other type throws
        // ClassCastException and errors the stream.
        WebServiceResponse.GetDetailsByDestinationResponse destinationResponse = (WebServiceResponse.GetDetailsByDestinationResponse) obj;
        Intrinsics.checkNotNullParameter(responseData, "$responseData");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(destinationResponse, "destinationResponse");
        // Stored before any check, so the holder also holds responses that end in an error.
        responseData.element = destinationResponse;
        PrefsRegistry prefsRegistry = PrefsRegistry.INSTANCE;
        // If the current clear id matches this destination (for example both are 12), the response
        // is not saved and the chain fails with a fixed plain-text message.
        if (i == PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            return io.reactivex.Observable.error(new Throwable("Clearing the records"));
        }
        // A false status fails the chain. The JSON holds the id, the server message and the place,
        // offer and tour sync dates, but not the QR or ads dates that the no-data path adds.
        if (!destinationResponse.getStatus()) {
            DestinationObservableBuilder destinationObservableBuilder = new DestinationObservableBuilder();
            destinationObservableBuilder.setDestinationId(Integer.valueOf(i));
            destinationObservableBuilder.setErrorMessage(destinationResponse.getMessage());
            destinationObservableBuilder.setPlaceListLastSyncDate(str4);
            destinationObservableBuilder.setOfferListLastSyncDate(str);
            destinationObservableBuilder.setTourListLastSyncDate(str2);
            // The failed state travels as JSON in the error's message
            String json = new Gson().toJson(destinationObservableBuilder, DestinationObservableBuilder.class);
            // Subscribers must parse getMessage() as JSON to recover this state; the clear case
            // gives a plain sentence instead.
            io.reactivex.Observable error = io.reactivex.Observable.error(new Throwable(json));
            Intrinsics.checkNotNullExpressionValue(error, "{\n                      \u2026                        }");
            return error;
        } else if (destinationResponse.getData() != null) {
            // Parameter checks left from an inlined logging call
            String message = "DownloadWorker " + i + " : insert destination response";
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter("ALIV", "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            // Reached only when status is true and data is non-null. Every branch returns an
            // Observable, so the observable from savePlacesAndDetails takes the chain onward, with
            // null as its last argument.
            return DataSyncManager.savePlacesAndDetails(this$0, destinationResponse, i2, str, str2, str3, null);
        } else {
            // Status true but data null is also treated as a failure, and here all five sync dates
            // go into the serialized state.
            String message2 = "DownloadWorker " + i + " No records found";
            Intrinsics.checkNotNullParameter(message2, "message");
            Intrinsics.checkNotNullParameter("ALIV", "tag");
            Intrinsics.checkNotNullParameter(message2, "message");
            DestinationObservableBuilder destinationObservableBuilder2 = new DestinationObservableBuilder();
            destinationObservableBuilder2.setDestinationId(Integer.valueOf(i));
            destinationObservableBuilder2.setErrorMessage(destinationResponse.getMessage());
            destinationObservableBuilder2.setPlaceListLastSyncDate(str4);
            destinationObservableBuilder2.setOfferListLastSyncDate(str);
            destinationObservableBuilder2.setTourListLastSyncDate(str2);
            destinationObservableBuilder2.setQrCodeLastSyncDate(str3);
            destinationObservableBuilder2.setAdsLastSyncDate(str5);
            String json2 = new Gson().toJson(destinationObservableBuilder2, DestinationObservableBuilder.class);
            io.reactivex.Observable error2 = io.reactivex.Observable.error(new Throwable(json2));
            Intrinsics.checkNotNullExpressionValue(error2, "{\n\n                     \u2026                        }");
            return error2;
        }
    }
}
