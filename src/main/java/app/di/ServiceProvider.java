/*
 * Builds one of four data-layer objects per call, selected by providerId. Ids 0, 1 and 2 yield an
 * ApiHolder, an AccountViewModel and an ImageRepository, each from an AppDatabase and an
 * ApiInterface. Id 3 yields a PlaceRepository from an AppDatabase and a Context. get() reads both
 * upstream providers, null-checks the module and both values, then constructs the result; nothing
 * is stored, so every call produces a new instance.
 */
package app.di;

import android.content.Context;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.retrofit.ApiInterface;

import app.login.callbacks.ImageRepository;

import app.place.query.PlaceRepository;

import app.service.ApiHolder;

import app.viewmodel.AccountViewModel;

import java.util.Objects;

import appmodule.PlaceModule;

import repository.RepositoryModule;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements Provider {
    public final int providerId;
    /**
     * A RepositoryModule for ids 0 to 2 and a PlaceModule for id 3; get() only null-checks it.
     */
    public final Object module;
    public final Provider<AppDatabase> databaseProvider;
    // In mode 3 this provides a Context instead.
    public final Provider<ApiInterface> apiProvider;
    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                RepositoryModule service = (RepositoryModule)module;
                AppDatabase apiHolder1 = (AppDatabase)this.databaseProvider.get();
                ApiInterface apiHolder = (ApiInterface)this.apiProvider.get();
                Objects.requireNonNull(service);
                Intrinsics.checkNotNullParameter(apiHolder1, "appDatabase");
                Intrinsics.checkNotNullParameter(apiHolder, "apiInterface");
                return new ApiHolder(apiHolder1, apiHolder);
            case 1:
                RepositoryModule account = (RepositoryModule)module;
                AppDatabase accountViewModel1 = (AppDatabase)this.databaseProvider.get();
                ApiInterface imageRepository = (ApiInterface)this.apiProvider.get();
                Objects.requireNonNull(account);
                Intrinsics.checkNotNullParameter(accountViewModel1, "appDatabase");
                Intrinsics.checkNotNullParameter(imageRepository, "apiInterface");
                return new AccountViewModel(accountViewModel1, imageRepository);
            case 2:
                RepositoryModule image = (RepositoryModule)module;
                AppDatabase imageRepository1 = (AppDatabase)this.databaseProvider.get();
                ApiInterface place = (ApiInterface)this.apiProvider.get();

                Objects.requireNonNull(image);
                Intrinsics.checkNotNullParameter(imageRepository1, "appDatabase");
                Intrinsics.checkNotNullParameter(place, "apiInterface");
                return new ImageRepository(imageRepository1, place);
            // Every id other than 0, 1 and 2 lands here, and the module must then be a PlaceModule
            // or the cast throws ClassCastException.
            default:
                PlaceModule place1 = (PlaceModule)module;
                AppDatabase district = (AppDatabase)this.databaseProvider.get();
                // The cast throws ClassCastException if the second provider yields an ApiInterface
                // rather than a Context.
                Context placeRepository = (Context)((Provider) this.apiProvider).get();
                Objects.requireNonNull(place1);
                Intrinsics.checkNotNullParameter(district, "appDatabase");
                Intrinsics.checkNotNullParameter(placeRepository, "context");
                return new PlaceRepository(district, placeRepository);

        }
    }


    /**
     * Fixes id 3, pairing the PlaceModule with the branch that casts it back.
     */
    public ServiceProvider(PlaceModule placeModule, Provider provider, Provider provider2) {
        this.providerId = 3;
        this.module = placeModule;
        this.databaseProvider = provider;
        this.apiProvider = provider2;
    }
    /**
     * All branches of the switch assign the same fields, so i affects only which object get()
     * builds. It must be 0, 1 or 2, since 3 would send a RepositoryModule into the PlaceModule
     * cast.
     */
    public ServiceProvider(RepositoryModule service, Provider provider, Provider provider2, int i) {
        this.providerId = i;
        switch (this.providerId) {
            case 1:
                this.module = service;
                this.databaseProvider = provider;
                this.apiProvider = provider2;
                break;
            case 2:
                this.module = service;
                this.databaseProvider = provider;
                this.apiProvider = provider2;
                break;
            default:
                this.module = service;
                this.databaseProvider = provider;
                this.apiProvider = provider2;
                break;
        }
    }


}
