/*
 * Reads the country list bundled as a raw resource, parses it with Gson and returns it from
 * call(). It runs on the caller's thread when invoked directly, as loadCountryList does. Any
 * failure, such as an unreadable resource or unparseable JSON, is logged and gives a null result
 * instead of an exception.
 */
package app.ui.countryselection;

import android.content.Context;
import android.util.Log;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.country_selection.model.CountryList;
import com.bririza.discovermaps.ui.country_selection.model.CountryModel;

import com.google.gson.Gson;
import text.TextConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CountryListLoader implements Callable {

    public final CountrySelectionViewModel viewModel;
    public final Context context;

    public CountryListLoader(CountrySelectionViewModel viewModel, Context context) {
        super();
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public Object call() {
        ArrayList<CountryModel> countryList = null;
        try {
            Gson mJsonParser = new Gson();
            String json = null;
            try {
                InputStream stream = context.getResources().openRawResource(R.raw.country_data);
                // The buffer is sized by available() and filled by a single read() call.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, TextConstants.CHARSET);
            } catch (IOException e) {
                // An unreadable resource leaves json null
            }
            // When json is null, Gson returns null, getCountry() then throws, and the outer catch
            // turns that into a null result.
            CountryList countryResponse = mJsonParser.fromJson(json, CountryList.class);
            countryList = countryResponse.getCountry();
        } catch (Exception e) {
            // The failure is logged and null is returned.
            Log.e("CountryListLoader", "Failed to load country list: " + e.getMessage(), e);
        }
        return countryList;
    }
}
