/*
 * Callback for a country list: one method receives the clicked CountryModel and the other reports
 * cancellation.
 */
package app.country;

import com.bririza.discovermaps.ui.country_selection.model.CountryModel;

public interface CountryActionListener {
    void onCountryClicked(CountryModel countryModel);

    void onCancel();
}
