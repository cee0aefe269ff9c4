/*
 * Builds a new DataSyncManager on every get() from the current database, sync repository and
 * context supplied by three upstream providers.
 */
package app.di;

import android.content.Context;

import com.bririza.discovermaps.db.database.AppDatabase;

import java.util.Objects;

import app.destination.download.DataSyncManager;

import app.sync2.SyncRepository;

import repository.RepositoryModule;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationRepositoryProvider implements Provider {
    public final RepositoryModule module;
    public final Provider<AppDatabase> databaseProvider;
    public final Provider<SyncRepository> apiManagerProvider;
    public final Provider<Context> contextProvider;
    @Override
    public Object get() {

        // All three providers are queried before any check, so a null from any of them fails its
        // check only after every provider has already been called, and before the manager is
        // constructed; the module itself is only checked for null.
        RepositoryModule api = module;
        AppDatabase appDatabase = (AppDatabase) databaseProvider.get();
        SyncRepository apiManager = (SyncRepository) apiManagerProvider.get();
        Context context = (Context) contextProvider.get();
        Objects.requireNonNull(api);
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        Intrinsics.checkNotNullParameter(apiManager, "destinationApiManager");
        Intrinsics.checkNotNullParameter(context, "context");
        return new DataSyncManager(appDatabase, apiManager, context);
    }
    /**
     * Stores the module and providers without calling them; nothing is resolved until get().
     */
    public DestinationRepositoryProvider(RepositoryModule dataModule, Provider<AppDatabase> databaseProvider, Provider<SyncRepository> apiManagerProvider, Provider<Context> contextProvider) {

        this.module = dataModule;
        this.databaseProvider = databaseProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.contextProvider = contextProvider;
    }


}
