package app.di;

import android.content.Context;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.retrofit.ApiInterface;

import app.login.callbacks.ImageRepository;

import app.place.query.PlaceRepository;

import app.service.ApiHolder;

import app.viewmodel.AccountViewModel;

import java.util.Objects;

import k4.DataModule;

import pg.a_2;

import x3.g_2;

import x3.h_2;

/**
 * Modes 0 to 2 build ApiHolder, AccountViewModel or ImageRepository from the database and API
 * providers. Mode 3 builds PlaceRepository. Every get creates a new instance.
 */
public final class ServiceProvider implements a_2 {
    public final int providerId;
    public final Object module;
    public final a_2<AppDatabase> databaseProvider;
    // In mode 3 this provides a Context instead.
    public final a_2<ApiInterface> apiProvider;
    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                DataModule service = (DataModule)module;
                // Both providers are read before the module check, so their get runs even when
                // module is null.
                AppDatabase apiHolder1 = (AppDatabase)this.databaseProvider.get();
                ApiInterface apiHolder = (ApiInterface)this.apiProvider.get();
                Objects.requireNonNull(service);
                g_2.j(apiHolder1, "appDatabase");
                g_2.j(apiHolder, "apiInterface");
                return new ApiHolder(apiHolder1, apiHolder);
            case 1:
                DataModule account = (DataModule)module;
                AppDatabase accountViewModel1 = (AppDatabase)this.databaseProvider.get();
                ApiInterface imageRepository = (ApiInterface)this.apiProvider.get();
                Objects.requireNonNull(account);
                g_2.j(accountViewModel1, "appDatabase");
                g_2.j(imageRepository, "apiInterface");
                return new AccountViewModel(accountViewModel1, imageRepository);
            case 2:
                DataModule image = (DataModule)module;
                AppDatabase imageRepository1 = (AppDatabase)this.databaseProvider.get();
                ApiInterface place = (ApiInterface)this.apiProvider.get();

                Objects.requireNonNull(image);
                g_2.j(imageRepository1, "appDatabase");
                g_2.j(place, "apiInterface");
                return new ImageRepository(imageRepository1, place);
            default:
                h_2 place1 = (h_2)module;
                AppDatabase district = (AppDatabase)this.databaseProvider.get();
                Context placeRepository = (Context)((a_2) this.apiProvider).get();
                Objects.requireNonNull(place1);
                g_2.j(district, "appDatabase");
                g_2.j(placeRepository, "context");
                return new PlaceRepository(district, placeRepository);

        }
    }


    /**
     * This overload fixes mode 3, so provider2 must supply a Context, not an ApiInterface.
     */
    public ServiceProvider(h_2 placeModule, a_2 provider, a_2 provider2) {
        this.providerId = 3;
        this.module = placeModule;
        this.databaseProvider = provider;
        this.apiProvider = provider2;
    }
    /**
     * Every branch stores the same fields, so i only picks the branch in get. A value of 3 or more
     * reaches the default branch there, which casts module to h_2.
     */
    public ServiceProvider(DataModule service, a_2 provider, a_2 provider2, int i) {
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
