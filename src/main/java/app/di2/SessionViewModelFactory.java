/*
 * Untyped javax.inject Provider whose get() builds a new SessionViewModel on each call; the holder
 * class lazily creates the one shared factory.
 */
package app.di2;

import javax.inject.Provider;

public final class SessionViewModelFactory implements Provider {
    public static final class SingletonHolder {
        public static final SessionViewModelFactory INSTANCE = new SessionViewModelFactory();
    }

    @Override
    public Object get() {
        return new SessionViewModel();
    }
}
