/*
 * Handles the destination-details response as an RxJava Function, and a failure of that request as
 * a Consumer. apply stores the response in the shared ObjectRef. If the request succeeded with
 * page data, it continues with DataSyncManager.savePlacesAndDetails; otherwise it returns an error
 * whose cause carries the destination id, event id, total pages and message as JSON. accept runs
 * under the view model's lock, picks one of three ways to report from the error message, and sends
 * destination-level errors over EventBus. accept reads the response that apply stored, so both
 * roles need the same ObjectRef.
 */
package app.destination.download;

import android.accounts.NetworkErrorException;
import android.os.Handler;
import android.os.Looper;

import app.dispatch.RunnableDispatcher;
import java.util.HashMap;

import com.bririza.discovermaps.network.ResponseBase;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.network.errorHandling.DestinationDownloadErrorCodeManager;
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager;
import com.bririza.discovermaps.network.model.destination.response.DestinationPlaceData;
import com.bririza.discovermaps.network.model.destination.response.DetailDatum;
import com.bririza.discovermaps.ui.destination.model.DestinationDownloadBaseValues;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;

import java.util.List;

import app.error.codes.DestinationDownloadErrorCodeHolder;
import com.google.gson.Gson;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;

public final class DestinationResponseHandler implements Consumer, Function {

    public final DataSyncManager viewModel;
    public final Ref.ObjectRef responseData;
    /**
     * Used as the event index in the saved values and as the fallback key when an error is
     * reported over EventBus.
     */
    public final int eventId;

    public DestinationResponseHandler(Ref.ObjectRef responseData, DataSyncManager viewModel, int eventId) {
        this.responseData = responseData;
        this.viewModel = viewModel;
        this.eventId = eventId;
    }

    /**
     * Same as the other constructor with the first two arguments swapped. Both set the same three
     * fields.
     */
    public DestinationResponseHandler(DataSyncManager viewModel, Ref.ObjectRef responseData, int eventId) {
        this.viewModel = viewModel;
        this.responseData = responseData;
        this.eventId = eventId;
    }

    @Override
    public Object apply(Object o) {
        Ref.ObjectRef responseData = this.responseData;
        DataSyncManager viewModel = this.viewModel;
        int eventId = this.eventId;
        // The cast throws a ClassCastException for any other type of input.
        WebServiceResponse.GetDetailsByDestinationResponse destResponce = (WebServiceResponse.GetDetailsByDestinationResponse) o;
        Intrinsics.checkNotNullParameter(responseData, "$responseData");
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(destResponce, "destinationResponse");
        // The response is stored before any status check, so accept can build error codes even
        // from a failed response.
        responseData.element = destResponce;
        Throwable error;
        // Success needs three things: status true, non-null data and a non-null inner list. Any
        // other case falls through to build an error instead of saving.
        if (destResponce.getStatus()) {
            if (destResponce.getData() != null) {
                DestinationPlaceData data = destResponce.getData();
                if ((data == null ? null : data.getData()) != null) {
                    return DataSyncManager.savePlacesAndDetails(viewModel, destResponce,
                            eventId, null, null, null, null);
                }
            }

            DestinationDownloadBaseValues values = new DestinationDownloadBaseValues();
            DestinationPlaceData data = destResponce.getData();
            List<DetailDatum> details;
            DetailDatum datum;
            Integer destinationId;
            // This line is reached only when data or its inner list is null, because the check
            // above has already returned otherwise. So this condition fails and destinationId ends
            // up null on this path.
            if (data != null && (details = data.getData()) != null && (datum = details.get(0)) != null) {
                destinationId = datum.getDestinationId();
            } else {
                destinationId = null;
            }

            values.setDestinationId(destinationId);
            values.setInd(eventId);
            DestinationPlaceData pageData = destResponce.getData();
            values.setTotalPages(pageData != null ? pageData.getTotal() : null);
            values.setErrorMessage(destResponce.getMessage());
            // Gson serialises the values into the exception message, and that exception is the
            // cause of the Throwable that is returned.
            error = new Throwable(new NetworkErrorException(
                    (new Gson()).toJson(values, DestinationDownloadBaseValues.class)));
        } else {
            DestinationDownloadBaseValues values = new DestinationDownloadBaseValues();
            DestinationPlaceData data = destResponce.getData();
            List<DetailDatum> details;
            DetailDatum datum;
            Integer destinationId;
            // On a false status the inner list may be present. It is checked for emptiness before
            // its first element is read, so an empty list gives a null id instead of an exception.
            if (data != null && (details = data.getData()) != null && !details.isEmpty() && (datum = details.get(0)) != null) {
                destinationId = datum.getDestinationId();
            } else {
                destinationId = null;
            }

            values.setDestinationId(destinationId);
            values.setInd(eventId);
            DestinationPlaceData pageData = destResponce.getData();
            values.setTotalPages(pageData != null ? pageData.getTotal() : null);
            values.setErrorMessage(destResponce.getMessage());
            error = new Throwable(new NetworkErrorException(
                    (new Gson()).toJson(values, DestinationDownloadBaseValues.class)));
        }
        // Returning an error Observable makes the flat-mapped chain fail with this Throwable
        // instead of emitting a result.
        Observable errorObservable = Observable.error(error);
        Intrinsics.checkNotNullExpressionValue(errorObservable, "{\n                      \u2026                        }");
        return errorObservable;
    }

