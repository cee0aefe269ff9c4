/*
 * Shows two destination lists, one for destinations that can be downloaded and one for those
 * already downloaded, and keeps them in step with a destination repository, a home repository and
 * an event bus. onViewCreated wires everything together. It binds the search widgets inherited
 * from SearchBarView, builds both adapters, registers many LiveData observers (most of them a
 * DestinationEventObserver tagged with a number) and then starts a load through
 * loadDestinationsIfOnline. Typing in the search field and onFinished both feed the two adapters'
 * item lists into DestinationViewModel.filterDestinations, and updateListVisibility and
 * updateSearchVisibility recompute headers and placeholders from item lists. EventBus is
 * registered in onStart and dropped in onDestroyView, and bus results are replayed on the main
 * thread.
 */
package app.ui.destination

import app.destination.list.DownloadableDestinationAdapter
import app.destination.list.DownloadedDestinationAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.backpress.BackPressCallback
import callback.BackPressHandler
import app.callbacks.OnFinishedListener
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.ui.WebViewActivity
import com.bririza.discovermaps.ui.destination.model.DestinationModel
import com.bririza.discovermaps.ui.destination.service.downloader.DownloadDestinationForegroundService
import com.bririza.discovermaps.ui.home.view.MainActivity
import app.dispatch.RunnableDispatcher
import app.error.codes.ErrorCodeHolder
import executor.ThreadPools
import app.home.coroutines.HomeViewModel
import dagger.android.support.AndroidSupportInjection
import location.DistanceUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.prefs.PrefsRegistry
import app.destination.download.ExecutorLauncher as DestinationFetcher
import app.search.SearchBarView
import app.destination.DestinationViewModel
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject

