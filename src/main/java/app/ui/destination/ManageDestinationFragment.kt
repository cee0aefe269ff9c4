/*
 * Shows two destination lists in one screen, one of downloaded destinations and one of
 * destinations that can be downloaded, along with a search area and a collapsible panel.
 * onViewCreated builds both adapters, wires the click, focus, text and editor listeners, and
 * attaches DestinationResultObserver instances to the view model's LiveData sources. Each observer
 * gets its own integer code so one observer class can tell the sources apart. Loading begins in
 * checkNetworkAndLoad, and list results are turned into view visibility by updateListVisibility
 * and applySearchResults. Helper objects are built with this fragment as an argument, and the
 * fragment exposes its adapters, view models and flags as public members. Event-bus events are
 * accepted only between onStart and onStop, and each one is re-posted to the main looper.
 */
package app.ui.destination

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.destination.download.ExecutorLauncher
import app.destination.list.DistanceComparator
import app.destination.list.DownloadableDestinationAdapter
import app.destination.list.DownloadedDestinationAdapter
import app.destination.DestinationViewModel
import app.dispatch.RunnableDispatcher
import app.dispatch2.NetworkUtils
import app.error.codes.DownloadStateEvent
import app.error.codes.ErrorCodeHolder
import app.home.coroutines.HomeViewModel
import app.prefs.PrefsRegistry
import app.search.SearchBarView
import app.callbacks.OnFinishedListener
import executor.ThreadPools
import callback.BackPressHandler
import app.backpress.BackPressCallback
import org.greenrobot.eventbus.EventBus as EventDispatcher
import dagger.android.support.AndroidSupportInjection
import com.bririza.discovermaps.R
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.ui.WebViewActivity
import com.bririza.discovermaps.ui.destination.model.DestinationModel
import com.bririza.discovermaps.ui.destination.service.ClearDestinationService
import com.bririza.discovermaps.ui.destination.service.downloader.DownloadDestinationForegroundService
import com.bririza.discovermaps.ui.home.view.MainActivity

import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own click listener, back-press handler and OnFinishedListener, on top of the search
 * and category behaviour it inherits from SearchBarView.
 */
