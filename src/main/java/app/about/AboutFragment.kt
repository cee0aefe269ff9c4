/*
 * Shows the about screen: it inflates the layout, fills in the version text and the toolbar title,
 * and sends both the toolbar's navigation tap and back presses to the host activity through
 * onFragmentBack with the tag "Aboutfragment".
 */
package app.about

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.backpress.BackPressCallback
import callback.BackPressHandler
import com.bririza.discovermaps.R
import app.dialogs.ErrorDialogFragment
import kotlinx.android.synthetic.main.fragment_about.*

class AboutFragment : ErrorDialogFragment(), BackPressHandler {
    /** Assigned by the app's Dagger graph (DaggerAppComponent). */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The version is a fixed string put into the app_version format resource; it is not read
        // from the installed package.
        tvVersion.setText(getString(R.string.app_version, "3.1.1"))

        toolbar_title.setText(R.string.accounts_about)
        setupToolbar(tool_common, null, true, R.drawable.back_icon_in_violet_bg)
        // The navigation tap and the system back press both go through onBackPressed, so they
        // leave the screen the same way.
        tool_common.setNavigationOnClickListener { onBackPressed() }
        // INVISIBLE, unlike GONE, keeps the icon's space in the toolbar layout.
        tool_common.findViewById<ImageView>(R.id.menu_icon).visibility = View.INVISIBLE
    }

    // The host activity must implement BackPressCallback; any other activity, or none, makes the
    // cast throw.
    override fun onBackPressed() {
        (activity as BackPressCallback).onFragmentBack("Aboutfragment")
    }

}
