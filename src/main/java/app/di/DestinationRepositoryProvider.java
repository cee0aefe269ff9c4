package app.di;

import android.content.Context;

import com.bririza.discovermaps.db.database.AppDatabase;

import java.util.Objects;

import app.destination.download.DataSyncManager;

import app.sync2.SyncRepository;

import k4.DataModule;

import pg.a_2;

import x3.g_2;

/**
 * Builds a new DataSyncManager on every get from the database, SyncRepository and Context
 * providers.
 */
public final class DestinationRepositoryProvider implements a_2 {
    public final DataModule module;
    public final a_2<AppDatabase> databaseProvider;
    public final a_2<SyncRepository> apiManagerProvider;
    public final a_2<Context> contextProvider;
    @Override
    public Object get() {

        DataModule api = module;
        // All three providers are resolved before any check, so each one's get runs even when
        // module is null. The module is only checked, never passed on.
        AppDatabase appDatabase = (AppDatabase) databaseProvider.get();
        SyncRepository apiManager = (SyncRepository) apiManagerProvider.get();
        Context context = (Context) contextProvider.get();
        Objects.requireNonNull(api);
        g_2.j(appDatabase, "appDatabase");
        g_2.j(apiManager, "destinationApiManager");
        g_2.j(context, "context");
        return new DataSyncManager(appDatabase, apiManager, context);
    }
    public DestinationRepositoryProvider(DataModule dataModule, a_2<AppDatabase> databaseProvider, a_2<SyncRepository> apiManagerProvider, a_2<Context> contextProvider) {

        this.module = dataModule;
        this.databaseProvider = databaseProvider;
        this.apiManagerProvider = apiManagerProvider;
        this.contextProvider = contextProvider;
    }


}
