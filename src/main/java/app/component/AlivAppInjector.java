package app.component;

import dagger.android.AndroidInjector;

/** The app's injection graph: it injects the application, which then injects its screens. */
public interface AlivAppInjector extends AndroidInjector<Object> {
}
