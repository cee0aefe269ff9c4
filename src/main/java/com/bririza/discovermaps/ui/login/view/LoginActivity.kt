/*
 * Shows the login screen in an activity without a toolbar and keeps a reference to LoginFragment
 * so that permission results can be forwarded to it. After recreation, the fragment restored under
 * its tag is reused. A new fragment is placed in the holder only on a fresh start. showKeyboard
 * lets fragments request the soft keyboard for the focused view.
 */
package com.bririza.discovermaps.ui.login.view

import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import base.BaseActivity
import com.bririza.discovermaps.R
import login.LoginFragment
import nav.FragmentTransactions
import screen.ScreenCallbacks

class LoginActivity : BaseActivity(), ScreenCallbacks{

    lateinit var fragment: LoginFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_without_toolbar)
        // The lookup uses the same tag as the add, so after rotation the field points at the live
        // restored fragment instead of an unattached new instance.
        val loginFragment = supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment? ?: LoginFragment()
        fragment = loginFragment
        if (savedInstanceState == null) FragmentTransactions.replaceFragment(this, "LoginFragment",
                loginFragment, R.id.fragmentHolder)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
       // Relies on onCreate having assigned the lateinit fragment field before any permission
       // result arrives.
       fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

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

}
