/*
 * A one-argument function used as a doAsyncResult body that returns the retailer QR code DAO's
 * result for the stored destination id, through the repository's database.
 */
package app.place.query;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class RetailerQrCodeFetcher extends Lambda implements Function1 {
    public final PlaceRepository repository;
    public final int destinationId;

    public RetailerQrCodeFetcher(PlaceRepository repository, int id) {
        super(1);
        this.repository = repository;
        this.destinationId = id;
    }

    @Override
    public final Object invoke(Object it) {
        // The async context argument is null-checked only, so passing null throws before any query
        // runs.
        Intrinsics.checkNotNullParameter((AnkoAsyncContext) it, "$this$doAsyncResult");
        PlaceRepository repository = this.repository;
        return repository.database.retailerQRCodeDao().getRetailerQRCodeByDestinationID(
                this.destinationId);
    }
}
