/*
 * Runs the onboarding consent step: the continue button moves on to login only after the user
 * ticks an agreement check box, and the terms link opens TermsFragment on top. onCreate caches the
 * host, which must be an OnboardingActivity. onViewCreated wires the button, the underlined terms
 * link and the check box listener. With the box ticked, continue stores the accepted flag through
 * PrefsRegistry.stateHolder, starts LoginActivity and finishes the host; without the tick it shows
 * an alert with the terms string.
 */
package app.onboarding

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import app.backpress.BackPressCallback
import callback.BackPressHandler
import app.dialogs.ErrorDialogFragment
import app.home.CheckedChangeListener
import app.prefs.PrefsRegistry
import app.util2.UiHelper
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.login.view.LoginActivity
import com.bririza.discovermaps.ui.onboarding.OnboardingActivity
import nav.FragmentTransactions

class OnboardingFragment : ErrorDialogFragment(), View.OnClickListener, BackPressHandler {
    /**
     * Set in onCreate, where the cast fails for any other host type; it is read only when adding
     * the terms fragment.
     */
    private lateinit var baseActivity: OnboardingActivity


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseActivity = activity as OnboardingActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Click Listeners
        requireView().findViewById<Button>(R.id.btn_continue).setOnClickListener(this)
        // ORing in UNDERLINE_TEXT_FLAG keeps the TextView's existing paint flags and adds an
        // underline, so the terms text looks like a link.
        requireView().findViewById<TextView>(R.id.tvTermsConditions).paintFlags =
            requireView().findViewById<TextView>(R.id.tvTermsConditions).paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.tvTermsConditions).setOnClickListener(this)
        // The listener is handed this fragment itself, not a view.
        requireView().findViewById<CheckBox>(R.id.check_agree)
            .setOnCheckedChangeListener(CheckedChangeListener(this))
    }

    override fun onClick(view: View?) {
        // findViewById returns the same view object each time, so comparing it with the clicked
        // view picks the branch.
        if (view == requireView().findViewById<Button>(R.id.btn_continue)) {
            if (requireView().findViewById<CheckBox>(R.id.check_agree).isChecked) {
                // The accepted flag is saved before LoginActivity starts and this activity
                // finishes, so the stored state already says accepted when login opens.
                PrefsRegistry.stateHolder.also {
                    it.setOnboardingConditionAccepted(true)
                }
                // context!! and activity!! throw NullPointerException if the fragment is detached
                // when the click arrives.
                val context = context!!
                context.startActivity(Intent(context, LoginActivity::class.java))
                activity!!.finish()
            } else {
                // The alert uses the app name as its title and the terms string as its message.
                // Its OK button has a null listener, so it only closes the dialog.
                val hostActivity = activity
                val message = context!!.resources.getString(R.string.terms_and_conditions)
                val builder = AlertDialog.Builder(hostActivity)
                builder.setTitle(hostActivity?.getString(R.string.app_name))
                builder.setPositiveButton(R.string.ok_label, null)
                builder.setMessage(message)
                builder.create().show()
                // Only this branch resets the global UiHelper.isProcessing flag; the accepted path
                // leaves it as it was.
                UiHelper.isProcessing = false
            }
        } else if (view == requireView().findViewById<TextView>(R.id.tvTermsConditions)) {
            val tag = "TermsAndConditionsFragment"
            if (tag == "TermsAndConditionsFragment") {
                // Adds TermsFragment into fragment_container of the cached host under this tag.
                // TermsFragment reports the same string to the host when it hands back control.
                FragmentTransactions.addFragment(
                    baseActivity, TermsFragment(), R.id.fragment_container,
                    tag
                )
            }
        }
    }

    /**
     * Reports its name string to the host's BackPressCallback; the cast throws for a host that
     * does not implement it.
     */
    override fun onBackPressed() {
        (activity as BackPressCallback).onFragmentBack("EhtcLandingFragment")
    }

    override fun clearViews() { }

    override fun onPause() {
        super.onPause()
    }


    companion object {
        const val DEFAULT_CODE = 0
    }

    /** A view of this fragment's layout, looked up by id (CheckedChangeListener). */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)
}
