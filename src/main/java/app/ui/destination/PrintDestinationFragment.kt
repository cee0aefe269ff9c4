/*
 * Shows a list of destinations for printing. onViewCreated builds the screen, caching each view
 * lookup by id, and sets up a toolbar back action and a header that toggles the category panel. It
 * then shows the progress bar, hides the list and attaches an adapter whose item callback is a
 * PrintMapHandler. A PrintRecordsLoader runs in the background and a NotificationCleanupTask is
 * posted to the main looper, and both are given the same list. Both the toolbar arrow and the
 * system back press report "PrintFragment" to the hosting activity.
 */
package app.ui.destination

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.destination.DestinationViewModel
import app.destination.download.DataSyncManager
import app.destination.download.NotificationCleanupTask
import app.destination.download.PrintRecordsLoader
import app.destination.list.PrintDestinationAdapter
import app.search.SearchBarView
import app.ui.ViewModelObserver
import app.backpress.BackPressCallback
import callback.BackPressHandler
import dagger.android.support.AndroidSupportInjection
import com.bririza.discovermaps.R
import com.bririza.discovermaps.ui.destination.model.DestinationModel
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync
import javax.inject.Inject

class PrintDestinationFragment : SearchBarView(), View.OnClickListener, BackPressHandler {
    @JvmField
    val cachedViews = mutableMapOf<Int, View>()
    lateinit var mDestinationViewModel: DestinationViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object{
        const val DEFAULT_INT = 0
    }

    /**
     * Holds no state of its own: every read and write goes to the inherited categoryHelper.
     */
    var printAdapter: PrintDestinationAdapter?
        get() = categoryHelper
        set(value) { categoryHelper = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before onViewCreated
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_print_destination, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        cachedViews.clear()
    }

    fun findCachedView(id: Int): View? {
        // On a cache miss it searches the fragment's view and stores only non-null results. Before
        // the view exists or after it is destroyed, view is null, so null is returned and nothing
        // is cached.
        return cachedViews[id] ?: view?.findViewById<View?>(id)?.also {
            cachedViews[id] = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each cast throws if the layout lacks the id or holds a different view type there.
        arrowIcon = findCachedView(R.id.ic_up_down) as ImageView
        categoryPanel = findCachedView(R.id.lnr_how_to_use_content) as ConstraintLayout
        (findCachedView(R.id.recycler_print) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@PrintDestinationFragment.context)
        }
        (findCachedView(R.id.lnr_how_to_use_header) as LinearLayout).setOnClickListener(this)
        // Scoped to this fragment, so repeated calls within its lifetime return the same ViewModel
        // instance.
        mDestinationViewModel =
            ViewModelProvider(this, viewModelFactory).get(DestinationViewModel::class.java)
        (findCachedView(R.id.toolbar_title) as AppCompatTextView).setText(R.string.accounts_print_map)
        setupToolbar(
            findCachedView(R.id.tool_common) as Toolbar,
            null,
            true,
            R.drawable.back_icon_in_violet_bg
        )
        (findCachedView(R.id.tool_common) as Toolbar).setNavigationOnClickListener {
            (activity as BackPressCallback).onFragmentBack("PrintFragment")
        }
        (findCachedView(R.id.tool_common) as Toolbar).findViewById<ImageView>(R.id.menu_icon).visibility =
            View.INVISIBLE
        // The screen starts in a loading state, with the spinner visible and the list removed from
        // layout.
        showProgress(true)
        setListVisible(false)
        (findCachedView(R.id.recycler_print) as RecyclerView)
            .layoutManager = LinearLayoutManager(context)
        printAdapter =
            PrintDestinationAdapter(context!!, PrintMapHandler(this@PrintDestinationFragment) as (DestinationModel) -> Unit)
        (findCachedView(R.id.recycler_print) as RecyclerView)
            .adapter = printAdapter
        val repository = (mDestinationViewModel.destinationRepository)
        // The same list instance is passed to the background loader and to the main-thread task
        // below.
        val preparedRecords = ArrayList<DestinationModel>()
        repository.doAsync(null,
            PrintRecordsLoader(repository, preparedRecords) as AnkoAsyncContext<DataSyncManager>.() -> Unit)
        // Posting queues the task behind whatever the main thread is already processing, rather
        // than running it inline.
        Handler(Looper.getMainLooper()).post(NotificationCleanupTask(
            repository,
            preparedRecords
        ))
        // Bound to viewLifecycleOwner, so delivery stops once the view, and with it the view
        // cache, is torn down.
        mDestinationViewModel.destinationRepository.destinationModelsLiveData.observe(
            viewLifecycleOwner,
            ViewModelObserver(this)
        )
    }

    fun showProgress(show: Boolean) {
        if (show) {
            val progressBar = findCachedView(R.id.rlProgressParent) as ContentLoadingProgressBar
            // Posting defers the call to the progress bar's own message queue instead of running
            // it immediately.
            progressBar.post { progressBar.show() }
        } else {
            val progressBar = findCachedView(R.id.rlProgressParent) as ContentLoadingProgressBar
            progressBar.post { progressBar.hide() }
        }
    }

    override fun onBackPressed() {
        (activity as BackPressCallback).onFragmentBack("PrintFragment")
    }

    /**
     * GONE also frees the list's layout space, unlike INVISIBLE.
     */
    fun setListVisible(show: Boolean) {
        if (show) {
            (findCachedView(R.id.recycler_print) as RecyclerView).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.recycler_print) as RecyclerView).visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        // view!! throws on a null view. Only the header id is handled, and clicks from any other
        // view do nothing.
        when (view!!.id) {
            R.id.lnr_how_to_use_header -> toggleCategories()
        }
    }

}
