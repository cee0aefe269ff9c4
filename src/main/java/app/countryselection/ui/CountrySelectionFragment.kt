/*
 * Shows a country list and reports the user's pick. onActivityCreated wires the Done and close
 * buttons, has CountrySelectionViewModel load the countries and mark currentCountry, and registers
 * the index 0 CountrySelectionObserver, which fills the adapter. Row taps arrive in
 * onCountrySelected, which updates selectedCountry and the countryList flags. Done and close
 * report to the parent fragment, or to the activity when there is none, as a
 * CountryActionListener. currentCountry must be set before onActivityCreated, or its lateinit read
 * throws.
 */
package app.countryselection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.country.CountryActionListener
import app.country.CountrySelectListener
import app.ui.selection.CountryAdapter
import app.ui.countryselection.CountrySelectionViewModel
import app.dialogs.ErrorDialogFragment
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.country_selection.model.CountryModel

class CountrySelectionFragment : ErrorDialogFragment(), CountrySelectListener, View.OnClickListener {

    @JvmField
    var adapter = CountryAdapter(this)
    lateinit var countryViewModel: CountrySelectionViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField
    var selectedCountry: CountryModel = CountryModel()

    lateinit var countryList: List<CountryModel>

    lateinit var currentCountry: String

    @JvmField
    var scrollPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the argument lets currentCountry survive when the system recreates the fragment
        // without going through newInstance.
        arguments?.getString("currentCountry")?.let { currentCountry = it }
        setEnterTransition(null)
        setExitTransition(null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,  savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_country_selection, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        countryViewModel = ViewModelProvider(this).get(CountrySelectionViewModel::class.java)
        requireView().findViewById<Button>(R.id.btn_done).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_close_btn).setOnClickListener(this)
        countryViewModel!!.loadCountryList(activity!!)
        countryViewModel!!.updateSelectedCountry(currentCountry)
        countryViewModel!!.countries.observe(getViewLifecycleOwner(), CountrySelectionObserver(this, 0))
        // abs makes a negative selectedIndex positive, e.g. -3 gives 3; the list observer scrolls
        // only when this is not 0.
        scrollPosition = Math.abs(countryViewModel!!.selectedIndex.get()!!)
    }

    override fun clearViews() {}
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_done ->
                if (selectedCountry!!.code == null) {
                    countryViewModel!!.selectedCountry.observe(getViewLifecycleOwner(), CountrySelectionObserver(this, 1))
                } else
                    ((if (parentFragment != null) parentFragment else activity) as CountryActionListener).onCountryClicked(selectedCountry!!)

            R.id.img_close_btn ->
                ((if (parentFragment != null) parentFragment else activity) as CountryActionListener).onCancel()
        }
    }

    /**
     * countryList is lateinit, so a tap before the list observer has run throws.
     */
    override fun onCountrySelected(country: CountryModel, pos: Int) {
        // Only a newly selected row clears the others: each model is flagged when its code equals
        // the tapped one, case-sensitive; a deselecting tap leaves the flags alone but still sets
        // selectedCountry.
        if (country.selected) {
            for (model in countryList!!) {
                model.selected = country.code.equals(model.code, ignoreCase = false)
            }
        }
        selectedCountry = country
        adapter!!.countries = countryList
        adapter!!.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val requestCode = 0

        /** A picker that opens with [currentCountry] marked. */
        @JvmStatic
        fun newInstance(currentCountry: String) = CountrySelectionFragment().also {
            it.currentCountry = currentCountry
            it.arguments = Bundle().apply { putString("currentCountry", currentCountry) }
        }
    }
}
