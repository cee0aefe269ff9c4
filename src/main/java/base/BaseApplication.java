package base;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base of the app's Application: it injects itself from its graph when created, and hands the
 * graph's dispatching injector to the activities, services and fragments that inject themselves.
 */
public abstract class BaseApplication extends Application implements HasAndroidInjector {
    /** Set by the graph together with the activity injector. */
    public DispatchingAndroidInjector<Object> mainActivityActivityDispatchingAndroidInjector;

    /** The graph that injects this application. */
    protected abstract AndroidInjector<Object> applicationInjector();

    @Override
    public void onCreate() {
        super.onCreate();
        applicationInjector().inject(this);
    }
}
