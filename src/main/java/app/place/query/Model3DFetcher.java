/*
 * A one-argument function used as a doAsyncResult body that returns the 3D model DAO's result for
 * the place's id, read through the repository's shared database.
 */
package app.place.query;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;

import kotlin.jvm.internal.Lambda;

import com.bririza.discovermaps.db.entity.Place;

import kotlin.jvm.internal.Intrinsics;

public final class Model3DFetcher extends Lambda implements Function1 {
    public final PlaceRepository repository;
    public final Place place;

    public Model3DFetcher(PlaceRepository repository, Place place) {
        super(1);
        this.repository = repository;
        this.place = place;
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((AnkoAsyncContext) it, "$this$doAsyncResult");
        PlaceRepository repository = this.repository;
        // The place id is read at invoke time, so the place object's current value is used.
        return repository.database.model3DDao().getModel3DByPlaceId(this.place.getPlaceId());
    }
}
