/*
 * Hosts the password-reset screen. onCreate injects dependencies, inflates the layout and, on
 * first creation only, places a tagged ResetPasswordFragment in the fragment holder. The activity
 * also acts as the fragment's ScreenCallbacks and supplies showKeyboard, which raises the soft
 * keyboard on the focused view.
 */
package com.bririza.discovermaps.ui.reset_password.view

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import base.BaseActivity
import com.bririza.discovermaps.R
import dagger.android.AndroidInjection
import nav.FragmentTransactions
import app.passwordreset.ResetPasswordFragment
import screen.ScreenCallbacks

class ResetPasswordActivity: BaseActivity(), ScreenCallbacks {

    /**
     * Back finishes the activity directly instead of popping any fragment back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected members are ready before restored
        // fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_forgot_password)

        // On recreation the framework restores the fragment itself, and replacing it again would
        // discard that fragment's state.
        if (savedInstanceState == null) FragmentTransactions.replaceFragment(
            this,
            "ResetPasswordFragment",
            ResetPasswordFragment(),
            R.id.fragment_holder
        )
    }

    override fun showKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            val config = resources.configuration
            val useKeyboard = config.keyboard != Configuration.KEYBOARD_NOKEYS
            // Only force the soft keyboard when the device has no hardware keyboard
            if (!useKeyboard) {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
            }
        }
    }
}
