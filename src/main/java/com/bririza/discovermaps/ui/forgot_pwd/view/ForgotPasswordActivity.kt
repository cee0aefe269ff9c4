/*
 * Runs the forgot-password flow in an injected activity that puts ForgotPasswordFragment into its
 * fragment holder. When a fragment reports back navigation, the activity pops the reset-password
 * screen if it is on the stack and otherwise closes. The system back button always closes the
 * activity. showKeyboard lets hosted fragments ask for the soft keyboard on the currently focused
 * view.
 */
package com.bririza.discovermaps.ui.forgot_pwd.view

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import base.BaseActivity
import app.backpress.BackPressCallback
import com.bririza.discovermaps.R
import dagger.android.AndroidInjection
import forgotpassword.ForgotPasswordFragment
import nav.FragmentTransactions
import screen.ScreenCallbacks

class ForgotPasswordActivity : BaseActivity(), ScreenCallbacks, BackPressCallback {
    override fun showKeyboard() {
        val focusedView = currentFocus
        if (focusedView != null) {
            // Only force the soft keyboard when the device has no hardware keyboard
            if (resources.configuration.keyboard == 1) {
                val inputMethodManager = getSystemService("input_method") as InputMethodManager
                inputMethodManager.showSoftInput(focusedView, 2)
            }
        }
    }

    override fun onFragmentBack(fragmentTag: String?) {
        // Any other tag, or a reset-password tag whose fragment is not found, ends the whole
        // activity.
        if(fragmentTag == "ResetPasswordFragment"
            && FragmentTransactions.findFragmentByTag(this, fragmentTag) != null){
            FragmentTransactions.popBackStack(this, fragmentTag)
        }else{
            finish()
        }
    }

    override fun onBackPressed() {
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that injected members are ready before any
        // restored fragments attach during the base call.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        // Only on a fresh start, because after recreation the fragment manager restores the
        // displayed fragment by itself.
        if (savedInstanceState == null) FragmentTransactions.replaceFragment(this, "ForgotPasswordFragment",
                ForgotPasswordFragment(), R.id.fragment_holder)

    }


}
