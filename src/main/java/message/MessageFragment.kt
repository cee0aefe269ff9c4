/*
 * Runs a screen where a signed-in user writes a subject and a message and sends them through
 * ProfileFragmentViewModel, while guests get a login prompt instead. Submitting checks the network
 * and both fields, shows a progress dialog and calls sendMessage. Three repository LiveData
 * streams are observed with MessageResultObserver, which dismisses that dialog, retries after a
 * token refresh, or shows errors. The view model must be created in onCreateView before
 * onViewCreated registers those observers, and the observer reads the same two edit fields and
 * this view model back through the fragment.
 */
package message

import android.app.AlertDialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.dialogs.ErrorDialogFragment
import app.model.ProfileFragmentViewModel
import app.prefs.PrefsRegistry
import app.ui.AlertDialogUtils
import app.util2.ActionClickListener
import app.util2.UiHelper
import callback.BackPressHandler
import app.backpress.BackPressCallback
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.custom.CustomEditTextView
import screen.ScreenCallbacks

/**
 * Serves as its own click listener for the submit button and routes both toolbar navigation and
 * back presses to the host activity.
 */
class MessageFragment : ErrorDialogFragment(), View.OnClickListener, ScreenCallbacks,
    BackPressHandler {
    /** Assigned by the app's Dagger graph (DaggerAppComponent). */
    lateinit var viewModelFactory: ViewModelProvider.Factory


    /**
     * Read by MessageResultObserver as well as here; touching it before onCreateView has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var profileVieModel: ProfileFragmentViewModel

    override fun onDestroyView() {
        super.onDestroyView()

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the view model outlives a recreated view; it is created here
        // so it exists before onViewCreated subscribes to its repository.
        profileVieModel =
            ViewModelProvider(this).get(ProfileFragmentViewModel()::class.java)
        return inflater.inflate(R.layout.fragment_message, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)).setText(R.string.accounts_msg_aliv)
        setupToolbar(
            requireView().findViewById<Toolbar>(R.id.tool_common),
            null,
            true,
            R.drawable.back_icon_in_violet_bg
        )

        (requireView().findViewById<Toolbar>(R.id.tool_common)).setNavigationOnClickListener(
            View.OnClickListener {
                // Toolbar navigation goes through the same path as a system back press, so both
                // leave the screen the same way.
                onBackPressed()
            }
        )
        (requireView().findViewById<Toolbar>(R.id.tool_common)).findViewById<ImageView>(
            R.id.menu_icon
        ).visibility = View.INVISIBLE

        requireView().findViewById<Button>(R.id.btn_submit).setOnClickListener(this)
        // A non-guest sees first and middle name joined by one space, for example "Ann" and "Lee"
        // give "Ann Lee".
        val gName = if (PrefsRegistry.stateHolder.isGuest())
            "Guest"
        else
            (PrefsRegistry.stateHolder.firstName() + " " + PrefsRegistry.stateHolder.middleName())

        (requireView().findViewById<TextView>(R.id.tvName)).text = gName


        // The integer picks the branch in MessageResultObserver: 0 for the send result, 1 for the
        // token refresh result, 2 for errors. Binding to viewLifecycleOwner drops these observers
        // when the view is destroyed, so a new view does not stack duplicates.
        profileVieModel.repository.deviceResult.observe(viewLifecycleOwner, MessageResultObserver(this, 0))
        profileVieModel.repository.refreshTokenResult.observe(viewLifecycleOwner, MessageResultObserver(this, 1))
        profileVieModel.repository.errorLiveData.observe(viewLifecycleOwner, MessageResultObserver(this, 2))
    }

    /**
     * Only acts when some view has focus and the device reports no hardware keyboard;
     * getActivity()!! throws if the fragment is detached.
     */
    override fun showKeyboard() {
        val activity = getActivity()!!
        val view = activity.currentFocus
        if (view != null) {
            if (activity.resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS) {
                val imm: InputMethodManager = activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }
        }
    }


    override fun onClick(view: View) {

        when (view.id) {
            // Guests never reach validation or the network call; they only get a dialog whose
            // positive button goes to an ActionClickListener.
            R.id.btn_submit -> if (PrefsRegistry.stateHolder.isGuest()) {
                val activity = activity
                val message = getString(R.string.meassage_alert_msg)
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity?.getString(R.string.app_name))
                builder.setPositiveButton(R.string.login, ActionClickListener(activity, 0))
                builder.setNegativeButton(R.string.cancel_label, null)
                builder.setMessage(message)
                builder.create().show()
            } else {

                // The network check comes before field validation, so with no connection an empty
                // form shows only the no-internet alert.
                if (UiHelper.helper.isNetworkAvailable(activity!!)) {
                    var validation = 0

                    // Whitespace-only input counts as empty because the text is trimmed. The
                    // subject is checked first, so when both fields are empty only the subject
                    // prompt appears and focus moves there.
                    if (requireView().findViewById<CustomEditTextView>(R.id.et_subject).text.toString().trim().toString().length == 0) {
                        val activity = activity!!
                        val message = activity.resources.getString(R.string.enter_subject)
                        val listener = ActionClickListener(activity, 1)
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, listener)
                        AlertDialogUtils.showMessage(builder, message)
                        validation = 0
                        // Clearing this shared flag on a validation failure keeps it from staying
                        // set while no request is running.
                        UiHelper.progressShowing = false
                        requireView().findViewById<CustomEditTextView>(R.id.et_subject).requestFocus()
                    } else if (requireView().findViewById<CustomEditTextView>(R.id.edt_message).text.toString().trim().toString().length == 0) {
                        val activity = activity!!
                        val message = activity.resources.getString(R.string.enter_message)
                        val listener = ActionClickListener(activity, 1)
                        val builder = AlertDialog.Builder(activity)
                        builder.setTitle(activity.getString(R.string.app_name))
                        builder.setPositiveButton(R.string.ok_label, listener)
                        AlertDialogUtils.showMessage(builder, message)
                        validation = 0
                        UiHelper.progressShowing = false
                        requireView().findViewById<CustomEditTextView>(R.id.edt_message).requestFocus()
                    } else {

                        // Only this branch sets validation to 1, so the send below happens only
                        // when both fields have text after trimming.
                        validation = 1
                    }
                    when (validation) {
                        1 -> {

                            // The progress dialog is shown before the request and is dismissed
                            // later by MessageResultObserver, never in this method.
                            UiHelper.helper.hideKeyboard(context!!, requireView().findViewById<CustomEditTextView>(R.id.edt_message))
                            showDialog()
                            // Both values are trimmed the same way the observer trims them when it
                            // resends after a token refresh.
                            profileVieModel.sendMessage(
                                requireView().findViewById<CustomEditTextView>(R.id.et_subject).text.toString()
                                    .trim().toString(),
                                requireView().findViewById<CustomEditTextView>(R.id.edt_message).text.toString()
                                    .trim().toString()
                            )
                        }
                    }

                } else {
                    UiHelper.helper.showNoInternetAlert(activity)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Casts the host to BackPressCallback, so hosting this fragment in an activity that does not
     * implement it throws ClassCastException.
     */
    override fun onBackPressed() {
        (activity as BackPressCallback).onFragmentBack("MessageFragment")
    }

    override fun clearViews() {
        // Views are looked up directly, so there is no cache to clear.
    }



}
