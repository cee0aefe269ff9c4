/*
 * Edits the signed-in user's profile: it fills the form from the saved user session, lets the user
 * pick a country, language, mode and port of entry, date of birth and photo, then validates the
 * fields and sends the update through the view model. Country, language and photo pickers open as
 * child fragments in the shared child_fragment_holder frame, and currentTag records which one is
 * open so onCancel can hide the frame and reattach it. A country pick changes countryCode and
 * dialCode, which drive both the phone formatter and the phone check on save. Image events arrive
 * over EventBus only while the fragment is resumed, and update results arrive through view-model
 * LiveData observed on the view lifecycle.
 */
package app.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.bririza.discovermaps.R
import com.bririza.discovermaps.app.AlivApp
import com.bririza.discovermaps.ui.country_selection.model.CountryList
import com.bririza.discovermaps.ui.country_selection.model.CountryModel
import com.bririza.discovermaps.ui.custom.CustomRegularTextView
import callback.BackPressHandler
import app.backpress.BackPressCallback
import com.bririza.discovermaps.ui.language_selection.model.LanguageModel
import com.bririza.discovermaps.ui.profile.model.PortModel
import app.dialogs.ErrorDialogFragment
import app.model.ProfileFragmentViewModel
import app.binding.ProfileEditBinding
import app.media.UriFileCopier
import app.util2.ConfirmationClickListener
import app.util2.FieldValidator
import app.util2.FilePathUtils
import app.util2.LogUtils
import app.util2.UiHelper
import app.location.tasks.PlaceholderUtils
import app.ui.DialogUtils
import app.ui.AlertDialogUtils
import app.ui.destination.EditorActionListener
import app.about.ClickDispatcher
import app.countryselection.ui.CountrySelectionFragment
import nav.FragmentTransactions
import app.offer.list.PortSelectionFragment
import callback.ModeAndPortListener
import app.prefs.PrefsRegistry
import app.repository.ProfileImageEvent
import app.country.CountryActionListener
import kotlinx.android.synthetic.main.fragment_profile_edit.*
import language.LanguageSelectionFragment
import callback.LanguageSelectionListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import javax.inject.Inject

/**
 * Acts as the click handler for every form control and as the callback target for the country,
 * language and mode/port pickers and the back-press handler.
 */
