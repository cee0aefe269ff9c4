/*
 * A one-argument function used as a doAsyncResult body that returns the category DAO's result for
 * the place's category id, read through the repository's database.
 */
package app.place.query;

import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AnkoAsyncContext;

import kotlin.jvm.internal.Lambda;

import com.bririza.discovermaps.db.entity.Place;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFetcher extends Lambda implements Function1 {
    public final PlaceRepository repository;
    public final Place place;

    public CategoryFetcher(PlaceRepository repository, Place place) {
        super(1);
        this.repository = repository;
        this.place = place;
    }

    @Override
    public final Object invoke(Object it) {
        // The argument must be the AnkoAsyncContext; it is only null-checked and never used.
        Intrinsics.checkNotNullParameter((AnkoAsyncContext) it, "$this$doAsyncResult");
        PlaceRepository repository = this.repository;
        // The place's category id is read when the function runs, not when it is built.
        return repository.database.categoryDao().getCategoryPresentById(this.place.getCategoryId());
    }
}
