/*
 * Serves two LiveData streams of CountrySelectionFragment, chosen by index: 0 takes a country list
 * and puts it into the fragment's adapter and RecyclerView, any other value takes a single
 * CountryModel and hands it to the fragment's CountryActionListener. It writes the fragment's
 * countryList, adapter and selectedCountry fields directly.
 */
package app.countryselection.ui

import android.app.Activity
import androidx.lifecycle.Observer
import app.country.CountryActionListener
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.country_selection.model.CountryModel
import androidx.recyclerview.widget.RecyclerView
import unnamed.DividerDecoration

class CountrySelectionObserver: Observer<Any?> {

    private var fragment: CountrySelectionFragment? = null
    private var index = 0

    constructor(fragment: CountrySelectionFragment, index: Int) {
        this.fragment = fragment
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(response: Any?) {

        when (index) {
            0 -> {

                // A null list is ignored, leaving the RecyclerView as it was.
                val countryList = response as List<CountryModel>?
                if (countryList != null) {
                    fragment!!.countryList = countryList
                    fragment!!.adapter!!.countries = countryList
                    fragment!!.adapter!!.notifyDataSetChanged()
                    fragment!!.requireView().findViewById<RecyclerView>(R.id.rv_country_list).setAdapter(fragment!!.adapter)
                    fragment!!.requireView().findViewById<RecyclerView>(R.id.rv_country_list).addItemDecoration(DividerDecoration(fragment!!.activity as Activity, 0, 0))
                    // scrollPosition is set in onActivityCreated; 0 means no scroll.
                    if (fragment!!.scrollPosition != 0) {
                        fragment!!.requireView().findViewById<RecyclerView>(R.id.rv_country_list).scrollToPosition(fragment!!.scrollPosition)
                    }
                }
            }
            else -> {
                // A null or non-CountryModel value makes this cast throw.
                fragment!!.selectedCountry = response as CountryModel
                // The listener is the parent fragment when there is one, otherwise the activity
                ((if (fragment!!.parentFragment != null) fragment!!.parentFragment else fragment!!.activity) as CountryActionListener).onCountryClicked(fragment!!.selectedCountry)
            }
        }

    }
}