class ManageDestinationFragment : SearchBarView(),
    View.OnClickListener, BackPressHandler, OnFinishedListener {

    private var isNetworkLoading: Boolean = false
    /**
     * Set by AndroidSupportInjection in onCreate; both view models are built through this factory,
     * so they must not be touched before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned only in onViewCreated, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDestinationViewModel: DestinationViewModel
    /**
     * Cast in onCreate, which throws ClassCastException if the hosting activity is not a
     * MainActivity.
     */
    lateinit var baseActivity: MainActivity

    @JvmField var lock = ReentrantLock()

    /**
     * Created lazily through the injected factory and scoped to the host activity rather than to
     * this fragment, so it outlives this fragment's view.
     */
    private val viewModel: HomeViewModel by activityViewModels { viewModelFactory }

    @JvmField var isSearchActive = false

    var hasSearchFocus = false

    /**
     * Reset to true on every onViewCreated. It selects the header and list titles and is handed to
     * DownloadedDestinationAdapter when that adapter is built.
     */
    @JvmField var showWelcomeHeader = true

    @JvmField var openWelcomePending = false
    val destinationViewModel: DestinationViewModel get() = mDestinationViewModel
    /**
     * Returns the downloadable adapter that the superclass keeps in model.
     */
    val availableAdapter: DownloadableDestinationAdapter? get() = model
    /**
     * Filled at the end of adapter setup in onViewCreated. downloadableAdapter and adapter2 point
     * at the same object as model, and downloadedAdapter and adapter1 point at the same object as
     * presenter.
     */
    @JvmField var downloadableAdapter: DownloadableDestinationAdapter? = null
    @JvmField var downloadedAdapter: DownloadedDestinationAdapter? = null
    @JvmField var adapter2: DownloadableDestinationAdapter? = null
    @JvmField var adapter1: DownloadedDestinationAdapter? = null
    @JvmField var clearStarted = false
    @JvmField var clearFinished = false
    val homeViewModel: HomeViewModel get() = viewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is already set before any
        // later lifecycle step can create a view model.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        baseActivity = activity as MainActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_manage_destination, container, false)
    }

    override fun onClick(view: View?) {
        // A null view throws NullPointerException here because of the !! assertion.
        when (view!!.id) {
            R.id.img_search -> {
                // The observer uses the fragment itself as lifecycle owner, not
                // viewLifecycleOwner, so it stays registered until the fragment is destroyed. Each
                // click adds another observer with code 2.
                mDestinationViewModel.refreshDestinations()
                mDestinationViewModel.destinationRepository.categories.observe(
                    this,
                    DestinationResultObserver(this, 2)
                )
            }

            R.id.img_edt_search -> {
                // Closes the search area and then brings the back arrow into view.
                hideSearch()
                requireView().findViewById<ImageView>(R.id.img_back_arrow).visibility = View.VISIBLE
            }

            R.id.touch_layout -> { // Handle outside touch
                hideSearch(true)

            }


            R.id.img_back_arrow -> {
                // This goes straight to the activity and skips onBackPressed, so an open search
                // area is not closed first.
                baseActivity.onFragmentBack("ManageDestinationFragment")
            }

            R.id.lnr_how_to_use_header -> {
                // Expands or collapses the category panel whose views were stored in
                // onViewCreated.
                toggleCategories()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The stored search text is cleared whenever the view is torn down.
        PrefsRegistry.stateHolder.setSearchText("")
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val binding = requireView()
        val searchFieldB = binding.findViewById<EditText>(R.id.search_field)
        // A new focus listener replaces the previous one on every resume.
        val edtFocusListener = DestinationFocusListener(this)

        searchFieldB.setOnFocusChangeListener(edtFocusListener)
        // When the download service's current destination id equals DEFAULT_FLAG, a refresh
        // runnable with code 1 runs on the background executor. The !! throws if that executor is
        // null.
        if (DownloadDestinationForegroundService.currentDestinationId == DEFAULT_FLAG) {

            ThreadPools.backgroundExecutor!!.execute(
                ForegroundRefreshRunnable(
                    this,
                    1
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model survives configuration changes but not the
        // removal of the fragment.
        mDestinationViewModel = ViewModelProvider(this, viewModelFactory).get(DestinationViewModel::class.java)

        showWelcomeHeader = true
        requireView().findViewById<LinearLayout>(R.id.lnr_how_to_use_header).visibility =
            View.VISIBLE
        // The stored title is read once and then cleared below. If it matches
        // choose_ur_destination, the how-to-use header is hidden and showWelcomeHeader becomes
        // false for this view. A later view creation, with the title now empty, shows the header
        // again.
        if (PrefsRegistry.stateHolder.getSelectedTitle() == resources.getString(R.string.choose_ur_destination)) {
            showWelcomeHeader = false

            requireView().findViewById<LinearLayout>(R.id.lnr_how_to_use_header).visibility =
                View.GONE
        }
        PrefsRegistry.stateHolder.setSelectedTitle("")
        // Views

        searchIcon = requireView().findViewById<ImageView>(R.id.img_search)
        searchLayout = requireView().findViewById<ConstraintLayout>(R.id.constr_search_area)
        searchInput = requireView().findViewById<EditText>(R.id.search_field)
        categoryPanel = requireView().findViewById<ConstraintLayout>(R.id.lnr_how_to_use_content)
        arrowIcon = requireView().findViewById<ImageView>(R.id.ic_up_down)
        categoryAdapter = requireView().findViewById<RecyclerView>(R.id.search_rv_category)
        searchCard = requireView().findViewById<CardView>(R.id.category_search_layout)
        resultsLayout = requireView().findViewById<LinearLayout>(R.id.touch_layout)
        // Registers this fragment as the superclass's category-change receiver.
        iCategoryChange = this


        requireView().findViewById<ImageView>(R.id.img_search).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_edt_search).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.img_back_arrow).setOnClickListener(this)
        arrowIcon = requireView().findViewById<ImageView>(R.id.ic_up_down)
        categoryPanel = requireView().findViewById<ConstraintLayout>(R.id.lnr_how_to_use_content)
        requireView().findViewById<LinearLayout>(R.id.lnr_how_to_use_header)
            .setOnClickListener(this)

        requireView().findViewById<LinearLayout>(R.id.touch_layout).setOnClickListener(this)

        requireView().findViewById<TextView>(R.id.txt_tap_to_download).text =
            resources.getString(R.string.tap_to_download_destination)
        // Shows the loading indicator and hides the list container until updateListVisibility
        // reverses both.
        setLoadingFinished(false)
        requireView().findViewById<LinearLayout>(R.id.rc_adapter_view).visibility = View.GONE

        requireView().findViewById<RecyclerView>(R.id.recycler_downloaded).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The handler objects are cast to Kotlin function types. These casts are checked at
        // runtime and throw ClassCastException if a handler does not implement the function type.
        presenter = DownloadedDestinationAdapter(requireContext(),showWelcomeHeader,  DestinationSelectHandler(this) as (DestinationModel) -> Unit,TravelAdvisoryHandler(this) as (DestinationModel) -> Unit )
        requireView().findViewById<RecyclerView>(R.id.recycler_downloaded).adapter = presenter

        requireView().findViewById<RecyclerView>(R.id.recycler_available).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        model = DownloadableDestinationAdapter(requireContext(), DestinationLoadHandler(this) as (DestinationModel, Int) -> Unit, TravelAdvisoryItemHandler(this) as (DestinationModel) -> Unit)
        requireView().findViewById<RecyclerView>(R.id.recycler_available).adapter = model
        downloadableAdapter = model; downloadedAdapter = presenter; adapter2 = model; adapter1 = presenter

        // Every observer below is bound to viewLifecycleOwner, so all of them are removed when the
        // view is destroyed and attached again on the next onViewCreated.
        mDestinationViewModel.destinationRepository.errorLiveData.observe(
            viewLifecycleOwner,
            DestinationResultObserver(this, 4)
        )

        // With false this only puts the view model into its loading state; no network request is
        // made here.
        checkNetworkAndLoad(false)

        mDestinationViewModel.destinationRepository.downloadStateLiveData.observe(
            viewLifecycleOwner,
            DestinationResultObserver(this, 0)
        )

        mDestinationViewModel.destinationRepository.destinationModelsLiveData2.observe(
            viewLifecycleOwner,
            DestinationResultObserver(this, 1)
        )

        // One map is created for each view creation and shared only with this progress observer.
        val destMap = HashMap<String, DestinationModel>()

        mDestinationViewModel.destinationRepository.successState.observe(
            viewLifecycleOwner,
            DownloadProgressObserver(this, destMap)
        )
        mDestinationViewModel.destinationRepository.downloadSuccessLiveData.observe(
            viewLifecycleOwner,
            DestinationResultObserver(this, 7)
        )

        mDestinationViewModel.destinationRepository.downloadState.observe(
            viewLifecycleOwner,
            DestinationResultObserver(this, 8)
        )


        // The text watcher and the editor action listener both receive this fragment to work on.
        requireView().findViewById<EditText>(R.id.search_field)
            .addTextChangedListener(SearchTextWatcher2(this))

        requireView().findViewById<EditText>(R.id.search_field).setOnEditorActionListener(
            EditorActionListener(this)
        )

        mDestinationViewModel.availableDestinations.observe(
            viewLifecycleOwner,
            DestinationResultObserver(this, 5)
        )

        mDestinationViewModel.downloadedDestinations.observe(
            viewLifecycleOwner,
            DestinationResultObserver(this, 6)
        )



        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setColorSchemeResources(
            R.color.loginButton,
            R.color.onboarding_fade, R.color.colorPrimaryStatusBar
        )

        // Pull-to-refresh takes the network path of checkNetworkAndLoad.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(
            SwipeRefreshLayout.OnRefreshListener { checkNetworkAndLoad(true) }
        )

        // The ready title appears only when the downloaded adapter already holds items and the
        // welcome header is off. For example, 2 items with showWelcomeHeader false gives
        // available_destinations_ready, while 0 items gives available_destinations either way.
        if (presenter!!.itemCount == 0 || showWelcomeHeader) {
            requireView().findViewById<TextView>(R.id.txt_tap_to_download).text =
                resources.getString(R.string.available_destinations)
        } else {
            requireView().findViewById<TextView>(R.id.txt_tap_to_download).text =
                resources.getString(R.string.available_destinations_ready)
        }
        if (showWelcomeHeader) {
            requireView().findViewById<TextView>(R.id.txt_welcome_header).text =
                resources.getString(R.string.accounts_manage_destination)
        } else {
            requireView().findViewById<TextView>(R.id.txt_welcome_header).text =
                resources.getString(R.string.choose_ur_destination)
        }
    }

    /**
     * If either adapter holds items, filtering is re-run over both lists with an empty query. When
     * both lists are empty, nothing happens.
     */
    override fun onFinished() {
        if (model!!.items.isNotEmpty() || presenter!!.items.isNotEmpty()) {
            mDestinationViewModel.filterDestinations(
                model!!.items,
                presenter!!.items,
                ""
            )
        }
    }

    // Without a network request (or without a connection) the view model is only put into the loading state
    fun checkNetworkAndLoad(loadFromNetwork: Boolean) {
        if (loadFromNetwork) {
            val cm = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


            // From Android Q on, a connection counts only if the active network reports a Wi-Fi,
            // Ethernet or cellular transport. Older versions fall back to activeNetworkInfo and
            // NetworkUtils.isConnected.
            val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val network = cm.activeNetwork
                val capabilities = cm.getNetworkCapabilities(network)
                capabilities != null && (
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        )
            } else {
                cm.activeNetworkInfo != null && NetworkUtils.isConnected(cm)
            }

            if (isConnected) {
                val repository = mDestinationViewModel.destinationRepository
                // Each call creates a new LiveData that receives the launched task's result. The
                // task code is 1 when the preferences ask for a destination refresh and 3
                // otherwise.
                val destinationsData = MutableLiveData<List<DestinationModel>>()
                if (PrefsRegistry.stateHolder.shouldRefreshDestinations()) {
                    // If backgroundExecutor is null, no task is launched, but the observer is
                    // still attached and the method still returns early.
                    ThreadPools.backgroundExecutor?.let { it1 ->
                        ExecutorLauncher.launchTask(
                            repository,
                            destinationsData, 1,
                            it1
                        )
                    }
                } else {
                    ThreadPools.backgroundExecutor?.let { it1 ->
                        ExecutorLauncher.launchTask(
                            repository,

                            destinationsData, 3, it1
                        )
                    }
                }
                // The result observer uses code 9 and is bound to the view lifecycle, so a result
                // that arrives after the view is gone is not delivered.
                destinationsData.observe(
                    viewLifecycleOwner,
                    DestinationResultObserver(
                        this,
                        9
                    )
                )
                // Returning here skips setLoading(true); the loading state is set only when no
                // network load was started.
                return
            }
        }
        mDestinationViewModel.setLoading(true)
    }

    /**
     * Moves a destination from the downloaded list back into the available list, updating the UI
     * right away. ClearDestinationService is then started to do the clearing in the background.
     * The service receives the destination id inside a nested Bundle.
     */
    fun clearDownloadedDestination(destination: DestinationModel) {

        // remove drops the first item equal to the destination, according to DestinationModel's
        // equality.
        presenter!!.items.remove(destination)
        presenter!!.notifyDataSetChanged()


        // Download progress and download state are reset so the item appears as not downloaded in
        // the available list.
        destination.isUpdateProgress = false
        destination.downloadProgress = 0
        destination.isDownloaded = false
        model!!.items.add(destination)
        // The list is sorted only when it has more than one item; after sorting, the items are
        // ordered by DistanceComparator.
        if (model!!.items.size > 1)
            model!!.items.sortWith(DistanceComparator<DestinationModel>())
        model!!.notifyDataSetChanged()


        // Once the last downloaded item is gone, the preference that records a downloaded
        // destination is set to false.
        if (presenter!!.items.isEmpty()) {
            PrefsRegistry.stateHolder.setDestinationDownloaded(false)

        }

        val destinationId = destination.destinationId
        val bundle = Bundle().apply {
            // The !! requires a non-null destination id.
            putInt("DESTINATION_ID", destinationId!!)
        }
        val serviceIntent = Intent(activity, ClearDestinationService::class.java).apply {
            action = "ACTION_START_FOREGROUND_SERVICE"
            putExtra("DESTINATION_BUNDLE", bundle)
        }

        // Uses startService, not startForegroundService, with the action string that the intent
        // carries.
        requireActivity().startService(serviceIntent)
        // Each empty-list label follows the final size of its own list, after the move.
        if (model!!.items.size == 0)
            requireView().findViewById<TextView>(R.id.txt_available_no_item).visibility =
                View.VISIBLE
        else
            requireView().findViewById<TextView>(R.id.txt_available_no_item).visibility =
                View.GONE
        if (presenter!!.items.size == 0)
            requireView().findViewById<TextView>(R.id.txt_downloaded_no_item).visibility =
                View.VISIBLE
        else
            requireView().findViewById<TextView>(R.id.txt_downloaded_no_item).visibility =

                View.GONE

    }

    /**
     * Ends the loading state and sets the titles and labels from the two lists. With the available
     * list empty and 2 downloaded items, the available heading and its no-item label show and
     * not-found hides. With both lists filled, the heading and tap-to-download show. With
     * available items but no downloaded ones, all four views hide. With both lists empty, only
     * not-found shows.
     */
    fun updateListVisibility(available: List<DestinationModel>, downloaded: List<DestinationModel>) {
        requireView().findViewById<LinearLayout>(R.id.rc_adapter_view).visibility = View.VISIBLE
        setLoadingFinished(true)

        var availableEmptyVisibility: Int
        var notFoundVisibility = View.VISIBLE
        var tapToDownloadVisibility: Int
        var availableDestinationsVisibility: Int

        // Determine visibility settings
        if (available.isNotEmpty() || downloaded.isNotEmpty()) {
            if (available.isEmpty() && downloaded.isNotEmpty()) {
                availableDestinationsVisibility = View.VISIBLE
                availableEmptyVisibility = View.VISIBLE
                notFoundVisibility = View.GONE
                tapToDownloadVisibility = View.GONE
            } else if (available.isNotEmpty() && downloaded.isNotEmpty()) {
                availableDestinationsVisibility = View.VISIBLE
                tapToDownloadVisibility = View.VISIBLE
                notFoundVisibility = View.GONE
                availableEmptyVisibility = View.GONE
            } else {
                notFoundVisibility = View.GONE
                availableDestinationsVisibility = View.GONE
                tapToDownloadVisibility = View.GONE
                availableEmptyVisibility = View.GONE
            }
        } else {
            availableDestinationsVisibility = View.GONE
            tapToDownloadVisibility = View.GONE
            availableEmptyVisibility = View.GONE
        }

        // Header text depends on the downloaded list and the showWelcomeHeader flag
        if (downloaded.isNotEmpty() && !showWelcomeHeader) {
            requireView().findViewById<TextView>(R.id.txt_tap_to_download).text =
                resources.getString(R.string.available_destinations_ready)
        } else {
            requireView().findViewById<TextView>(R.id.txt_tap_to_download).text =
                resources.getString(R.string.available_destinations)
        }

        requireView().findViewById<LinearLayout>(R.id.search_result_not_found).visibility =
            notFoundVisibility
        // The downloaded no-item label is always hidden here, whatever the list sizes.
        requireView().findViewById<TextView>(R.id.txt_downloaded_no_item).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.txt_available_no_item).visibility =
            availableEmptyVisibility
        requireView().findViewById<TextView>(R.id.txt_tap_to_download).visibility =
            tapToDownloadVisibility
        requireView().findViewById<TextView>(R.id.txt_available_destinations).visibility =
            availableDestinationsVisibility
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so events posted while the fragment is
        // stopped never reach it.
        EventDispatcher.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventDispatcher.getDefault().unregister(this)
    }

    /**
     * POSTING runs the subscriber on the thread that posted the event, so the refresh with code 0
     * is posted to the main looper before it can touch views.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onResultReceived(event: DownloadStateEvent) {
        Handler(Looper.getMainLooper()).post(ForegroundRefreshRunnable(this, 0))

    }

    /**
     * Opens WebViewActivity with the title and URL stored under the WebConstant keys. It uses
     * requireContext, which throws if the fragment is not attached.
     */
    fun openWebView(title: String, url: String) {
        val bundle = Bundle().apply {
            putString(WebConstant.WEBVIEW_TITLE, title)
            putString(WebConstant.WEBVIEW_URL, url)
        }
        val context = requireContext()
        val intent = Intent(context, WebViewActivity::class.java).apply {
            putExtras(bundle)
        }
        context.startActivity(intent)
    }

    companion object {
        /**
         * Compared in onResume against the download service's current destination id.
         */
        const val DEFAULT_FLAG = 0
    }

    /**
     * Error events take the same path as download events, being handed to RunnableDispatcher on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onResultReceived(event: ErrorCodeHolder) {
        Handler(Looper.getMainLooper()).post(RunnableDispatcher(this, event))

    }

    /**
     * Sets the search-result views from only those items whose hasSearchKey is true. The filtered
     * lists decide visibility alone and are not given to the adapters.
     */
    fun applySearchResults(
        availableList: List<DestinationModel>,
        downloadedList: List<DestinationModel>
    ) {
        val downloadedFiltered = ArrayList<DestinationModel>()
        val availableFiltered = ArrayList<DestinationModel>()

        if (downloadedList.isNotEmpty()) {
            for (dest in downloadedList) {
                if (dest.hasSearchKey) {
                    downloadedFiltered.add(dest)
                }
            }
        }
        if (availableList.isNotEmpty()) {
            for (dest in availableList) {
                if (dest.hasSearchKey) {
                    availableFiltered.add(dest)
                }
            }
        }

        var downloadedEmptyVisibility = View.GONE
        var availableEmptyVisibility: Int
        var notFoundVisibility = View.VISIBLE
        var tapToDownloadVisibility: Int
        var availableDestinationsVisibility: Int

        // For example, with 0 available matches and 3 downloaded matches, the available no-item
        // label, the heading and tap-to-download show, not-found hides, and the downloaded no-item
        // label stays hidden. With no matches at all, only not-found shows.
        if (availableFiltered.isEmpty() && downloadedFiltered.isEmpty()) {
            availableEmptyVisibility = View.GONE
            tapToDownloadVisibility = View.GONE
            availableDestinationsVisibility = View.GONE
        } else {
            availableEmptyVisibility = if (availableFiltered.size == 0) View.VISIBLE else View.GONE
            availableDestinationsVisibility = View.VISIBLE
            tapToDownloadVisibility = View.VISIBLE
            notFoundVisibility = View.GONE
            if (downloadedFiltered.size == 0) {
                downloadedEmptyVisibility = View.VISIBLE
            }
        }

        // The ready title needs at least one downloaded match and the welcome header turned off.
        if (downloadedFiltered.size != 0 && !showWelcomeHeader) {
            requireView().findViewById<TextView>(R.id.txt_tap_to_download).text =
                resources.getString(R.string.available_destinations_ready)
        } else {
            requireView().findViewById<TextView>(R.id.txt_tap_to_download).text =
                resources.getString(R.string.available_destinations)
        }

        requireView().findViewById<TextView>(R.id.txt_downloaded_no_item).visibility =
            downloadedEmptyVisibility
        requireView().findViewById<TextView>(R.id.txt_available_no_item).visibility =
            availableEmptyVisibility
        requireView().findViewById<LinearLayout>(R.id.search_result_not_found).visibility =
            notFoundVisibility
        requireView().findViewById<TextView>(R.id.txt_tap_to_download).visibility =
            tapToDownloadVisibility
        requireView().findViewById<TextView>(R.id.txt_available_destinations).visibility =
            availableDestinationsVisibility
    }

    // Hides the loading indicator once loading is finished, shows it otherwise
    fun setLoadingFinished(finished: Boolean) {
        if (finished)
        requireView().findViewById<LinearLayout>(R.id.loading_indicator).visibility = View.GONE
        else
            requireView().findViewById<LinearLayout>(R.id.loading_indicator).visibility =
                View.VISIBLE

    }

    override fun onBackPressed() {
        // An open search area is closed first. Only when it is already hidden does the back press
        // go to the activity, which is cast to BackPressCallback and throws ClassCastException if
        // the activity does not implement it.
        if (requireView().findViewById<ConstraintLayout>(R.id.constr_search_area).visibility == View.VISIBLE)
            hideSearch()
        else
            (activity as BackPressCallback).onFragmentBack("ManageDestinationFragment")
    }
}
