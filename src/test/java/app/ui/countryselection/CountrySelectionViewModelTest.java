/*
 * Loads the country list from the app's raw resource into CountrySelectionViewModel, then selects
 * a country by name. The test checks that the selection updates selectedCountry, selectedIndex and
 * the selected flag on each entry.
 */
package app.ui.countryselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bririza.discovermaps.ui.country_selection.model.CountryModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The country picker's list comes from res/raw/country_data and the current country is marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CountrySelectionViewModelTest {

    @Test
    public void loadsCountriesAndMarksTheCurrentOne() {
        CountrySelectionViewModel viewModel = new CountrySelectionViewModel();
        viewModel.loadCountryList(RuntimeEnvironment.getApplication());
        List<CountryModel> countries = viewModel.countries.getValue();
        // These counts come from the raw data file, so editing that file changes the expected size
        // and the first dial code.
        assertEquals(203, countries.size());
        assertEquals("+1", countries.get(0).getDialCode());

        // The match is by name: the matching entry becomes selectedCountry, its position goes to
        // selectedIndex, and entry 0 stays unmarked.
        viewModel.updateSelectedCountry("India");
        CountryModel india = viewModel.selectedCountry.getValue();
        assertEquals("+91", india.getDialCode());
        assertEquals("IN", india.getCode());
        assertTrue(countries.get(viewModel.selectedIndex.get()).getSelected());
        assertFalse(countries.get(0).getSelected());
    }
}
