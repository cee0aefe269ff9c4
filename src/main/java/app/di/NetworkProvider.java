/*
 * Supplies network-layer objects by providerId. Id 0 returns the ApiInterface from NetworkModule,
 * and id 1 wraps a newly requested ApiInterface in a SyncRepository. Id 2, set only by the
 * RepositoryModule constructor, returns a new UserSessionHolder.
 */
package app.di;

import app.sync2.SyncRepository;

import app.user.callbacks.UserSessionHolder;

import network.NetworkModule;

import com.bririza.discovermaps.network.retrofit.ApiInterface;

import java.util.Objects;

import repository.RepositoryModule;

import javax.inject.Provider;

public final class NetworkProvider implements Provider {
    public final int providerId;
    public final Object module;
    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                ApiInterface retrofit = ((NetworkModule)module).provideApiService();
                // Only this branch rejects a null service; branch 1 passes whatever
                // provideApiService returns straight to SyncRepository.
                Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
                return retrofit;
            case 1:
                NetworkModule base = (NetworkModule) module;
                ApiInterface retrofit2 = base.provideApiService();
                return new SyncRepository(retrofit2);
            default:
                Objects.requireNonNull((RepositoryModule) module);
                return new UserSessionHolder();

        }


    }

    /**
     * Every branch stores the holder the same way, so i only selects what get() builds. It must be
     * 0 or 1, since any other value reaches the default branch, whose RepositoryModule cast fails.
     */
    public NetworkProvider(NetworkModule holder, int i) {
        this.providerId = i;
        switch (this.providerId) {
            default:

                this.module = holder;
                break;
            case 1:

                this.module = holder;

                break;

        }
    }

    public NetworkProvider(RepositoryModule module) {
        this.providerId = 2;
        this.module = module;
    }
}
