package app.di;

import a0.DestinationTask;

import android.content.Context;

import com.bririza.discovermaps.app.AlivApp;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.database.DatabaseConstant;

import app.destination.download.DataSyncManager;

import app.location.tasks.DatabaseHolder;

import app.viewmodel2.DestinationViewModel;

import f1.k_2;

import f1.l_2;

import f3.ApplicationModule;

import k4.DataModule;

import pg.a_2;

import s2.ViewModelModule;

import x3.g_2;

import java.util.Objects;

/**
 * The constructor overload fixes providerId. get then casts module and the provider's value to the
 * types that id expects. Every mode creates a new object per call except mode 0, which returns the
 * application itself.
 */
public final class AppModuleProvider implements a_2 {
    // Holds whichever provider the chosen module needs; only mode 0 reads it as an AlivApp.
    public final a_2<AlivApp> appProvider;
    public final int providerId;
    public final Object module;
    public Object get() {
        switch (this.providerId) {
            case 0:
                ApplicationModule application = (ApplicationModule) module;
                // The module is only null-checked; its value never feeds the result.
                AlivApp alivApp = this.appProvider.get();
                Objects.requireNonNull(application);
                g_2.j(alivApp, "application");
                return alivApp;
            case 1:
                g_2 destinationRepository = (g_2)module;
                Context context = (Context)((a_2) this.appProvider).get();
                Objects.requireNonNull(destinationRepository);
                g_2.j(context, "context");
                return new DestinationTask(context);
            case 2:
                DataModule database = (DataModule)module;
                AppDatabase appDatabase = (AppDatabase)((a_2) this.appProvider).get();
                Objects.requireNonNull(database);
                g_2.j(appDatabase, "appDatabase");
                return new DatabaseHolder(appDatabase);
            case 3:
                DatabaseMigrationHolder context2 = (DatabaseMigrationHolder)module;
                Context migration = (Context)((a_2) this.appProvider).get();
                Objects.requireNonNull(context2);
                g_2.j(migration, "context");
                // Each call builds a new database object with the name from DatabaseConstant. The
                // holder's migration is registered on the builder before b() builds it.
                l_2.a_2 builder = k_2.a(migration, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME());
                builder.a(context2.migration);
                return (AppDatabase) builder.b();
            default:
                ViewModelModule destinationRepository1 = (ViewModelModule)module;
                DataSyncManager destination= (DataSyncManager)((a_2) this.appProvider).get();
                Objects.requireNonNull(destinationRepository1);
                g_2.j(destination, "destinationRepository");
                return new DestinationViewModel(destination);

        }
    }


    /**
     * This overload gives mode 3, so provider must supply a Context.
     */
    public AppModuleProvider(DatabaseMigrationHolder databaseMigrationHolder, a_2 provider) {
        this.providerId = 3;
        this.module = databaseMigrationHolder;
        this.appProvider = provider;
    }
    /**
     * Mode 2: provider must supply an AppDatabase.
     */
    public AppModuleProvider(DataModule dataModule, a_2 provider) {
        this.providerId = 2;
        this.module = dataModule;
        this.appProvider = provider;
    }
    /**
     * Mode 4: provider must supply a DataSyncManager.
     */
    public AppModuleProvider(ViewModelModule viewModelModule, a_2 provider) {
        this.providerId = 4;
        this.module = viewModelModule;
        this.appProvider = provider;
    }
    /**
     * Mode 1: provider must supply a Context.
     */
    public AppModuleProvider(g_2 destinationTask, a_2 provider) {
        this.providerId = 1;
        this.module = destinationTask;
        this.appProvider = provider;
    }
    /**
     * Mode 0: provider must supply the AlivApp.
     */
    public AppModuleProvider(ApplicationModule applicationModule, a_2 provider) {
        this.providerId = 0;
        this.module = applicationModule;
        this.appProvider = provider;
    }


}
