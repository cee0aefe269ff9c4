package app.ui.countryselection;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.databinding.k_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import collection.ClassTag;
import collection.TagResolver;

import com.bririza.discovermaps.ui.country_selection.model.CountryModel;

import java.util.List;

/**
 * selectedIndex starts at 0, while selectedCountry and countries hold no value until they are set.
 */
@SuppressLint("CheckResult")
public final class CountrySelectionViewModel extends ViewModel {
    public final k_2<Integer> selectedIndex;
    public final MutableLiveData<CountryModel> selectedCountry;
    public final MutableLiveData<List<CountryModel>> countries;

    @Override
    public void onCleared() {
        // Logs under the tag resolved for this class, as the constructor does.
        Log.i(((ClassTag) TagResolver.resolve(CountrySelectionViewModel.class)).getTag(), "CountrySelectionViewModel destroyed!");
    }

    public CountrySelectionViewModel() {
        Log.i(((ClassTag) TagResolver.resolve(CountrySelectionViewModel.class)).getTag(), "CountrySelectionViewModel created!");
        this.selectedIndex = new k_2<>(0);
        this.selectedCountry = new MutableLiveData<>();
        this.countries = new MutableLiveData<>();
    }

}
