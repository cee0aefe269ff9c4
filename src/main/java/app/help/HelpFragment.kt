/*
 * Shows a static help screen: it inflates the help layout, titles and sets up the shared toolbar,
 * and passes every back action to the host activity. The toolbar's navigation icon and a click on
 * a view with the iv_back id both go through onBackPressed. That method reports the fragment's
 * name to the host, so the host must implement BackPressCallback.
 */
package app.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import app.backpress.BackPressCallback
import callback.BackPressHandler
import app.dialogs.ErrorDialogFragment
import com.bririza.discovermaps.R

class HelpFragment : ErrorDialogFragment(), View.OnClickListener, BackPressHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_help, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar views are looked up in the view returned by onCreateView. setupToolbar is
        // inherited from ErrorDialogFragment and gets a null second argument, true, and the violet
        // back icon.
        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.accounts_help)
        setupToolbar(requireView().findViewById<Toolbar>(R.id.tool_common), null, true, R.drawable.back_icon_in_violet_bg)
        // This is installed after setupToolbar, and setNavigationOnClickListener replaces any
        // earlier listener, so a tap on the navigation icon lands in onBackPressed here.
        requireView().findViewById<Toolbar>(R.id.tool_common).setNavigationOnClickListener { onBackPressed() }
        // INVISIBLE, unlike GONE, hides the shared toolbar's menu icon but keeps its space in the
        // layout.
        requireView().findViewById<Toolbar>(R.id.tool_common).findViewById<ImageView>(R.id.menu_icon).visibility = View.INVISIBLE;

    }

    /**
     * The cast throws if the host does not implement BackPressCallback, or if the fragment is
     * detached and activity is null.
     */
    override fun onBackPressed() {
        (activity as BackPressCallback).onFragmentBack("HelpFragment")
    }

    override fun clearViews() {}
    override fun onClick(v: View) {

        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
        }
    }

    companion object {
        val DEFAULT_CODE = 0
    }
}
