/*
 * Holds the country list and the current selection for a country picker. loadCountryList fills
 * countries; then updateSelectedCountry flags the matching entries and publishes the index and
 * model of the match. Both methods use setValue, so they must run on the main thread.
 */
package app.ui.countryselection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Reflection;

import com.bririza.discovermaps.ui.country_selection.model.CountryModel;

import java.util.List;

@SuppressLint("CheckResult")
public final class CountrySelectionViewModel extends ViewModel {
    public final ObservableField<Integer> selectedIndex;
    public final MutableLiveData<CountryModel> selectedCountry;
    public final MutableLiveData<List<CountryModel>> countries;

    @Override
    public void onCleared() {
        Log.i(Reflection.getOrCreateKotlinClass(CountrySelectionViewModel.class).getSimpleName(), "CountrySelectionViewModel destroyed!");
    }

    public CountrySelectionViewModel() {
        Log.i(Reflection.getOrCreateKotlinClass(CountrySelectionViewModel.class).getSimpleName(), "CountrySelectionViewModel created!");
        // selectedIndex is 0 until updateSelectedCountry finds a match.
        this.selectedIndex = new ObservableField<>(0);
        this.selectedCountry = new MutableLiveData<>();
        this.countries = new MutableLiveData<>();
    }

    /**
     * Reads the countries from res/raw/country_data into countries.
     */
    public final void loadCountryList(Context context) {
        // Loads synchronously on the calling thread; a failed load stores null, which
        // updateSelectedCountry then ignores.
        this.countries.setValue((List<CountryModel>) new CountryListLoader(this, context).call());
    }

    /**
     * Marks the country of the given name (or code) as selected; its position goes to
     * selectedIndex and the country to selectedCountry.
     */
    public final void updateSelectedCountry(String country) {
        List<CountryModel> list = this.countries.getValue();
        // Nothing happens before a successful load.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            CountryModel model = list.get(i);
            // Every entry's flag is rewritten, which clears earlier selections, and country must
            // not be null. Example: with entries A, B and C where only B matches, A and C become
            // false, B becomes true, and selectedIndex becomes 1. If several entries match, the
            // last one wins.
            model.setSelected(country.equals(model.getName()) || country.equals(model.getCode()));
            if (model.getSelected()) {
                this.selectedIndex.set(i);
                this.selectedCountry.setValue(model);
            }
        }
    }
}
