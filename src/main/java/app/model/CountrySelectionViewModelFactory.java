/*
 * Every get() builds a fresh CountrySelectionViewModel; SingletonHolder holds one shared factory,
 * created when that holder class is first used.
 */
package app.model;

import javax.inject.Provider;

public final class CountrySelectionViewModelFactory implements Provider {

    @Override
    public final Object get() {
        return new CountrySelectionViewModel();
    }

    public static final class SingletonHolder {
        public static final CountrySelectionViewModelFactory instance = new CountrySelectionViewModelFactory();
    }

}
