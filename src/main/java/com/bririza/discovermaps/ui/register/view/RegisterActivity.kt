/*
 * Runs the registration screen, whose form is bound to RegistrationViewModel. Tapping the country
 * field opens a CountrySelectionFragment overlay, and picking a country resets the dial prefix,
 * the phone field and its number formatter. The register button checks the network and validates
 * the fields, then sends a CreateUserRequest through the view model's repository. Its response and
 * error LiveData, observed from onCreate, report the outcome through RegisterResultObserver. The
 * countryCode and dialCodePrefix fields are shared state: onCountryClicked writes them, and
 * onRegister reads them for validation and for the request.
 */
package com.bririza.discovermaps.ui.register.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import base.BaseActivity
import app.binding.RegisterFragmentBindingBase
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.ui.country_selection.model.CountryModel
import app.country.CountryActionListener
import app.countryselection.ui.CountrySelectionFragment
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.activity_register.*
import nav.FragmentTransactions
import app.ui.register.RegisterResultObserver
import app.prefs.PrefsRegistry
import screen.ScreenCallbacks
import app.util2.UiHelper
import app.viewmodel3.RegistrationViewModel
import javax.inject.Inject

class RegisterActivity
    : BaseActivity(), CountryActionListener, ScreenCallbacks, View.OnClickListener {
    private lateinit var registrationBinding: RegisterFragmentBindingBase
    // Read from the "place_latitude" and "place_longitude" intent extras in onCreate; getDouble
    // yields 0.0 when a key is absent.
    private var latitude = 0.0
    private var longitude = 0.0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var registrationViewModel: RegistrationViewModel
    // Starts as US with "+1 ", and onCountryClicked always replaces both values together so the
    // prefix matches the code.
    private var countryCode: String = "US"
    private var dialCodePrefix: String = "+1 "
    // Kept as a field so it can be removed when the country changes, because each watcher formats
    // for the country given at construction.
    private lateinit var phoneWatcher: PhoneNumberFormattingTextWatcher


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before ViewModelProvider
        // uses it below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        registrationBinding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        registrationViewModel =
            ViewModelProvider(this, viewModelFactory).get(RegistrationViewModel::class.java)
        registrationBinding.setViewModel(registrationViewModel)

        // extras!! throws if the activity was started with no extras at all.
        latitude = intent.extras!!.getDouble("place_latitude")
        longitude = intent.extras!!.getDouble("place_longitude")
        var locationMessage = "Registouter Location: latitude::$latitude and longitude::$longitude "


        tv_select_country.setOnClickListener(this)
        btn_register.setOnClickListener(this)
        phoneWatcher = PhoneNumberFormattingTextWatcher(countryCode)
        et_phone_number.addTextChangedListener(phoneWatcher)

        // Opening this screen clears the stored last route and marks the user as not logged in.
        PrefsRegistry.stateHolder.setLastRouteName("")
        PrefsRegistry.stateHolder.setLoggedIn(false)

        // Both streams share one observer class, which is told apart by the second argument: 0 for
        // a response and 1 for an error. Both observers are tied to this activity's lifecycle.
        registrationViewModel.registrationRepository.responseLiveData.observe(
            this@RegisterActivity,
            RegisterResultObserver(this@RegisterActivity, 0)
        )
        registrationViewModel.registrationRepository.errorLiveData.observe(
            this@RegisterActivity,
            RegisterResultObserver(this@RegisterActivity, 1)
        )

        /*ToolBar*/
        toolbar_title.setText(R.string.title_register)
        setSupportActionBar(findViewById(R.id.tool_common))
        // The default title is cleared so only toolbar_title shows text.
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(null)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.back_icon_in_violet_bg)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

    }

    // Forces the soft keyboard only when a view has focus and the device reports no hardware
    // keyboard (KEYBOARD_NOKEYS).
    override fun showKeyboard() {
        val view = currentFocus
        if (view != null) {
            val isHardKeyboardHidden =
                resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS
            if (isHardKeyboardHidden) {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }
        }
    }


    companion object {
        const val RESULT_CODE = 0
    }

    override fun onBackPressed() {
        // A visible country overlay is closed first, so back never leaves the screen while the
        // list is open.
        if (child_fragment_holder.visibility == View.VISIBLE) {
            onCancel()
        } else {
            finish()
        }
    }

    override fun onCountryClicked(country: CountryModel) {
        // Reselecting the shown country skips the reset and only closes the overlay. For example,
        // a dialCode of " +44" becomes the prefix "+44 ".
        if (tv_select_country.text != country.name) {
            dialCodePrefix = "${country.dialCode!!.trim()} "
            txt_ext.text = dialCodePrefix
            tv_select_country.text = country.name
            // The phone is cleared because digits formatted for the previous country would not fit
            // the new one.
            et_phone_number.text!!.clear()
            countryCode = country.code!!
            // The old watcher is removed before the new one is added; otherwise both would format
            // the same text.
            et_phone_number.removeTextChangedListener(phoneWatcher)
            phoneWatcher = PhoneNumberFormattingTextWatcher(countryCode)
            et_phone_number.addTextChangedListener(phoneWatcher)
        }

        onCancel()
    }

    // Hides the holder at once, then removes the fragment found by the same tag
    // onTxtSelectCountryClick used to add it, playing only an exit animation.
    override fun onCancel() {
        child_fragment_holder.visibility = View.GONE
        val fragment = FragmentTransactions.findFragmentByTag(this@RegisterActivity, "CountrySelectionFragment")
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(0, 0, 0, R.animator.fragment_zoom_exit)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .remove(fragment)
                .commit()
        }
    }

    override fun onClick(view: View?) {
        // view!! throws if the click arrives with a null view.
        when (view!!.id) {
            R.id.tv_select_country -> {
                onTxtSelectCountryClick()
            }
            R.id.btn_register -> {
                if (UiHelper.helper.isNetworkAvailable(this@RegisterActivity)) {
                    onRegister()
                } else {
                    UiHelper.helper.showNoInternetAlert(this@RegisterActivity)
                }
            }
        }
    }

    // Shows the overlay, hides the keyboard, and hands the fragment the currently displayed
    // country name.
    private fun onTxtSelectCountryClick() {
        child_fragment_holder.visibility = View.VISIBLE
        /*Hide the keyboard while the country list is shown*/
        val view = currentFocus
        if (view != null) {
            val imm =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        val currentCountry = tv_select_country.text.toString()
        val countrySelectionFragment = CountrySelectionFragment.newInstance(currentCountry)
        FragmentTransactions.addFragment(
            this@RegisterActivity,
            countrySelectionFragment, R.id.child_fragment_holder, "CountrySelectionFragment"
        )

    }


    // Runs the steps in order: text validation, optional phone validation, progress dialog, then
    // the request. Any failed check returns before the dialog is shown.
    private fun onRegister() {
        val errorMessageBox = registration_container
        val checkTextValidation =
            registrationViewModel.validateTextInputFieldsNew(errorMessageBox, this)
        if (!checkTextValidation) {
            return
        }
        val str = et_phone_number.text!!
        // Validate the phone number only when one was entered
        val CheckPhoneValidation = if (str.isNotEmpty()) {
            registrationViewModel.validatePhoneNumber(
                et_phone_number,
                this,
                countryCode,
                dialCodePrefix
            )
        } else {
            // phone number is empty here
            true
        }

        if (!CheckPhoneValidation) {
            return
        }
        showProgressDialog()
        var countryName: String = tv_select_country.text.toString()
        // Gender is 1 when registrationViewModel.isMale is true, otherwise 2.
        val genderValue =
            if (registrationViewModel.isMale.get()) 1 else 2
        // The phone is taken from the view model's phone field, not from et_phone_number, and the
        // language is always "English".
        val request = WebServiceRequest.CreateUserRequest(
            registrationViewModel.firstName.get().toString(),
            registrationViewModel.lastName.get().toString(),
            registrationViewModel.email.get().toString(),
            registrationViewModel.password.get().toString(),
            PrefsRegistry.settings.getDeviceId(),
            registrationViewModel.phone.get().toString(),
            genderValue,
            countryName,
            countryCode,
            "English"

        )
        // The result is not returned here; it arrives through the LiveData observers registered in
        // onCreate.
        registrationViewModel.registrationRepository.getRegistrationResponse(request)


    }


}