class DestinationSelectionFragment : SearchBarView(), View.OnClickListener, BackPressHandler,
    OnFinishedListener {
    /**
     * Captured in onAttach and used for the RecyclerView layout managers. Inside this class it
     * hides Fragment.getContext, which the location helper in onViewCreated calls explicitly
     * instead.
     */
    private var context: Context? = null
    @JvmField val lock = ReentrantLock()
    var isRefreshing = false
    var isLoaded = false
    /**
     * Filled by AndroidSupportInjection in onCreate, which runs before onViewCreated builds the
     * view models from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Both view models are assigned in onViewCreated. Reading them before then, directly or
     * through the getters at the end of the class, throws UninitializedPropertyAccessException.
     */
    lateinit var mDestinationViewModel: DestinationViewModel
    lateinit var mHomeViewModel: HomeViewModel
    /**
     * Refilters with an empty query, which passes both adapters' full item lists through the view
     * model. Nothing happens when both lists are empty. model and presenter are assigned in
     * onViewCreated, so a call before that throws on the non-null assertions.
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

    override fun onBackPressed() {
        // An open search area takes the back press first; the screen is left only when the search
        // area is not visible.
        if (requireView().findViewById<View>(R.id.constr_search_area).visibility == View.VISIBLE) {
            hideSearch()
        } else {
            // A host that is not a BackPressCallback fails the cast. That failure, or any
            // exception from onFragmentBack, finishes the activity instead.
            try {
                (activity as BackPressCallback).onFragmentBack("DestinationSelectionFragment")
            } catch (e: Exception) {
                requireActivity().finish()
            }
        }
    }

    // Loads destinations when a network is available, otherwise flags the missing connection.
    fun loadDestinationsIfOnline() {
        // Offline, no fetch starts; the view model only records the missing connection through
        // setNoInternet.
        if (isInternetConnected(requireActivity())) {
            val destinationRepository = mDestinationViewModel.destinationRepository
            // A fresh LiveData is created on every call, and the task launched on the background
            // executor is handed this instance to publish into. Logged-in users and guests differ
            // only in the number passed to launchTask. If no background executor exists, no task
            // starts, yet the observer below is still attached.
            val destinationsData = MutableLiveData<Any>()
            if (PrefsRegistry.stateHolder.isLoggedIn) {
                val executor = ThreadPools.backgroundExecutor
                if (executor != null) {
                    DestinationFetcher.launchTask(destinationRepository, destinationsData, 0, executor)
                }
            } else {
                val executor = ThreadPools.backgroundExecutor
                if (executor != null) {
                    DestinationFetcher.launchTask(destinationRepository, destinationsData, 2, executor)
                }
            }
            // Bound to the view lifecycle, so this observer is removed when the view is destroyed.
            // Calling this method while no view exists throws from viewLifecycleOwner.
            destinationsData.observe(viewLifecycleOwner, DestinationEventObserver(this, 8))
        } else {
            mDestinationViewModel.setNoInternet(true)
        }
    }

    /**
     * On Android 10 and later, the active network's capabilities must show a Wi-Fi, Ethernet or
     * cellular transport. A null result, as when there is no active network, counts as offline,
     * and so does a network offering only another transport, such as Bluetooth.
     */
    private fun isInternetConnected(mContext: Context): Boolean {
        val connectivityManager =
            mContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
        }
        // Older releases fall back to the deprecated NetworkInfo check, which does not look at the
        // transport type.
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Chooses header and placeholder visibility from which lists hold items. If both are
     * non-empty, both section headers show and the placeholders hide. With only downloaded items,
     * the available header and txt_available_no_item show and the downloaded header hides. If both
     * are empty, only txt_no_desti_available shows. The remaining case, available items with no
     * downloaded ones, leaves all four views hidden. The list container is made visible and the
     * loading indicator hidden in every case.
     */
    fun updateListVisibility(availableItems: List<DestinationModel>, downloadedItems: ArrayList<DestinationModel>) {
        val recyclerView = requireView().findViewById<LinearLayout>(R.id.rc_adapter_view)
        recyclerView.visibility = View.VISIBLE
        setLoadingIndicator(true)
        val availableVisibility: Int
        val downloadVisiability: Int
        val availableListVisibility: Int
        val downloadedListVisibility: Int
        if (availableItems.isNotEmpty() && downloadedItems.isNotEmpty()) {
            availableVisibility = View.GONE
            downloadVisiability = View.GONE
            availableListVisibility = View.VISIBLE
            downloadedListVisibility = View.VISIBLE
        } else if (availableItems.isEmpty() && downloadedItems.isNotEmpty()) {
            availableVisibility = View.VISIBLE
            downloadVisiability = View.GONE
            availableListVisibility = View.VISIBLE
            downloadedListVisibility = View.GONE
        } else if (availableItems.isEmpty() && downloadedItems.isEmpty()) {
            availableVisibility = View.GONE
            downloadVisiability = View.VISIBLE
            availableListVisibility = View.GONE
            downloadedListVisibility = View.GONE
        } else {
            availableVisibility = View.GONE
            downloadVisiability = View.GONE
            availableListVisibility = View.GONE
            downloadedListVisibility = View.GONE
        }
        // The downloaded header's wording depends only on whether downloaded items exist. The
        // second findViewById on the same id returns the view itself, because a view matches its
        // own id before searching its children.
        if (downloadedItems.isNotEmpty()) {
            requireView().findViewById<View>(R.id.txt_downloaded_destinations)
                .findViewById<TextView>(R.id.txt_downloaded_destinations)
                ?.text = resources.getString(R.string.available_destinations_ready)
        } else {
            requireView().findViewById<View>(R.id.txt_downloaded_destinations)
                .findViewById<TextView>(R.id.txt_downloaded_destinations)
                ?.text = resources.getString(R.string.available_destinations)
        }
        // txt_downloaded_no_item is hidden in every case here, whereas updateSearchVisibility can
        // show it.
        requireView().findViewById<View>(R.id.txt_downloaded_no_item)
            .findViewById<TextView>(R.id.txt_downloaded_no_item)
            ?.visibility = View.GONE
        requireView().findViewById<TextView>(R.id.txt_available_no_item)
            ?.visibility = availableVisibility
        requireView().findViewById<TextView>(R.id.txt_no_desti_available)
            ?.visibility = downloadVisiability
        requireView().findViewById<TextView>(R.id.txt_downloaded_destinations)
            ?.visibility = downloadedListVisibility
        requireView().findViewById<TextView>(R.id.txt_available_destinations)
            ?.visibility = availableListVisibility
    }

    override fun onClick(view: View?) {
        // The listener is registered only on the four views handled below; a click on any other id
        // does nothing.
        when (view!!.id) {
            R.id.touch_layout -> hideSearch(true)
            R.id.img_search -> {
                // Each click registers another observer on the categories LiveData. Its owner is
                // the fragment rather than the view lifecycle, so these observers stay until the
                // fragment itself is destroyed.
                mDestinationViewModel.refreshDestinations()
                mDestinationViewModel.destinationRepository.categories
                    .observe(this, DestinationEventObserver(this, 6))
            }
            R.id.img_edt_search -> {
                hideSearch()
                // Leaving search restores the unfiltered layout. If either adapter has not been
                // built yet, the click stops after hiding the search.
                val availableItems = model?.items ?: return
                val downloadedItems = presenter?.items ?: return
                updateListVisibility(availableItems, downloadedItems)
            }
            R.id.img_back_arrow -> {
                // The host must be a MainActivity: another host type fails the cast, and a
                // detached fragment fails the non-null assertions below.
                val mainActivity = activity as MainActivity?
                if (PrefsRegistry.stateHolder.destinationScreenPurpose ==
                    requireContext().resources.getString(R.string.accounts_manage_destination)
                ) {
                    mainActivity!!.openProfile()
                } else if (PrefsRegistry.stateHolder.destinationScreenPurpose ==
                    requireContext().resources.getString(R.string.accounts_print_map)
                ) {
                    mainActivity!!.openProfile()
                } else {
                    // Both profile-related purposes return to the profile. Any other stored
                    // purpose, including null, opens the digital view screen.
                    mainActivity!!.openFragment("DigitalViewFragment")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onStart, so no bus events arrive once the view is gone.
        EventBus.getDefault().unregister(this)
        // The category filter lives in shared prefs state, so it is cleared here and does not
        // carry into the next time this screen is built.
        PrefsRegistry.stateHolder.searchCategoryId = ""
    }

    override fun onResume() {
        super.onResume()
        // The focus listener is reattached on every resume.
        requireView().findViewById<EditText>(R.id.search_field).onFocusChangeListener =
            DestinationFocusListener(this)
        // A background reload runs only while the download service reports a currentDestinationId
        // of 0. Unlike loadDestinationsIfOnline, this path asserts that the background executor
        // exists and throws if it is null.
        if (DownloadDestinationForegroundService.currentDestinationId == 0) {
            ThreadPools.backgroundExecutor!!.execute(LoadDestinationsRunnable(this))
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run again while the view still exists, because unregistering waits for
        // onDestroyView. The check avoids EventBus throwing on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the window from resizing or panning when the keyboard opens over the search field.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Scoped to this fragment, so the view models outlive a recreated view but not the
        // fragment.
        mDestinationViewModel = ViewModelProvider(this, viewModelFactory).get(
            DestinationViewModel::class.java
        )
        mHomeViewModel = ViewModelProvider(this, viewModelFactory).get(
            HomeViewModel::class.java
        )
        // These fields belong to SearchBarView and are set here, before any search method of this
        // class is reached.
        searchIcon = requireView().findViewById(R.id.img_search)
        this.searchInput = requireView().findViewById(R.id.search_field)
        this.searchLayout = requireView().findViewById(R.id.constr_search_area)
        categoryAdapter = requireView().findViewById(R.id.search_rv_category)
        searchCard = requireView().findViewById(R.id.category_search_layout)
        this.resultsLayout = requireView().findViewById(R.id.touch_layout)
        iCategoryChange = this
        val txt_welcome_sub: TextView = requireView().findViewById(R.id.txt_welcome_sub)
        val welcome_sub: String
        // A logged-in user is greeted with the first and last name from prefs state, joined by a
        // space; guests get a fixed greeting.
        if (PrefsRegistry.stateHolder.isLoggedIn) {
            welcome_sub = PrefsRegistry.stateHolder.firstName + " " +
                    PrefsRegistry.stateHolder.lastName + " to Atlas Trails!"
        } else {
            welcome_sub = "Guest to Atlas Trails!"
        }
        txt_welcome_sub.setText(welcome_sub)
        requireView().findViewById<View>(R.id.img_search).setOnClickListener(this)
        requireView().findViewById<View>(R.id.img_edt_search).setOnClickListener(this)
        requireView().findViewById<View>(R.id.img_back_arrow).setOnClickListener(this)
        requireView().findViewById<View>(R.id.touch_layout).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.txt_tap_to_download)
            .setText(resources.getString(R.string.tap_to_download_destination))
        requireView().findViewById<TextView>(R.id.txt_downloaded_destinations)
            .setText(resources.getString(R.string.available_destinations_ready))
        requireView().findViewById<TextView>(R.id.txt_choose_ur_destination)
            .setText(resources.getString(R.string.choose_ur_destination))
        // The list container starts hidden and the loading indicator visible; updateListVisibility
        // later reverses both.
        setLoadingIndicator(false)
        requireView().findViewById<View>(R.id.rc_adapter_view).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.recycler_downloaded).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The adapters must exist before the observers and loadDestinationsIfOnline below, because
        // callbacks read model and presenter through non-null assertions. Each cast to a function
        // type is checked only against the erased function interface, so it succeeds whenever the
        // action class implements a function of that arity.
        presenter = DownloadedDestinationAdapter(
            requireContext(),
            false,
            OpenDestinationAction(this) as (DestinationModel) -> Unit,
            ShowTravelAdvisoryAction(this) as (DestinationModel) -> Unit
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_downloaded).adapter =
            presenter
        requireView().findViewById<RecyclerView>(R.id.recycler_available).layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        model = DownloadableDestinationAdapter(
            requireContext(),
            DownloadClickAction(this) as (DestinationModel, Int) -> Unit,
            TravelAdvisoryAction(this) as (DestinationModel) -> Unit
        )
        requireView().findViewById<RecyclerView>(R.id.recycler_available).adapter = model
        // The same adapter instances are also published as public fields for objects that are
        // handed this fragment.
        downloadableAdapter = model; downloadedAdapter = presenter
        PrefsRegistry.stateHolder.currentClearDestinationId = 0
        mDestinationViewModel.destinationRepository.errorLiveData.observe(
            viewLifecycleOwner,
            DestinationEventObserver(this, 7)
        )

        loadDestinationsIfOnline()
        mDestinationViewModel.destinationRepository
            .downloadStateLiveData.observe(
                viewLifecycleOwner,
                DestinationEventObserver(this, 4)
            )

        mDestinationViewModel.destinationRepository
            .categoryDestinations
            .observe(viewLifecycleOwner, DestinationEventObserver(this, 5))

        // Owned by this view's DownloadMapObserver; it is recreated, and so starts empty, each
        // time the view is built.
        val downloadedMapIdListHold: MutableMap<Int, Boolean> = HashMap()
        mDestinationViewModel.destinationRepository.successState
            .observe(viewLifecycleOwner, DownloadMapObserver(this, downloadedMapIdListHold))
        mDestinationViewModel.destinationRepository.downloadSuccessLiveData.observe(
            viewLifecycleOwner,
            DestinationEventObserver(this, 9)
        )
        mDestinationViewModel.destinationRepository.downloadState
            .observe(
                viewLifecycleOwner,
                DestinationEventObserver(this, 10)
            )

        // isValid marks whether a search action was already consumed since the last edit. Any text
        // change resets it. The first IME search press afterwards sets it and returns true,
        // consuming the event. A second press with no edit in between returns false and leaves the
        // action to default handling.
        var isValid = false
        requireView().findViewById<EditText>(R.id.search_field).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isValid = false
                // Filtering runs on every keystroke over both adapters' current item lists.
                mDestinationViewModel.filterDestinations(
                    model!!.items,
                    presenter!!.items,
                    s.toString()
                )
            }

            override fun afterTextChanged(s: Editable) {}
        })
        requireView().findViewById<EditText>(R.id.search_field).setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !isValid) {
                isValid = true
                return@setOnEditorActionListener true
            }
            false
        }
        mDestinationViewModel.availableDestinations
            .observe(viewLifecycleOwner, DestinationEventObserver(this, 11))
        mDestinationViewModel.downloadedDestinations
            .observe(viewLifecycleOwner, DestinationEventObserver(this, 12))
        // The location helper receives Fragment.getContext rather than the context field.
        val locationUtils = DistanceUtils(getContext())
        // If location is on but fine location is not granted, permission is requested with code
        // 1002; onRequestPermissionsResult below has an empty body, so this class does not act on
        // the answer. If location is off, the helper's request starts with a
        // LocationPermissionRefresher tagged 0. The same class, tagged 1, handles pull-to-refresh.
        if (locationUtils.isLocationEnabled) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                val fragmentActivity = requireActivity()
                if (ContextCompat.checkSelfPermission(
                        fragmentActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        fragmentActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    ActivityCompat.requestPermissions(
                        fragmentActivity,
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        1002
                    )
                }
            }
        } else {
            locationUtils.requestLocation(LocationPermissionRefresher(this, 0))
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setColorSchemeResources(
                R.color.loginButton, R.color.onboarding_fade,
                R.color.colorPrimaryStatusBar
            )
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
            .setOnRefreshListener(LocationPermissionRefresher(this, 1))
        mHomeViewModel.homeRepository.successResult
            .observe(viewLifecycleOwner, DestinationEventObserver(this, 1))
        mHomeViewModel.homeRepository.refreshTokenResult
            .observe(viewLifecycleOwner, DestinationEventObserver(this, 2))
        mHomeViewModel.homeRepository.updateTokenError
            .observe(viewLifecycleOwner, DestinationEventObserver(this, 3))
        // The device token is sent only for a logged-in user with a stored FCM token and device
        // id, while online, and while isUpdatedDeviceToken is false.
        if (PrefsRegistry.stateHolder.isLoggedIn &&
            !PrefsRegistry.settings.fcmToken.isNullOrEmpty() &&
            !PrefsRegistry.settings.deviceId.isNullOrEmpty() &&
            isInternetConnected(requireContext()) && !PrefsRegistry.stateHolder.isUpdatedDeviceToken
        ) {
            // deviceId was already checked as non-empty above, so its assertion holds unless the
            // stored value changes between the two reads.
            mHomeViewModel.updateDeviceToken2(
                WebServiceRequest.DeviceTokenRequest(
                    PrefsRegistry.settings.fcmToken,
                    "1",
                    PrefsRegistry.settings.deviceId!!
                )
            )
        }
    }

    /**
     * After a search, collects the entries flagged hasSearchKey from each list and sets section
     * visibility from those counts. If neither list has a match, only the not-found layout shows
     * and both headers hide. Otherwise both headers show and each no-item label follows the size
     * of its own match list. For example, one match among the available items and none among the
     * downloaded ones takes the second branch. txt_downloaded_no_item then shows,
     * txt_available_no_item hides, and the downloaded header gets the available_destinations text.
     */
    fun updateSearchVisibility(availableItems: List<DestinationModel>, downloadedItems: List<DestinationModel>) {
        val downloadedArrayList = ArrayList<DestinationModel>()
        val availableArrayList = ArrayList<DestinationModel>()
        if (availableItems.isNotEmpty()) {
            for (destinationModel in availableItems) {
                if (destinationModel.hasSearchKey) {
                    downloadedArrayList.add(destinationModel)
                }
            }
        }
        if (!downloadedItems.isEmpty()) {
            for (historyModel in downloadedItems) {
                if (historyModel.hasSearchKey) {
                    availableArrayList.add(historyModel)
                }
            }
        }

        val availableVisibility: Int
        val downloadVisiability: Int
        val notFoundVisibility: Int
        val availableListVisibility: Int
        val downloadedListVisibility: Int
        if (availableArrayList.size == 0 && downloadedArrayList.size == 0) {
            availableVisibility = View.GONE
            downloadVisiability = View.GONE
            notFoundVisibility = View.VISIBLE
            availableListVisibility = View.GONE
            downloadedListVisibility = View.GONE
        } else {
            availableVisibility = if (availableArrayList.size == 0) View.VISIBLE else View.GONE
            downloadVisiability = if (downloadedArrayList.size == 0) View.VISIBLE else View.GONE
            notFoundVisibility = View.GONE
            availableListVisibility = View.VISIBLE
            downloadedListVisibility = View.VISIBLE
        }
        if (availableArrayList.size != 0) {
            requireView().findViewById<View>(R.id.txt_downloaded_destinations)
                .findViewById<TextView>(R.id.txt_downloaded_destinations)
                ?.text = resources.getString(R.string.available_destinations_ready)
        } else {
            requireView().findViewById<View>(R.id.txt_downloaded_destinations)
                .findViewById<TextView>(R.id.txt_downloaded_destinations)
                ?.text = resources.getString(R.string.available_destinations)
        }
        requireView().findViewById<View>(R.id.txt_downloaded_no_item)
            .findViewById<TextView>(R.id.txt_downloaded_no_item)
            ?.visibility = availableVisibility
        requireView().findViewById<View>(R.id.txt_available_no_item)
            .findViewById<TextView>(R.id.txt_available_no_item)
            ?.visibility = downloadVisiability
        requireView().findViewById<View>(R.id.search_result_not_found)
            .findViewById<LinearLayout>(R.id.search_result_not_found)
            ?.visibility = notFoundVisibility
        requireView().findViewById<View>(R.id.txt_downloaded_destinations)
            .findViewById<TextView>(R.id.txt_downloaded_destinations)
            ?.visibility = availableListVisibility
        requireView().findViewById<View>(R.id.txt_available_destinations)
            .findViewById<TextView>(R.id.txt_available_destinations)
            ?.visibility = downloadedListVisibility
    }

    /**
     * Toggles only the loading_indicator layout; updateListVisibility calls it with true and
     * onViewCreated with false.
     */
    fun setLoadingIndicator(show: Boolean) {
        if (show) {
            requireView().findViewById<View>(R.id.loading_indicator)
                .findViewById<LinearLayout>(R.id.loading_indicator)?.visibility = View.GONE
        } else {
            requireView().findViewById<View>(R.id.loading_indicator)
                .findViewById<LinearLayout>(R.id.loading_indicator)?.visibility = View.VISIBLE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_destination_selection, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onResultReceived(result: ErrorCodeHolder) {
        // POSTING delivers on whatever thread posted the event, so the work is re-posted to the
        // main looper, where view changes are allowed. It therefore runs later, not during the
        // post call.
        Handler(Looper.getMainLooper()).post(RunnableDispatcher(this, result))
    }

    /**
     * These read-only accessors throw until onViewCreated has run. mContext is the exception: it
     * is null before onAttach.
     */
    val destinationViewModel: DestinationViewModel get() = mDestinationViewModel
    val homeViewModel: HomeViewModel get() = mHomeViewModel
    val mContext: Context? get() = context
    val availableAdapter: DownloadableDestinationAdapter? get() = model
    @JvmField var downloadableAdapter: DownloadableDestinationAdapter? = null
    @JvmField var downloadedAdapter: DownloadedDestinationAdapter? = null
    @JvmField var clearStarted = false
    @JvmField var clearFinished = false
    /**
     * The cast is unchecked because generics are erased, so a non-Category element fails only when
     * it is read as a Category.
     */
    fun showSearchCategories(context: Context, categories: List<Any>) = showCategories(context, categories as List<Category>)

    companion object {
        @JvmStatic
        fun openWebView(fragment: DestinationSelectionFragment, title: String?, url: String?) {
            val data = Bundle()
            data.putString(WebConstant.WEBVIEW_TITLE, title)
            data.putString(WebConstant.WEBVIEW_URL, url)
            val context = fragment.requireContext()
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtras(data)
            context.startActivity(intent)
        }
    }
}
