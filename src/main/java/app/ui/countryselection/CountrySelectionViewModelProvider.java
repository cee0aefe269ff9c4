/*
 * Supplies a new CountrySelectionViewModel on each get(); the shared provider in InstanceHolder is
 * created only when that class is first used.
 */
package app.ui.countryselection;

import javax.inject.Provider;

public final class CountrySelectionViewModelProvider implements Provider {

    public static final class InstanceHolder {

        public static final CountrySelectionViewModelProvider INSTANCE = new CountrySelectionViewModelProvider();
    }

    @Override
    public Object get() {
        return new CountrySelectionViewModel();
    }
}
