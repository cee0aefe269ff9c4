/*
 * Acts as one injection provider that builds a different object depending on which constructor
 * created it. Each constructor stores a module together with a fixed providerId. get() switches on
 * that id, pulls the upstream value from appProvider, casts it, null-checks the module and the
 * value, then returns the result. Ids 0 to 5 yield, in order: the application object itself, a
 * NotificationManagerCompat for a Context, a DatabaseHolder around an AppDatabase, a Room-built
 * AppDatabase with a migration, a DestinationViewModel, and a DestinationTask. This class stores
 * nothing between calls.
 */
package app.di;

import androidx.core.app.NotificationManagerCompat;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import android.content.Context;

import com.bririza.discovermaps.app.AlivApp;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.database.DatabaseConstant;

import app.destination.download.DataSyncManager;

import app.location.tasks.DatabaseHolder;

import app.destination.DestinationViewModel;

import appcontext.ContextModule;

import appmodule.NotificationModule;

import repository.RepositoryModule;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import task.DestinationTask;

import taskmodule.TaskModule;

import viewmodel.ViewModelModule;

import java.util.Objects;

public final class AppModuleProvider implements Provider {
    // Holds whichever provider the chosen module needs; only mode 0 reads it as an AlivApp.
    public final Provider<AlivApp> appProvider;
    /**
     * Set only by the constructors; id 4 has no case of its own in get() and is served by the
     * default branch.
     */
    public final int providerId;
    /**
     * Each constructor pairs its module type with its id, so the cast in get() matches; get() only
     * null-checks the module and never otherwise uses it.
     */
    public final Object module;
    public Object get() {
        switch (this.providerId) {
            case 0:
                ContextModule application = (ContextModule) module;
                AlivApp alivApp = this.appProvider.get();
                Objects.requireNonNull(application);
                Intrinsics.checkNotNullParameter(alivApp, "application");
                return alivApp;
            case 1:
                NotificationModule destinationRepository = (NotificationModule)module;
                // The upstream provider is read raw here and its value cast to Context, so a
                // provider yielding another type throws ClassCastException at this cast.
                Context context = (Context)((Provider) this.appProvider).get();
                Objects.requireNonNull(destinationRepository);
                Intrinsics.checkNotNullParameter(context, "context");
                return NotificationManagerCompat.from(context);
            case 2:
                RepositoryModule database = (RepositoryModule)module;
                AppDatabase appDatabase = (AppDatabase)((Provider) this.appProvider).get();
                Objects.requireNonNull(database);
                Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
                return new DatabaseHolder(appDatabase);
            case 3:
                DatabaseMigrationHolder context2 = (DatabaseMigrationHolder)module;
                Context migration = (Context)((Provider) this.appProvider).get();
                Objects.requireNonNull(context2);
                Intrinsics.checkNotNullParameter(migration, "context");
                // Each call builds a new database instance from the context, under the name from
                // DatabaseConstant. It registers the holder's migration so Room can upgrade a
                // version 1 database to version 2 when it opens.
                RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(migration, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME());
                builder.addMigrations(context2.migration);
                return (AppDatabase) builder.build();
            case 5:
                TaskModule taskModule = (TaskModule)module;
                DataSyncManager syncManager = (DataSyncManager)((Provider) this.appProvider).get();
                Objects.requireNonNull(taskModule);
                Intrinsics.checkNotNullParameter(syncManager, "destinationRepository");
                return new DestinationTask(syncManager);
            // Reached for id 4; the view model receives the sync manager and a null AppDatabase.
            default:
                ViewModelModule destinationRepository1 = (ViewModelModule)module;
                DataSyncManager destination= (DataSyncManager)((Provider) this.appProvider).get();
                Objects.requireNonNull(destinationRepository1);
                Intrinsics.checkNotNullParameter(destination, "destinationRepository");
                return new DestinationViewModel(destination, (AppDatabase) null);

        }
    }


    public AppModuleProvider(DatabaseMigrationHolder databaseMigrationHolder, Provider provider) {
        this.providerId = 3;
        this.module = databaseMigrationHolder;
        this.appProvider = provider;
    }
    public AppModuleProvider(RepositoryModule dataModule, Provider provider) {
        this.providerId = 2;
        this.module = dataModule;
        this.appProvider = provider;
    }
    public AppModuleProvider(ViewModelModule viewModelModule, Provider provider) {
        this.providerId = 4;
        this.module = viewModelModule;
        this.appProvider = provider;
    }
    public AppModuleProvider(NotificationModule destinationTask, Provider provider) {
        this.providerId = 1;
        this.module = destinationTask;
        this.appProvider = provider;
    }
    /**
     * Mode 5: provider must supply a DataSyncManager.
     */
    public AppModuleProvider(TaskModule taskModule, Provider provider) {
        this.providerId = 5;
        this.module = taskModule;
        this.appProvider = provider;
    }
    public AppModuleProvider(ContextModule applicationModule, Provider provider) {
        this.providerId = 0;
        this.module = applicationModule;
        this.appProvider = provider;
    }


}
