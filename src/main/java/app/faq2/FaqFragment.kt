/*
 * Fragment for the FAQ screen: it builds its FaqViewModel from the injected factory in
 * onCreateView, then in onViewCreated sets the toolbar title, back navigation and pull-to-refresh,
 * and starts a first load. Each load runs getFaqs on the IO dispatcher through AsyncLauncher and
 * hands the result to a ViewModelObserver bound to the view lifecycle, so loads need a created
 * view. Back navigation, from the toolbar or the system, is passed to the host activity with this
 * screen's tag.
 */
package app.faq2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialogs.ErrorDialogFragment
import app.faq.FaqListAdapter
import app.ui.ViewModelObserver
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.FaqItemEntity
import callback.BackPressHandler
import app.backpress.BackPressCallback
import faq.FaqViewModel
import faq.getFaqs
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import screen.ScreenCallbacks
import util.AsyncLauncher

class FaqFragment : ErrorDialogFragment(), ScreenCallbacks, BackPressHandler {

    /* defined members */

    companion object {
        @JvmField
        val defaultCode = 0
    }

    /**
     * Read in onCreateView to build the view model; it must be injected before then or the
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @JvmField var faqAdapter: FaqListAdapter? = null
    /**
     * Assigned in onCreateView and captured by every load, so observeFaqs works only after the
     * view has been created.
     */
    lateinit var viewModel: FaqViewModel

    lateinit var layoutManager: RecyclerView.LayoutManager

    /*
	create
	 */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(FaqViewModel::class.java)
        val root = inflater.inflate(R.layout.fragment_faq, container, false)
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Serves repeat lookups of an id from savedViews; getOrPut treats a stored null as absent, so
     * an id not found yet is searched again on the next call.
     */
    fun findView(id: Int): View? = savedViews.getOrPut(id) { view?.findViewById(id) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<AppCompatTextView>(R.id.toolbar_title)).setText(R.string.accounts_faq)
        setupToolbar(requireView().findViewById(R.id.tool_common),
            null, true, R.drawable.back_icon_in_violet_bg)
        requireView().findViewById<Toolbar>(R.id.tool_common).setNavigationOnClickListener { onBackPressed() }
        // INVISIBLE rather than GONE keeps the icon's space, so the rest of the toolbar does not
        // shift.
        requireView().findViewById<Toolbar>(R.id.tool_common)
            .findViewById<ImageView>(R.id.menu_icon).visibility = View.INVISIBLE
        layoutManager = LinearLayoutManager(context)

        // Each pull starts a fresh load and attaches another observer to its result.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener { observeFaqs() }
        observeFaqs()
    }

    override fun hideKeyboard() {
        val activity = this.activity
        val view = activity!!.currentFocus
        val isPortrait = (activity.resources.configuration.keyboard == Configuration.KEYBOARD_NOKEYS)
        if (view != null && isPortrait) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }

    override fun clearViews() {
    }

    /**
     * The host activity must implement BackPressCallback or the cast throws; the string tells it
     * which screen is leaving.
     */
    override fun onBackPressed() {
        (activity as BackPressCallback).onFragmentBack("FaqFragment")
    }

    /*
    observers
     */

    private fun observeFaqs() {
        // getFaqs runs on Dispatchers.IO; binding to viewLifecycleOwner needs a live view and
        // stops delivery once that view is destroyed.
        AsyncLauncher.launch<List<FaqItemEntity>>(Dispatchers.IO) { getFaqs(viewModel) }.observe(viewLifecycleOwner, ViewModelObserver(this))
    }
}
