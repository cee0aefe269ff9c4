/*
 * Sets up the application process. The constructor builds the dependency graph from its modules.
 * onCreate then publishes the instance and application context in static fields, points
 * PreferenceDelegate at this context and starts WorkManager with the injected worker factory. It
 * also watches the whole process lifecycle, keeping isInForeground current and posting an
 * AppForegroundEvent on every change, and finally starts Mapbox with the token from resources.
 * Until onCreate has run, instance and appContext are null.
 */
package com.bririza.discovermaps.app;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;

import base.BaseApplication;

import app.component.AlivAppInjector;
import app.component.DaggerAppComponent;
import app.di.DatabaseMigrationHolder;

import appcontext.ContextModule;
import appmodule.NotificationModule;
import appmodule.PlaceModule;

import events.AppForegroundEvent;

import app.prefs.PreferenceDelegate;

import network.NetworkModule;

import repository.RepositoryModule;

import taskmodule.TaskModule;

import com.bririza.discovermaps.R;
import com.mapbox.mapboxsdk.Mapbox;

import org.greenrobot.eventbus.EventBus;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

/**
 * The [AlivApp] class represents the application-wide context and provides
 * access to global resources and factories.
 */
public final class AlivApp extends BaseApplication {

    /**
     * Always null; it only qualifies the static isInForeground writes in the lifecycle observer,
     * and Java evaluates a static field access through a null reference without dereferencing it.
     */
    public static final AlivApp defaultInstance = null;
    public static AlivApp instance = null;
    public static Context appContext;
    /**
     * Starts true, so reads before the first lifecycle callback report the foreground; the
     * observer flips it on process ON_START and ON_STOP.
     */
    public static Boolean isInForeground = Boolean.TRUE;


    /**
     * Returns the application instance set in {@link #onCreate()}.
     *
     * @return the application.
     */
    public static AlivApp getInstance() {
        return instance;
    }

    public final AlivAppInjector appGraph;

    public AlivApp() {
        ContextModule contextModule = new ContextModule();
        RepositoryModule repositoryModule = new RepositoryModule();
        DatabaseMigrationHolder databaseModule = new DatabaseMigrationHolder();
        NetworkModule networkModule = new NetworkModule();
        PlaceModule placeModule = new PlaceModule();
        TaskModule taskModule = new TaskModule();
        NotificationModule notificationModule = new NotificationModule();
        // The graph exists from construction, before onCreate, so applicationInjector can return
        // it as soon as it is asked; this application is passed into the graph alongside the
        // modules.
        this.appGraph = new DaggerAppComponent(notificationModule, contextModule, databaseModule, repositoryModule,
                networkModule, taskModule, placeModule, this, null);
    }

    @Inject
    public WorkerFactory workerFactory;

    @Inject
    public DispatchingAndroidInjector<Object> activityInjector;

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.activityInjector;
    }

    @Override
    protected AndroidInjector<Object> applicationInjector() {
        return this.appGraph;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AlivApp.appContext = getInstance().getApplicationContext();
        isInForeground = true;// check for app running in foreground
        try {
            PreferenceDelegate.appContext = this;
            PreferenceDelegate.defaultPrefName = "appPref";
            PreferenceDelegate.prefMode = 0;
            Configuration.Builder builder = new Configuration.Builder();
            // WorkManager keeps whatever workerFactory holds at this point, so field injection has
            // to have happened before this line.
            builder.setWorkerFactory(workerFactory);

            // WorkManager.initialize throws if WorkManager is already initialized; the exception
            // lands in the catch below and also skips registering the lifecycle observer.
            WorkManager.initialize(this, builder.build());
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public final void onMoveToBackground() {
                    AlivApp.defaultInstance.isInForeground = false;

                    EventBus.getDefault().post(new AppForegroundEvent(false));
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public final void onMoveToForeground() {
                    AlivApp.defaultInstance.isInForeground = true;
                    EventBus.getDefault().post(new AppForegroundEvent(true));
                }
            });
        } catch (Exception e) {
            // failures during setup are ignored
        }
        // Sits outside the try, so Mapbox starts even when the setup above throws.
        Mapbox.getInstance(getApplicationContext(), getString(R.string.mapbox_access_token));

    }

}
