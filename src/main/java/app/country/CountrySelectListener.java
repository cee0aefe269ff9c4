/*
 * Callback reporting a chosen CountryModel together with its position in the list.
 */
package app.country;

import com.bririza.discovermaps.ui.country_selection.model.CountryModel;

public interface CountrySelectListener {
    void onCountrySelected(CountryModel countryModel, int countryPosition);

}