class ProfileEditFragment : ErrorDialogFragment(), View.OnClickListener,
    BackPressHandler, CountryActionListener,
    LanguageSelectionListener, ModeAndPortListener {

    companion object {
        /**
         * A mode-of-entry id of 0 means no mode is chosen: the port field then shows an alert
         * instead of a list, and save sends an empty port id.
         */
        const val DEFAULT_INDEX = 0
    }


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Tag of the child picker fragment last opened; onCancel reads it, so it must be set by an
     * open before the first cancel or back press with the frame visible.
     */
    private lateinit var currentTag: String
    /**
     * ISO-style code for the phone formatter and the country list; starts as "US" and is replaced
     * from the session or a country pick.
     */
    private var countryCode = "US"
    private lateinit var phoneWatcher: PhoneNumberFormattingTextWatcher
    /**
     * Dial code with a trailing space, shown beside the phone field and sent trimmed on save; a
     * country pick stores the picked value unchanged.
     */
    var dialCode: String? = "+1 "
    private lateinit var profileBinding: ProfileEditBinding
    private lateinit var profileViewModel: ProfileFragmentViewModel
    var imageFile: File? = null
    private var cameraUri: Uri? = null
    var imageUri: Uri? = null
    var email = ""
    /**
     * Assigned from the session's modeOfEntryId and from mode picks in onPortSelected; save sends
     * it as the port id when it is not 0.
     */
    var portOfEntryId: Int? = DEFAULT_INDEX

    /** The camera's output uri, set by AddPhotoFragment before the capture starts. */
    var cameraImageUri: Uri?
        get() = cameraUri
        set(value) { cameraUri = value }

    /** ProfileUpdateObserver's name for the view model. */
    val profileVieModel: ProfileFragmentViewModel
        get() = profileViewModel

    /**
     * Shows the progress dialog from the base class before the update request starts.
     */
    private fun showProgress() {
        showDialog()
    }

    /**
     * Closes whichever child picker is open: hides the holder frame, then looks up the fragment
     * under currentTag and reattaches it when found.
     */
    override fun onCancel() {
        requireView().findViewById<FrameLayout>(R.id.child_fragment_holder).visibility =
                View.GONE
        val fragment = childFragmentManager.findFragmentByTag(currentTag)
        if (fragment != null) {
            FragmentTransactions.attachChildFragment(this, fragment)
        }
    }

    /**
     * Opens the mode/port list as a dialog, passing this fragment as the listener so
     * onPortSelected receives the pick.
     */
    fun showModeAndPortsDialog(mode: String, portID: Int) {
        val modeAndPortFragment =
            PortSelectionFragment.newInstance(mode, portID, this, viewModelFactory)
        modeAndPortFragment.show(
            childFragmentManager, "ModeAndPortsDialogTestFragment"
        )
    }

    /**
     * Shows the holder frame and puts a new AddPhotoFragment in it, recording its tag so back
     * press or cancel can close it.
     */
    fun openProfilePhotoFragment() {
        requireView().findViewById<FrameLayout>(R.id.child_fragment_holder).visibility =
                View.VISIBLE
        currentTag = "AddProfilePhotoFragment"
        FragmentTransactions.replaceChildFragment(
            this,
            "AddProfilePhotoFragment",
            AddPhotoFragment(),
            R.id.child_fragment_holder
        )
    }

    /**
     * Handles the image picked from the gallery (request code 1) or taken with the camera (request code 2).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val imageTitle: String
        when (requestCode) {
            1 -> {
                // A cancelled or empty gallery result leaves the current image and file untouched.
                if (resultCode != Activity.RESULT_OK || data == null) return
                val uri = data.data
                val ucop = UriFileCopier(10)
                // The picked content is first copied through UriFileCopier, and the copy's uri is
                // what gets shown and resolved to a file.
                imageUri = ucop.copy(uri!!, context!!)
                // Clears any pending Glide load on the image view so a late session image cannot
                // overwrite the picked one.
                Glide.with(context!!).clear(img_profile)
                img_profile.setImageURI(imageUri)
                imageFile = null
                imageFile = File(FilePathUtils.getPathFromUri(activity!!.applicationContext, imageUri!!))
                // When the resolved path has no file on disk, imageFile keeps that path but
                // nothing is logged.
                if (!imageFile!!.exists()) return
                imageTitle = "Image :: " + imageFile!!.absolutePath
            }
            2 -> {
                if (resultCode != Activity.RESULT_OK) return
                val ucop = UriFileCopier(10)
                // Uses the output uri stored through cameraImageUri before the capture; a camera
                // result without it throws here.
                imageUri = ucop.copy(cameraUri!!, context!!)
                Glide.with(context!!).clear(img_profile)
                img_profile.setImageURI(imageUri)
                imageFile = null
                imageFile = File(FilePathUtils.getPathFromUri(activity!!.applicationContext, imageUri!!))
                if (!imageFile!!.exists()) return
                imageTitle = "Image :: " + imageFile!!.absolutePath
            }
            else -> return
        }
        // Reached only for request codes 1 and 2 when the copied image exists on disk.
        LogUtils.debug(imageTitle)
    }

    override fun onClick(view: View?) {
        // Both flags start true and are only ever cleared, so save proceeds only when every check
        // that ran passed.
        var isValidate = true
        var isPortValid = true

        when (view!!.id) {
            R.id.tv_select_country -> {
                currentTag = "CountrySelectionFragment"
                requireView().findViewById<FrameLayout>(R.id.child_fragment_holder).visibility =
                        View.VISIBLE
                // The current label is passed so the country list can mark the existing choice.
                val previousCountrySelected =
                    requireView().findViewById<CustomRegularTextView>(R.id.tv_select_country).text.toString()
                FragmentTransactions.replaceChildFragment(
                    this,
                    "CountrySelectionFragment",
                    CountrySelectionFragment.newInstance(previousCountrySelected),
                    R.id.child_fragment_holder
                )
            }
            R.id.tv_select_language -> {
                currentTag = "LanguageSelectionFragment"
                requireView().findViewById<FrameLayout>(R.id.child_fragment_holder).visibility =
                        View.VISIBLE
                val previousLanguageSelected =
                    requireView().findViewById<CustomRegularTextView>(R.id.tv_select_language).text.toString()
                // The country code is passed along so the language list can depend on the chosen
                // country.
                FragmentTransactions.replaceChildFragment(
                    this,
                    "LanguageSelectionFragment",
                    LanguageSelectionFragment.newInstance(
                        previousLanguageSelected,
                        countryCode
                    ),
                    R.id.child_fragment_holder
                )
            }
            R.id.img_cam ->{
                // Photo capture needs all three permissions granted at once; any one missing goes
                // to the rationale or request branch.
                val checkPermission =
                    ContextCompat.checkSelfPermission(
                        AlivApp.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        AlivApp.getInstance(), Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        AlivApp.getInstance(), Manifest.permission.CAMERA
                    ) == PERMISSION_GRANTED
                if (checkPermission) {
                    openProfilePhotoFragment()
                } else {
                    // The rationale dialog appears when the system says either storage write or
                    // camera was denied before; otherwise the permissions are requested directly.
                    val shouldProvideRational = activity!!.shouldShowRequestPermissionRationale(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) || activity!!.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
                    if (shouldProvideRational) {
                        // Explains why the permissions are needed before asking again
                        val rationaleActivity = activity!!
                        val listener = PermissionRationaleListener(this)
                        val message = getString(R.string.warning_allow_read_write_permission)
                        val title = getString(R.string.app_name)
                        val positiveLabel = getString(R.string.ok_label)
                        val negativeLabel = getString(R.string.dont_allow_label)
                        val builder = AlertDialog.Builder(rationaleActivity)
                        builder.setTitle(title)
                        builder.setMessage(message)
                        builder.setCancelable(true)
                        builder.setPositiveButton(positiveLabel, ConfirmationClickListener(listener, 0, 0))
                        builder.setNegativeButton(negativeLabel, ConfirmationClickListener(listener, 0, 1))
                        builder.create().show()
                    } else {
                        // The grant result comes back to onRequestPermissionsResult, which opens
                        // the photo screen when all are granted.
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA
                            ),
                            103
                        )

                    }
                }
            }
            R.id.btn_save -> {
                // Without a network the save stops here, before any field is validated.
                if (!UiHelper.isNetworkAvailable(activity!!)) {
                    UiHelper.showNoInternetAlert(activity)
                    return
                }

                try {
                    val profileViewModel = profileViewModel
                    val contenerView: ConstraintLayout = requireView().findViewById(R.id.profile_edit_container)
                    val activity: Activity? = activity
                    // Walks the container's children in layout order, combining the first name,
                    // last name and email checks; it stops at the first failing field, focusing
                    // it, or right after the email field, so children after et_email are never
                    // checked.
                    for (childView1 in contenerView.children) {
                        when (childView1.id) {
                            R.id.et_first_name -> isValidate = isValidate
                                    .and(
                                        FieldValidator.validateFirstName(profileViewModel.firstNameError, profileViewModel.firstNameErrorText, childView1, activity)
                                    )
                            R.id.et_last_name -> isValidate = isValidate
                                    .and(
                                        FieldValidator.validateLastName(profileViewModel.lastNameError, profileViewModel.lastNameErrorText, childView1, activity)
                                    )
                            R.id.et_email -> isValidate = isValidate.and(FieldValidator.validateEmail(childView1, activity))
                        }
                        if (!isValidate) {
                            childView1.requestFocus()
                            break
                        }
                        if (childView1.id == R.id.et_email) {
                            break
                        }
                    }
                } catch (e: ClassCastException) {

                } catch (e: NullPointerException) {

                }
                // The phone is checked only when fields passed and the phone field is not empty;
                // an empty phone is allowed.
                if (isValidate) {
                    val text: Editable? = et_phn.text
                    if (text!!.length > 0) {
                        // The country code for the phone check comes from the dial code through
                        // the bundled list, e.g. dialCode "+1 " looks up the entry whose dial code
                        // strips to "1".
                        isPortValid = isPortValid && (FieldValidator.validatePhone(
                            et_phn,
                            activity,
                            getCountryCode(dialCode!!, context!!),
                            dialCode
                        ))
                        if (!isPortValid) et_phn.requestFocus()
                    }
                } else {
                    // A field failure also blocks the save through the same flag, so only one flag
                    // decides whether the update is sent.
                    isPortValid = false
                }


                if (isPortValid) {
                    showProgress()
                    // Uses the read-only email label when it has text, otherwise the trimmed
                    // editable email, matching which of the two onViewCreated made visible.
                    email =
                        (if (txt_email.text.toString().isEmpty()) et_email.text.toString().trim() else txt_email.text).toString()
                    // For example, mode id 2 is sent as "2", while 0 is sent as "".
                    val finalPort =
                        if (portOfEntryId != DEFAULT_INDEX) portOfEntryId.toString() else ""
                    profileViewModel.updateProfile(
                        email, txt_port_of_entry.text.toString(), finalPort,
                        tv_select_country.text.toString(),
                        tv_select_language.text.toString(),
                        txt_dob.text.toString().trim(),
                        dialCode?.trim()
                    )

                }
            }
            // The mode list opens with id 0 so no current port is assumed.
            R.id.txt_mode_of_entry -> showModeAndPortsDialog(
                txt_mode_of_entry.text.toString(),
                0
            )
            // The port list needs a chosen mode: with id 0 the user gets an alert instead, and the
            // progress flag is reset.
            R.id.txt_port_of_entry -> if (portOfEntryId == DEFAULT_INDEX) {
                val alertActivity = activity!!
                val message = getString(R.string.alert_missing_mode_of_entry)
                val alert = AlertDialog.Builder(alertActivity)
                DialogUtils.setupDialog(alertActivity, R.string.app_name, alert, R.string.ok_label, null)
                AlertDialogUtils.showMessage(alert, message)
                UiHelper.isProgressShowing = false
            } else {
                val port = txt_port_of_entry.text.toString().trim()
                // Passes the current port text and mode id so the dialog lists ports for that
                // mode.
                showModeAndPortsDialog(port, portOfEntryId!!)
            }
            R.id.txt_dob -> {
                val dob = txt_dob.text.toString()
                // The current date-of-birth text seeds the calendar dialog.
                val calender = CalendarDialogFragment.newInstance(dob, 1)
                calender.show(
                    childFragmentManager,
                    "Test"
                )
            }


            else -> UiHelper.showNotImplementedAlert(activity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment and made by the provider's default factory,
        // not the injected one.
        profileViewModel = ViewModelProvider(
            this
        )[ProfileFragmentViewModel()::class.java]
        profileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_edit, container, false)
        // Binds the layout to the view model so the form fields and error flags follow its
        // observable fields.
        profileBinding.viewModel = profileViewModel
        return profileBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // callback while image was chosen from gallery, camera
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onResultReceived(result: ProfileImageEvent) {
        // Posted on the sender's thread; this fragment is registered only between onResume and
        // onPause, so events outside that window are not received.
        PlaceholderUtils.applyPlaceholder(
            R.drawable.placeholder_profile_min,
            Glide.with(this).load(result.imagePath)
        ).into(img_profile)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.txt_port_of_entry).setOnClickListener(this)
        requireView().findViewById<CustomRegularTextView>(R.id.txt_mode_of_entry)
            .setOnClickListener(this)
        requireView().findViewById<CustomRegularTextView>(R.id.tv_select_country)
            .setOnClickListener(this)
        requireView().findViewById<CustomRegularTextView>(R.id.tv_select_language)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_cam).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_save).setOnClickListener(this)
        requireView().findViewById<CustomRegularTextView>(R.id.txt_dob).setOnClickListener(this)
        // Copies the saved session into the view model and views so the form opens with the
        // current profile.
        val userSession = PrefsRegistry.userSession
        userSession.let {
            profileViewModel.firstName.set(it.firstName)
            profileViewModel.lastName.set(it.lastName)
            profileViewModel.isMale.set(it.isMale)
            profileViewModel.isVerified.value = it.isVerified
            profileViewModel.phoneNumber.value = it.phoneNumber
            // the phone field is bound two-way to countryCode, which user/update sends as the phone
            profileViewModel.countryCode.set(it.phoneNumber)
            // An empty stored country code keeps the "US" and "+1 " defaults.
            if (userSession.countryCode.isNotEmpty()) {
                countryCode = userSession.countryCode
                dialCode = userSession.dialCode
                // The dial code is trimmed and given one trailing space before display, e.g. "+44"
                // becomes "+44 ".
                profileViewModel.dialCode.set(dialCode?.trim() + " ")

            }
            txt_email.text = userSession.email
            et_email.setText(userSession.email)
            // A null email counts as empty.
            val isEmailEmpty = userSession.email?.isEmpty() ?: true

            // An empty email shows the editable field and hides the label, keeping its space;
            // otherwise the label shows and the editable field is removed from the layout.
            txt_email.visibility = if (isEmailEmpty) View.INVISIBLE else View.VISIBLE
            et_email.visibility = if (isEmailEmpty) View.VISIBLE else View.GONE

            txt_dob.text = it.dateOfBirth
            txt_port_of_entry.text = it.portOfEntry
            it.portOfEntry
            portOfEntryId = userSession.modeOfEntryId
            // Mode id 1 shows the air label, 2 the sea label, and any other value leaves the mode
            // text empty.
            when (userSession.modeOfEntryId) {
                1 -> txt_mode_of_entry.text = getString(R.string.air_label)
                2 -> txt_mode_of_entry.text = getString(R.string.sea_label)
                else ->
                    txt_mode_of_entry.text = ""
            }
            // An empty country name shows "United States"; a language of "en" or empty shows
            // "English".
            tv_select_country.text = if (it.countryName.isEmpty()) "United States" else it.countryName
            tv_select_language.text = if (it.language != "en" && it.language.isNotEmpty()) it.language else "English"

            // Image choice order: the stored profile image, then the social image for social
            // logins, then the thumbnail; with none of them the view keeps its layout image.
            val profileURL = PrefsRegistry.userSession.profileImageUrl
            if (profileURL.isNullOrEmpty()) {
                if (userSession.isSocialLogin) {
                    Glide.with(context!!).load(userSession.socialImageUrl)
                        .apply(RequestOptions().circleCrop()
                            .placeholder(R.drawable.placeholder_profile))
                        .into(img_profile)
                } else if (userSession.thumbnailUrl.isNotEmpty()) {
                    Glide.with(context!!).load(userSession.thumbnailUrl)
                        .apply(RequestOptions().circleCrop()
                            .placeholder(R.drawable.placeholder_profile))
                        .into(img_profile)
                }
            } else Glide.with(this).load(PrefsRegistry.userSession.profileImageUrl).apply(
                RequestOptions().circleCrop().placeholder(R.drawable.placeholder_profile_min)
            ).into(img_profile)
        }
        // The formatter takes the country code current at this point. Later picks in
        // onCountryClicked replace it.
        phoneWatcher = PhoneNumberFormattingTextWatcher(countryCode)
        // The phone formatter is attached once here; onCountryClicked swaps it for one built with
        // the new country code.
        et_phn.addTextChangedListener(phoneWatcher)
        // Handles the editor action on the last-name field through EditorActionListener bound to
        // this fragment.
        et_last_name.setOnEditorActionListener(EditorActionListener(this))
        with(profileViewModel) {
            // Update success, error and progress each go to a ProfileUpdateObserver tagged 0, 1
            // and 2; observing on the view lifecycle drops them when the view is destroyed.
            repository.profileResponse.observe(
                viewLifecycleOwner,
                ProfileUpdateObserver(this@ProfileEditFragment, 0)
            )
            repository.errorResponse.observe(
                viewLifecycleOwner,
                ProfileUpdateObserver(this@ProfileEditFragment, 1)
            )
            repository.progress.observe(
                viewLifecycleOwner,
                ProfileUpdateObserver(this@ProfileEditFragment, 2)
            )
        }

        // Set Toolbar
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)
            .setText(R.string.title_profile_edit)
        // Shows the common toolbar with the violet back icon; its navigation click goes to
        // ClickDispatcher.
        setupToolbar(
            requireView().findViewById<Toolbar>(R.id.tool_common), null,
            true, R.drawable.back_icon_in_violet_bg
        )
        requireView().findViewById<Toolbar>(R.id.tool_common).setNavigationOnClickListener(
            ClickDispatcher(this)
        )
        var toolbarEdit =
            requireView().findViewById<Toolbar>(R.id.tool_common).findViewById<ImageView>(R.id.menu_icon)
        // The toolbar's menu icon is hidden on this screen but still takes its space.
        toolbarEdit.visibility = View.INVISIBLE

    }


    /**
     * Mode 0 means a mode of entry was picked; any other mode means a port was picked and only the
     * port text is set.
     */
    override fun onPortSelected(portModel: PortModel, mode: Int) {
        LogUtils.debug("enteres returnPortValues")
        val textView: TextView
        if (mode == 0) {
            textView = requireView().findViewById(R.id.txt_mode_of_entry)
            // A different mode clears the port text, since the old port belongs to another mode;
            // e.g. going from id 1 to id 2 clears it, while picking id 1 again keeps it. parseInt
            // throws on a non-numeric id.
            if (portOfEntryId == null || portOfEntryId != Integer.parseInt(portModel.id)) {
                requireView().findViewById<TextView>(R.id.txt_port_of_entry).setText("")
                portOfEntryId = Integer.parseInt(portModel.id)
            }
        } else {
            // A port pick with a null name throws here.
            portModel.name!!
            textView = requireView().findViewById(R.id.txt_port_of_entry)
        }
        textView.text = portModel.name
    }

    override fun onBackPressed() {
        // While a child picker is showing, back closes it; otherwise the host activity, which must
        // implement BackPressCallback, handles the back.
        if (requireView().findViewById<FrameLayout>(R.id.child_fragment_holder).visibility == View.VISIBLE) {
           onCancel()
        } else {
            (activity as BackPressCallback).onFragmentBack("ProfileEditFragment")
        }
    }

    fun onReset() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onPause() {
        // Unregisters from EventBus to pair with the registration in onResume.
        EventBus.getDefault().unregister(this)
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        // Any permission result opens the photo screen when at least one result came back and
        // every one was granted; a single denial does nothing.
        if (grantResults.isNotEmpty() && grantResults.none { returnCode -> returnCode != PERMISSION_GRANTED }) {
            openProfilePhotoFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registers for ProfileImageEvent only while resumed, matching the unregister in onPause.
        EventBus.getDefault().register(this)
    }

    override fun onCountryClicked(country: CountryModel) {
        val tvSelectCountry =
            requireView().findViewById<CustomRegularTextView>(R.id.tv_select_country)
        // Picking the country already shown changes nothing but still closes the picker.
        if (tvSelectCountry.text != country.name) {
            requireView().findViewById<CustomRegularTextView>(R.id.txt_ext).text =
                country.dialCode!!.trim() + " "
            tvSelectCountry.text = country.name
            countryCode = country.code!!
            // The old formatter is removed before the new one is added, so only one formatter acts
            // on the phone text.
            et_phn.removeTextChangedListener(phoneWatcher)
            phoneWatcher = PhoneNumberFormattingTextWatcher(countryCode)
            et_phn.addTextChangedListener(phoneWatcher)
            dialCode = country.dialCode
        }
        onCancel()
    }

    override fun onLanguageSelected(languageModel: LanguageModel) {
        val tvSelectLanguage =
            requireView().findViewById<CustomRegularTextView>(R.id.tv_select_language)
        // Only a new language name updates the label; the picker closes either way.
        if (tvSelectLanguage.text != languageModel.language) {
            tvSelectLanguage.text = languageModel.language
            languageModel.language!!
        }
        onCancel()
    }

    // Looks up the country code for a dial code in the bundled country list, "US" when none matches
    private fun getCountryCode(dialCode: String, context: Context): String {
        val gson = Gson()
        val json: String = try {
            val stream: InputStream = context.resources.openRawResource(R.raw.country_data)
            // Reads the raw resource in one pass, sized by available(), and decodes it as UTF-8.
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            String(bytes, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
        // A parsed list with no country array throws here.
        val countries = gson.fromJson(json, CountryList::class.java).country!!
        for (model in countries) {
            if (model.dialCode?.replace("+", "")?.trim() == dialCode.replace("+", "").trim()) {
                return model.code!!
            }
        }
        // Any dial code not found in the list falls back to the US code.
        return "US"
    }

}