    @Override
    public void accept(Object o) {
        DataSyncManager viewModel = this.viewModel;
        Ref.ObjectRef responseData = this.responseData;
        int eventId = this.eventId;

        Throwable destError = (Throwable)o;

        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(responseData, "$responseData");
        // The lock is taken before the try. The finally block releases it only if this thread
        // holds it. Any exception inside is swallowed, so a failure here reports nothing.
        viewModel.lock.lock();

        try{
            boolean parsedBaseValues = true;
            final Ref.ObjectRef destinationHolder = new Ref.ObjectRef<>();
            destinationHolder.element = new DestinationObservableBuilder();

            // the error message carries either the base values or a whole observable builder as JSON
            DestinationDownloadBaseValues baseValues = new DestinationDownloadBaseValues();
            // The first attempt reads the message as base values. A null message makes Gson return
            // null, the null check throws, and parsedBaseValues becomes false.
            try {
                Object parsed = (new Gson())
                        .fromJson(destError.getMessage(), DestinationDownloadBaseValues.class);
                Intrinsics.checkNotNullExpressionValue(parsed,
                        "Gson().fromJson(\n       \u2026                        )");
                baseValues = (DestinationDownloadBaseValues)parsed;
            } catch (Exception ignored) {
                parsedBaseValues = false;
            }

            // Only when the first parse fails is the message read as a
            // DestinationObservableBuilder. If that fails too, the holder keeps the fresh empty
            // builder. Gson skips JSON fields the target class lacks, so a message can parse as
            // base values even when it came from another class.
            if (!parsedBaseValues) {
                try {
                    Object parsed = (new Gson())
                            .fromJson(destError.getMessage(), DestinationObservableBuilder.class);
                    Intrinsics.checkNotNullExpressionValue(parsed,
                            "Gson().fromJson(\n       \u2026                        )");
                    destinationHolder.element = (DestinationObservableBuilder) parsed;
                } catch (Exception ignored) {
                }
            }

            CharSequence destErrorString = destError.getMessage();
            // For a null message, this check throws. The outer catch swallows the exception, so
            // nothing is reported and the lock is still released.
            Intrinsics.checkNotNull(destErrorString);
            // The outcome is chosen in a fixed order. If the message equals the
            // model-response-error constant, a RunnableDispatcher runs on the main thread with the
            // parsed or empty builder. Otherwise, base values that carry a destination id are
            // reported under that id. Everything else is reported under eventId.
            if (Intrinsics.areEqual(destErrorString, WebConstant.INSTANCE.getMODEL_RESPONSE_ERROR())) {
                Looper mainLooper = Looper.getMainLooper();
                (new Handler(mainLooper))
                        .post(new RunnableDispatcher(new HashMap<>(), (DestinationObservableBuilder) destinationHolder.element));
            }
            else if (parsedBaseValues && baseValues.getDestinationId() != null) {
                // The error code comes from the response that apply stored, under the
                // details-download task id, not from the Throwable itself.
                viewModel.errorCodeManager = viewModel.errorCodeFromResponse((ResponseBase) (responseData.element),
                        WebConstant.WebServiceTaskId.GET_DESTINATION_DETAILS_DOWNLOAD.getTaskId());
                EventBus eventBus = EventBus.getDefault();
                Integer destinationId = baseValues.getDestinationId();
                Intrinsics.checkNotNull(destinationId);
                eventBus.post(new DestinationDownloadErrorCodeHolder(new DestinationDownloadErrorCodeManager(destinationId,
                        (ErrorCodeManager) viewModel.errorCodeManager)));
            }
            else {
                Intrinsics.checkNotNullExpressionValue(destError, "destError");

                // checkNotNull throws if reportException returns null. The outer catch then ends
                // the call with nothing posted.
                ErrorCodeManager manager = viewModel.reportException(destError, WebConstant.WebServiceTaskId.GET_DESTINATION_DETAILS_DOWNLOAD.getTaskId());
                Intrinsics.checkNotNull(manager);
                viewModel.errorCodeManager = manager;
                String message = Intrinsics.stringPlus("Error EventId ", eventId);

                Intrinsics.checkNotNullParameter(message, "message");

                String tag = "ALIV";
                Intrinsics.checkNotNullParameter(tag,"tag");
                Intrinsics.checkNotNullParameter(message, "message");
                EventBus eventBus = EventBus.getDefault();
                // In this branch eventId is placed where the previous branch put the destination
                // id, so receivers get the event id as the key.
                eventBus.post(new DestinationDownloadErrorCodeHolder(new DestinationDownloadErrorCodeManager(eventId,
                        (ErrorCodeManager) viewModel.errorCodeManager)));
            }
        } catch (Exception ignored){

        } finally {
            if (viewModel.lock.isHeldByCurrentThread()) {
                viewModel.lock.unlock();
            }
        }
    }
}
