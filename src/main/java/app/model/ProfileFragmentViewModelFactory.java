/*
 * Every get() builds a fresh ProfileFragmentViewModel; SingletonHolder keeps one shared factory,
 * created when that holder class is first used.
 */
package app.model;

import javax.inject.Provider;

public final class ProfileFragmentViewModelFactory implements Provider {

    @Override
    public final Object get() {
        return new ProfileFragmentViewModel();
    }

    public static final class SingletonHolder {
        public static final ProfileFragmentViewModelFactory instance = new ProfileFragmentViewModelFactory();
    }
}
