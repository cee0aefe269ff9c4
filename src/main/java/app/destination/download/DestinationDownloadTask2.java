/*
 * Runs one of two download steps, chosen by mode, which each constructor fixes. Mode 0 requests
 * one page of a destination's details and chains the reply through DetailsResponseMapper and two
 * DestinationCallback stages, holding the owner's lock while the chain is built and subscribed.
 * Any other mode takes an already fetched response for one augmented-model file, saves its body to
 * local storage under the repository's lock, and subscribes handlers to the resulting boolean
 * stream. In both modes the subscription is added to the owner's disposables.
 */
package app.destination.download;

import android.content.Context;

import app.callbacks.MapStateListener;
import app.sync2.SyncRepository;
import app.util2.MediaStorage;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.WebServiceResponse;
import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Ref;
import io.reactivex.internal.functions.Functions;
import okhttp3.ResponseBody;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class DestinationDownloadTask2 implements Runnable {
    // ── fields ──────────────────────────────────────────────────────────────────
    public final int                            mode;
    public final DataSyncManager                owner;
    /**
     * In mode 1 run reads this back as qualifier and hands it to ReviewFetchConsumer.
     */
    public final int                            destinationId;
    /**
     * In mode 0 this is the paging offset sent with the details request; in mode 1 the page
     * argument stored here is read back as byteLen.
     */
    public final int                            page;
    public final String                         url;      // source URL
    /**
     * The four generic slots hold different things per mode: in mode 0 the image URL, background
     * image URL, local background and local image strings; in mode 1 the builder, the response,
     * the listener and the step counter. run casts them back according to mode, so a slot holding
     * another type fails with ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object        thirdArg;
    public final Object                      fourthArg;

    /** domain: constructs the download job wrapper */
    public DestinationDownloadTask2(DataSyncManager owner, int destinationId, int page, String url,
                             String imageUrl, String backgroundImageUrl, String localBackground, String localImage) {
        this.mode = 0;
        this.owner  = owner;
        this.destinationId = destinationId;
        this.page = page;
        this.url  = url;
        this.firstArg = imageUrl;
        this.secondArg = backgroundImageUrl;
        this.thirdArg = localBackground;
        this.fourthArg = localImage;
    }
    public DestinationDownloadTask2(DestinationObservableBuilder builder, DataSyncManager owner, Response response,
                             String url, int destinationId, int page, MapStateListener listener, Ref.IntRef step) {
        // Every mode other than 0 reaches the default branch of run, so this value selects the
        // augmented-file branch.
        this.mode = 1;
        this.firstArg = builder;
        this.owner    = owner;
        this.secondArg = response;
        this.url      = url;
        this.destinationId = destinationId;
        this.page   = page;
        this.thirdArg = listener;
        this.fourthArg = step;
    }

    // ── run ─────────────────────────────────────────────────────────────────────
    @Override
    public final void run() {// grab a lock so we don't do parallel work
        switch(mode) {
            case 0:
                DataSyncManager dsm = this.owner;
                int destId          = this.destinationId;
                int offset          = this.page;
                String baseUrl      = this.url;
                String imgUrl       = (String) this.firstArg;
                String backImgUrl   = (String) this.secondArg;
                String localBack    = (String) this.thirdArg;
                String localImg     = (String) this.fourthArg;

        Intrinsics.checkNotNullParameter(dsm, "this$0");
        // The lock is taken before the try and is held only until subscribe returns, so work the
        // chain does after that point runs without it.
        dsm.lock.lock();
        try {
            // progress map, not used further
            Map<Integer, Float> progressMap = new HashMap<>();
            progressMap.put(destId, 0f);

            // 1) holder for the details response
            Ref.ObjectRef<WebServiceResponse.GetDetailsByDestinationResponse> ctx = new Ref.ObjectRef<>();
            // The holder is passed to DetailsResponseMapper, so both share one slot; it starts as
            // a response built around null rather than as a null element.
            ctx.element = new WebServiceResponse.GetDetailsByDestinationResponse(null);

            // 2) fetch details from API
            SyncRepository repo = dsm.fileRepository;
            Integer resolvedDest      = destId;
            int pageSize              = WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS();
            Intrinsics.checkNotNull(resolvedDest);

            Observable detailsObs =
                    repo.api.getDestinationDetails(
                            new WebServiceRequest.DetailsByDestination(
                                    resolvedDest,
                                    baseUrl,
                                    offset,
                                    pageSize
                            )
                    );

            // 3) pipeline: map → callbacks → subscribe
            Disposable sub = detailsObs
                    .flatMap(new DetailsResponseMapper(
                            ctx,
                            destId,
                            dsm,
                            offset,
                            imgUrl,
                            backImgUrl,
                            localBack,
                            baseUrl,
                            localImg
                    ))
                    .flatMap(new DestinationCallback(dsm, 13))
                    .flatMap(new DestinationCallback(dsm, 14))
                    .subscribe(
                            new DestinationCallback(dsm, 15),
                            new DestinationCallback(dsm, 16),
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                    );
            dsm.disposables.add(sub);

        } catch (Exception e) {
            // swallow — will clean up in finally
        } finally {
            // Unlocks only when this thread holds the lock, pairing with the lock call made before
            // the try.
            if (dsm.lock.isHeldByCurrentThread()) {
                dsm.lock.unlock();
            }
        }
        break;

        default:
                final DestinationObservableBuilder builder     = (DestinationObservableBuilder) this.firstArg;
                DataSyncManager destinationViewModel      = this.owner;
                Response                    response      = (Response) this.secondArg;
                String                 augFileUrl = this.url;
                int                    qualifier  = this.destinationId;
                int                    byteLen    = this.page;
                MapStateListener stepListener = (MapStateListener) this.thirdArg;
                final Ref.IntRef destObjNew     = (Ref.IntRef) this.fourthArg;
        Intrinsics.checkNotNullParameter(builder, "$destObj");
        Intrinsics.checkNotNullParameter(destinationViewModel, "this$0");
        Intrinsics.checkNotNullParameter(augFileUrl, "$augUrl");

        Intrinsics.checkNotNullParameter(destObjNew, "$step");
        // The downloaded-file counter rises by one and the error flag is cleared before the body
        // is written. As a result the count grows even when saving below yields false.
        builder.setAugFilesDownloaded(builder.getAugFilesDownloaded() + 1);
        builder.setHasErrorOccurred(false);

        // Save the downloaded aug file; the result is false when there is no body or writing fails
        Observable resultObservable;
        // The not-present map is read before the file work and passed later to
        // ReviewFetchConsumer.
        HashMap<Integer, Object> augFilesNotPresent = builder.getAugFilesNotPresent();
        SyncRepository repository = destinationViewModel.fileRepository;
        Intrinsics.checkNotNull(response);
        Context context = destinationViewModel.appContext;
        Integer augDestinationId = builder.getDestinationId();
        AppDatabase appDatabase = destinationViewModel.database;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");

        // The repository lock covers the file lookup, the copy, the move and the call that builds
        // the result stream. The outer finally releases it on every path, including IOException.
        repository.lock.lock();
        try {
            Intrinsics.checkNotNull(augDestinationId);
            File file = MediaStorage.Companion.getAugmentedModelFile(context, augDestinationId, augFileUrl);
            InputStream input = null;
            OutputStream output = null;
            try {
                // A response without a body yields a single false and leaves any existing file
                // untouched, since the delete only happens in the else branch.
                if (response.body() == null) {
                    resultObservable = Observable.just(Boolean.FALSE);
                    Intrinsics.checkNotNullExpressionValue(resultObservable,
                            "{\n                    Ob\u2026(false)\n                }");
                } else {
                    if (file.exists()) {
                        file.delete();
                    }
                    // The copy moves at most 4096 bytes per pass until read returns -1; for
                    // example, a 10,000-byte body is written as 4096, 4096 and 1808 bytes.
                    byte[] buffer = new byte[4096];
                    Intrinsics.checkNotNull(response.body());
                    ((ResponseBody) response.body()).contentLength();
                    Intrinsics.checkNotNull(response.body());
                    input = ((ResponseBody) response.body()).byteStream();
                    output = new FileOutputStream(file);
                    int read;
                    while ((read = input.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    // Only after the whole body is flushed is the file moved and
                    // checkAugmentedLogo asked for the result stream, using byteLen, the URL and
                    // the destination id.
                    MediaStorage.Companion.moveAugmentedModel(context, augFileUrl, augDestinationId);
                    resultObservable = repository.checkAugmentedLogo(appDatabase, byteLen, augFileUrl,
                            augDestinationId, context);
                }
            } catch (IOException e) {
                // A read or write failure during the copy replaces the result with a single false,
                // so the subscriber still receives exactly one value.
                resultObservable = Observable.just(Boolean.FALSE);
                Intrinsics.checkNotNullExpressionValue(resultObservable,
                        "{\n                Observ\u2026just(false)\n            }");
            } finally {
                // The nested finally blocks close the output even if closing the input throws.
                try {
                    if (input != null) {
                        input.close();
                    }
                } finally {
                    if (output != null) {
                        output.close();
                    }
                }
            }
        } catch (IOException e) {
            // An IOException thrown while closing either stream lands here and replaces any result
            // already chosen with false.
            resultObservable = Observable.just(Boolean.FALSE);
            Intrinsics.checkNotNullExpressionValue(resultObservable, "{\n            Observable.just(false)\n        }");
        } finally {
            repository.lock.unlock();
        }

        // Subscribe to the result
        Disposable disposable =
                resultObservable
                        .subscribe(
                                new ReviewFetchConsumer(byteLen, augFilesNotPresent, qualifier),
                                new DownloadResultHandler(stepListener, builder, destinationViewModel, 15),
                                new DownloadResultHandler(stepListener, builder, destinationViewModel, 16),
                                Functions.emptyConsumer()
                        );

        destinationViewModel.disposables.add(disposable);
    }
    }
}
