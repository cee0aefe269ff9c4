package app.di;

import app.sync2.SyncRepository;

import app.user.callbacks.UserSessionHolder;

import ba.c_2;

import com.bririza.discovermaps.network.retrofit.ApiInterface;

import java.util.Objects;

import k4.DataModule;

import pg.a_2;

/**
 * Mode 0 returns the stored interface. Mode 1 builds a new SyncRepository on each call, and mode 2
 * a new UserSessionHolder.
 */
public final class NetworkProvider implements a_2 {
    public final int providerId;
    public final Object module;
    @Override
    public Object get() {
        switch (this.providerId) {
            case 0:
                ApiInterface retrofit = (ApiInterface)((c_2)module).g;
                // Only mode 0 checks the interface for null.
                Objects.requireNonNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
                return retrofit;
            case 1:
                c_2 base = (c_2) module;
                ApiInterface retrofit2 = (ApiInterface) base.g;
                return new SyncRepository(retrofit2);
            default:
                Objects.requireNonNull((DataModule) module);
                return new UserSessionHolder();

        }


    }

    /**
     * The holder's g field must hold an ApiInterface, because get casts it.
     */
    public NetworkProvider(c_2 holder, int i) {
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

    public NetworkProvider(DataModule module) {
        this.providerId = 2;
        this.module = module;
    }
}
