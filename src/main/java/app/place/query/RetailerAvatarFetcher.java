/*
 * A one-argument function used as a doAsyncResult body that returns the retailer avatars for the
 * place, keyed by the current id from PrefsRegistry.stateHolder and the place id.
 */
package app.place.query;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;

import kotlin.jvm.internal.Lambda;

import com.bririza.discovermaps.db.entity.Place;

import app.prefs.PrefsRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class RetailerAvatarFetcher extends Lambda implements Function1 {
    public final PlaceRepository repository;
    public final Place place;

    public RetailerAvatarFetcher(PlaceRepository repository, Place place) {
        super(1);
        this.repository = repository;
        this.place = place;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((AnkoAsyncContext) it, "$this$doAsyncResult");
        PlaceRepository repository = this.repository;
        // The current id is read when the function runs, not when it is built, so it reflects the
        // state at the time the async block executes.
        return repository.database.retailerAvatarDao().getRetailerAvatarsByPlaceId(
                PrefsRegistry.stateHolder.getCurrentId(), this.place.getPlaceId());
    }
}
