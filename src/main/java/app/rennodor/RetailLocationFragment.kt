/*
 * Shows one place held in the companion's oPlace, which onCreate takes from the activity-scoped
 * HomeViewModel: a horizontal snapping media carousel, a three-tab pager, a rating line, a reviews
 * bottom sheet and a narration toggle. Call order matters: viewModelFactory must be set before
 * onCreate, which first reads homeViewModel. onCreateView then builds the fragment-scoped
 * ReviewViewModel, and onViewCreated reads both. LiveData results go to ReviewObserver instances,
 * each with its own numeric tag. Narration through the shared AudioPlayer.instance and the
 * carousel's player exclude each other: starting one pauses or stops the other.
 */
package app.rennodor

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.db.entity.UserReview
import com.bririza.discovermaps.ui.common.model.SlideItem
import com.bririza.discovermaps.ui.custom.SpeedyLinearLayoutManager
import com.bririza.discovermaps.ui.home.view.MainActivity
import com.bririza.discovermaps.ui.map.view.FullScreenImageActivity
import com.bririza.discovermaps.ui.map.view.FullScreenVideoActivity
import com.bririza.discovermaps.ui.rateandreview.model.ReviewData
import app.home.coroutines.HomeViewModel
import app.modeldisplay.getAds
import app.modeldisplay.OverviewFragment
import app.tour2.TourListFragment
import app.offer.list.OfferListFragment
import app.review.ReviewViewModel
import app.ratereview.RateReviewDialog
import app.util2.ActionClickListener
import app.util2.UiHelper
import app.ads.SlideAdapter2
import app.dateformat.DateStyles
import app.dialogs.ErrorDialogFragment
import app.prefs.PrefsRegistry
import media.AudioPlayer
import review.ReviewAdapter
import app.home.pager.HomePagerAdapter
import dialog.DialogBuilder
import app.backpress.BackPressCallback
import callback.BackPressHandler
import callback.MediaListener
import offers.OfferItemActions
import listeners.TabListener
import events.ResultEvent
import kotlinx.android.synthetic.main.fragment_retail_location.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

/**
 * Receives callbacks as the click listener of four views, as the static listener of the tour and
 * offer lists, as the RateReviewDialog listener, as the carousel adapter's media listener and as
 * an EventBus subscriber.
 */
class RetailLocationFragment  : ErrorDialogFragment(), View.OnClickListener, OfferItemActions, TabListener,BackPressHandler,
    MediaListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
    /**
     * Assigned in this class only when the place has categoryId 0; the reviews-sheet click reads
     * it as the subtitle.
     */
    lateinit var categoryName: String
    /**
     * When non-null, the reviews sheet shows its average and total in place of the place's own
     * userRating and totalReviewcount.
     */
    var reviewData: ReviewData? = null
    lateinit var viewModel: ReviewViewModel
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Must hold a path before narration is switched on, because the speaker click passes it
     * straight to AudioPlayer.
     */
    lateinit var audioPath: String
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Scoped to the activity, so sibling fragments share the same instance; the factory lambda
     * runs lazily on first access, which happens in onCreate.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>() { viewModelFactory }
    private lateinit var baseActivity: MainActivity

    /**
     * Holds the dot TextViews that showDots rebuilds; it is cleared and refilled on every call.
     */
    private val itemLayout: ArrayList<TextView> = ArrayList()
    /**
     * Lives on the fragment rather than the view, so items survive view recreation; a non-empty
     * list stops onViewCreated from fetching ads again.
     */
    @JvmField var slideItems: ArrayList<SlideItem> = ArrayList()
    @JvmField var reviewTriggered = false
    private var listener: RecyclerView.OnScrollListener? = null
    lateinit var adapter: SlideAdapter2
    var dialogCallback: ReviewAdapter? = null
    /**
     * Searched in the rate-and-review click for the current user's earlier review; null or empty
     * leaves the dialog blank.
     */
    private var reviewList: java.util.ArrayList<UserReview>? = null
    lateinit var overViewFragment: OverviewFragment
    lateinit var toursListFragment: TourListFragment
    lateinit var offerListFragment: OfferListFragment
    private var hasLoaded = false
    /**
     * Runs after onCreate has set oPlace, so every getPlace() call here is safe from the lateinit
     * check, while the !! reads throw if the place lacks an id.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity.findViewById<ImageView>(R.id.img_tour_icon).setImageDrawable(
            requireContext().getDrawable(R.drawable.icn_scan))
        // Writes a process-wide value, so it stays in effect for any other screen that reads
        // DateStyles after this one.
        DateStyles.timeStyle = 2
        bt_donate.visibility = View.GONE

        iv_speaker.setOnClickListener(this)
        bt_donate.setOnClickListener(this)
        tvReview.setOnClickListener(this)
        tvRateAndReview.setOnClickListener(this)

        // Created here because onPause and onBackPressed read the behavior; the sheet starts
        // hidden until the review count is tapped.
        bottomSheetBehavior = BottomSheetBehavior.from(requireView().findViewById(R.id.review_bottom_sheet))
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        val homePagerAdapter = HomePagerAdapter(childFragmentManager)
        val bundleOverview = Bundle()
        bundleOverview.putString("shareUrl", "")
        overViewFragment = OverviewFragment()
        overViewFragment.arguments = bundleOverview
        //for Tour/Event
        val toursBundle = Bundle()
        // The same bundle goes to both the tours list and the offers list, so both receive
        // identical coordinates, placeId and sort value.
        toursBundle.putString("place_latitude", getPlace().latitude)
        toursBundle.putString("place_longitude", getPlace().longitude)
        toursBundle.putInt("reviewTpe",1)
        toursBundle.putInt("placeId", getPlace().placeId!!)
        toursBundle.putInt("sortBy", 3)
        toursListFragment = TourListFragment()
        toursListFragment.arguments = toursBundle
        // A static slot, so the most recently created view of this fragment receives the tour list
        // callbacks.
        TourListFragment.listener = this
        //for offers
        offerListFragment = OfferListFragment()
        offerListFragment.arguments = toursBundle
        OfferListFragment.offerNavigator = this
        homePagerAdapter.addFragment(
            overViewFragment,
            getString(R.string.overview)
        )
        homePagerAdapter.addFragment(toursListFragment, getString(R.string.experiences))
        homePagerAdapter.addFragment(offerListFragment, getString(R.string.offers))
        // With autoRefresh true the tab layout listens for adapter changes, so assigning the
        // adapter on the next line creates the three tabs that getTabAt reads below.
        home_tab_layout.setupWithViewPager(home_viewpager, true)
        home_viewpager?.adapter = homePagerAdapter

        // Each tab gets its own inflated copy of the same layout; only the first is coloured
        // active because tab 0 starts selected, and later colour changes are left to the listener
        // added further down.
        val inflater1 = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view1 = inflater1.inflate(R.layout.custom_tab_layout, null, false)
        val inflater2 = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view2 = inflater2.inflate(R.layout.custom_tab_layout, null, false)
        val inflater3 = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view3 = inflater3.inflate(R.layout.custom_tab_layout, null, false)

        view1.findViewById<TextView>(R.id.tvTab).text=getString(R.string.overview)

        view1.findViewById<TextView>(R.id.tvTab).setTextColor(requireContext().resources.getColor(R.color.tabActiveBlue))
        view1.findViewById<ImageView>(R.id.ivTab).setImageDrawable(resources.getDrawable(R.drawable.tab_icon_overview))
        view2.findViewById<TextView>(R.id.tvTab).text=getString(R.string.nearby_experiences)
        view2.findViewById<ImageView>(R.id.ivTab).setImageDrawable(resources.getDrawable(R.drawable.tab_icon_tours))
        view3.findViewById<TextView>(R.id.tvTab).text=getString(R.string.offers)
        view3.findViewById<ImageView>(R.id.ivTab).setImageDrawable(resources.getDrawable(R.drawable.tab_icon_offers))
        // The safe calls skip a tab silently if the pager produced fewer than three tabs.
        home_tab_layout.getTabAt(0)?.customView = view1
        home_tab_layout.getTabAt(1)?.customView = view2
        home_tab_layout.getTabAt(2)?.customView = view3

        requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).setText(R.string.museum_label)
        setupToolbar(requireView().findViewById(R.id.tool_common), null, true, R.drawable.back_icon_in_violet_bg)
        tool_common.setNavigationOnClickListener { onBackPressed() }
        home_tab_layout.addOnTabSelectedListener(TabColorListener(this))
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again when the view is recreated.
        viewModel.reviewRepository.liveData.observe(
            viewLifecycleOwner,
            ReviewObserver(this, 1)
        )

        viewModel.reviewRepository.addReviewResult.observe(
            viewLifecycleOwner,
            ReviewObserver(this, 2)
        )
        viewModel.reviewRepository.refreshTokenResult.observe(
            viewLifecycleOwner,
            ReviewObserver(this, 3)
        )
        viewModel.reviewRepository.errorMessage.observe(
            viewLifecycleOwner,
            ReviewObserver(this, 4)
        )
        getReviewViewModel().doesContainAvatarAudio(getPlace().placeId!!).observe(viewLifecycleOwner, ReviewObserver(this,5))

    // A rating such as 3.86 shows as "3.9"; String.format uses the default locale, so some devices
    // show a decimal comma.
    if (getPlace().userRating != 0.0f && getPlace().userRating != null) {
            rate_value_tv.visibility = android.view.View.VISIBLE
            rate_value_tv.text = String.format("%.1f", getPlace().userRating)
        } else {
            rate_value_tv.visibility = android.view.View.GONE
        }

        tvTitle.text = getPlace().name

        // A non-zero count, for example 12, fills the review_count string with "12"; zero switches
        // to the no-reviews label.
        tvReview.text = if(getPlace().totalReviewcount!=0) {
            getString(R.string.review_count,getPlace().totalReviewcount.toString())
        }
        else
            getString(R.string.no_reviews_label)

        val latitude: String = getPlace().latitude!!
        val longitude: String = getPlace().longitude!!
        // Category 0 means no lookup: categoryName becomes empty and the toolbar title is hidden.
        if (getPlace().categoryId != 0) {
            getReviewViewModel().getCategoryById(getPlace().categoryId!!)
                .observe(viewLifecycleOwner, ReviewObserver(this, 0))
        } else {
            categoryName = ""
            requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).visibility = View.GONE
        }
        // The adapter outlives a destroyed view, so an earlier instance's player is paused before
        // the new adapter replaces it.
        if (this::adapter.isInitialized) {
            adapter.pausePlayer()
        }


        // setup our place recycler view
        val snapHelper: SnapHelper = LinearSnapHelper()

        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling listener,
        // so the listener is cleared first.
        recycler_video_image.layoutManager = SpeedyLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        recycler_video_image.onFlingListener = null
        snapHelper.attachToRecyclerView(recycler_video_image)

        // The adapter receives the same slideItems list object, so items the ads observer adds to
        // that list are the ones the adapter shows.
        adapter = SlideAdapter2(slideItems, this,3)
        recycler_video_image.adapter = adapter
        // Ads are requested only when there are no items yet; lastLocation may be null, in which
        // case null coordinates are passed on.
        if (slideItems.isEmpty()) {
            getReviewViewModel().getAds(requireActivity(), getPlace().placeId!!,getPlace().categoryId, baseActivity.lastLocation?.latitude,baseActivity.lastLocation?.longitude)
                .observe(viewLifecycleOwner, ReviewObserver(this,7))
        } else {
            // With items already present, the dot row appears only when there are at least two
            // slides.
            if (slideItems.size < 2) layoutDots.visibility = View.GONE else layoutDots.visibility = View.VISIBLE
        }

        recycler_video_image.addOnScrollListener(PlaceScrollListener(this))
        // The connection type is probed here, but the result is not acted on.
        val connMgr = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val network = connMgr.activeNetwork
            val networkCapabilities =
                connMgr.getNetworkCapabilities(network)
            if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                ))
            ) {
            } else if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            }
        } else {
            val activeNetwork = connMgr.activeNetworkInfo
            if (activeNetwork != null) {
                val isConnected = activeNetwork.isConnectedOrConnecting
                if (isConnected) {
                }
            }
        }
    }

    /**
     * The cast throws if the host is not MainActivity; reading place here is the first access to
     * homeViewModel, so viewModelFactory must already be set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        baseActivity = activity as MainActivity
        super.onCreate(savedInstanceState)
        // oPlace is static, so a second instance of this fragment overwrites the place seen by the
        // first.
        oPlace = getReviewViewModel().place;
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, unlike homeViewModel, so its review LiveData ends with the
        // fragment.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReviewViewModel::class.java)
        return inflater.inflate(R.layout.fragment_retail_location, container, false)
    }

    /**
     * Rebuilds the whole dot row on each call: with itemCount 3 and position 1 it adds three
     * inactive glyphs, then colours the second one active. position must be below itemCount, and
     * with a single item no dot is highlighted.
     */
    fun showDots(position: Int, itemCount: Int) {
        layoutDots.removeAllViews()
        itemLayout.clear()
        for (i in 0 until itemCount) {
            val textView = TextView(requireContext())
            textView.text = Html.fromHtml("&#8226;")
            textView.textSize = 35f
            textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.dots_inactive_color))
            // Add this TextView to the List<TextView> called itemLayout
            itemLayout.add(textView)
            itemLayout[i].setTextColor(ContextCompat.getColor(requireContext(), R.color.dots_inactive_color))
            // Attach this TextView to your ViewGroup
            layoutDots.addView(itemLayout[i])
        }
        if (itemLayout.size > 1) itemLayout[position].setTextColor(ContextCompat.getColor(requireContext(), R.color.dots_active_color))
    }

    override fun dismissPopups() {
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Shows the progress dialog stored in UiHelper's static field only when none is already
     * showing, then loads the place's reviews through the observer tagged 6.
     */
    private fun fetchDataSilently() {
        val activity = requireActivity();
        if (UiHelper.progressDialog?.isShowing != true) {
            UiHelper.progressDialog = DialogBuilder(1).create(activity)
            UiHelper.progressDialog!!.show()
        }
        viewModel.getReviewsByPlaceId(getPlace().placeId!!)
            .observe(viewLifecycleOwner, ReviewObserver(this, 6))
    }

    /**
     * Handles clicks for the back icon, donate button, speaker, rate-and-review and review count;
     * any other id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.bt_donate -> {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(getPlace().website))
                context?.startActivity(i)
            }
            R.id.iv_speaker -> {
                // The preference is flipped and then read back, so the branch follows the stored
                // value rather than a local copy.
                PrefsRegistry.mapPrefs.setMapOverviewNarrationOn(!PrefsRegistry.mapPrefs.isMapOverviewNarrationOn2)
                if (PrefsRegistry.mapPrefs.isMapOverviewNarrationOn2) {
                    iv_speaker.setImageResource(R.drawable.icn_play)
                    // The shared player is created on demand, so the play and stop calls below
                    // never go through a null instance.
                    if(AudioPlayer.instance== null){
                        AudioPlayer.instance = AudioPlayer()
                    }
                    AudioPlayer.instance?.play(requireContext(), audioPath, this, null, this)
                    // Narration and the carousel's media are not meant to play together, so
                    // turning narration on pauses the slide player, and turning it off resumes it.
                    adapter.pausePlayer()

                } else {
                    adapter.resumePlayer()
                    iv_speaker.setImageResource(R.drawable.icn_mute)
                    if(AudioPlayer.instance== null){
                        AudioPlayer.instance = AudioPlayer()
                    }
                    AudioPlayer.instance?.stop()
                }
            }
            R.id.tvRateAndReview -> {
                // Both analytics events fire before the guest check, so they are sent even when
                // the dialog is not opened.
                getReviewViewModel().ratingPlaceAnalytics(getPlace().placeId!!)
                getReviewViewModel().reviewPlaceAnalytics(getPlace().placeId!!)
                if(PrefsRegistry.stateHolder.isGuestUser()){
                    val hostActivity = activity
                    val message = getString(R.string.review_alert_msg)
                    val builder = AlertDialog.Builder(hostActivity)
                    builder.setTitle(hostActivity?.getString(R.string.app_name))
                    builder.setPositiveButton(R.string.login, ActionClickListener(hostActivity, 0))
                    builder.setNegativeButton(R.string.cancel_label, null)
                    builder.setMessage(message)
                    builder.create().show()
                    return
                }
                    // Takes the first review whose reviewedUserId matches the stored user id, so
                    // the dialog opens pre-filled with that user's comment and rating.
                    var review: UserReview? = null
                    if (reviewList != null) {
                        if (reviewList!!.size > 0) {
                            for (userReview: UserReview in reviewList!!) {
                                if (userReview.reviewedUserId==PrefsRegistry.stateHolder.getUserId()) {
                                    review = userReview;
                                    break
                                }
                            }
                        }
                    }
                        val bundle= Bundle()
                        if (review != null) {
                            bundle.putString("comments", review.comment)
                            bundle.putString("rating",review.rating.toString())
                        } else {
                            // With no earlier review the dialog receives an empty comment and
                            // rating "0.0".
                            bundle.putString("comments", "")
                            bundle.putString("rating","0.0")
                        }

                        // Copied to a local first because inside apply the name viewModelFactory
                        // resolves to the dialog's own property, so the assignment would not read
                        // this fragment's factory.
                        val viewMode: ViewModelProvider.Factory = viewModelFactory
                        RateReviewDialog().apply {
                            arguments = bundle
                            listener = this@RetailLocationFragment
                            viewModelFactory = viewMode
                            show(
                                this@RetailLocationFragment.childFragmentManager,
                                "RateAndReviewDialogFragment"
                            )

                        }
            }
            // Fills the sheet header from reviewData when present, otherwise from the place, where
            // the !! reads throw if userRating or totalReviewcount is null.
            R.id.tvReview -> {
                requireView().findViewById<RecyclerView>(R.id.review_recycler_view).setHasFixedSize(true)
                ivLogo.visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvRateTitle).text = getPlace().name
                requireView().findViewById<TextView>(R.id.tvSubTitle).text = categoryName
                if (reviewData != null) {
                    requireView().findViewById<TextView>(R.id.tvRating).text = String.format("%.1f", reviewData!!.AverageReview.toFloat())
                    requireView().findViewById<TextView>(R.id.tvReviewCount).text = getString(R.string.review_count,reviewData!!.total.toString())
                } else {
                    requireView().findViewById<TextView>(R.id.tvRating).text = String.format("%.1f", getPlace().userRating!!)
                    requireView().findViewById<TextView>(R.id.tvReviewCount).text = getString(R.string.review_count,getPlace().totalReviewcount!!.toString())
                }
                fetchDataSilently()
                requireView().findViewById<ConstraintLayout>(R.id.review_bottom_sheet).visibility = View.VISIBLE
                // Half-expanded is the state that onBackPressed checks, along with expanded,
                // before leaving the screen.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }

        }
    }

    /**
     * Adds up every rating and divides by the count: ratings 4, 5 and 3 give 12/3 = 4.0. An empty
     * list gives 0f/0, which is NaN, and a null rating throws.
     */
    fun averageRating(items: ArrayList<UserReview>): Float {
        var sum = 0f
        for (i in items) {
            sum += i.rating!!.toFloat()
        }
        return sum / items.size
    }


    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause; EventBus throws if the same subscriber is
        // registered twice, so the pairing must stay symmetric.
        EventBus.getDefault().register(this);
    }

    override fun onPause() {
        super.onPause()
        // Pausing narration here also resets the speaker icon, so the screen comes back muted.
        if(AudioPlayer.instance== null){
            AudioPlayer.instance = AudioPlayer()
        }
        AudioPlayer.instance?.pause()
        iv_speaker.setImageResource(R.drawable.icn_mute)
        EventBus.getDefault().unregister(this);
        if (this::adapter.isInitialized) {
            adapter.pausePlayer()
        }
        // A bottom sheet can be set to STATE_HIDDEN only when it is hideable, so the flag is set
        // first.
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        requireView().findViewById<ConstraintLayout>(R.id.review_bottom_sheet).visibility = View.GONE
    }
    /**
     * Shows the progress overlay and keeps rating and comment in public fields before sending the
     * review with type 1 for this place.
     */
    override fun onReviewSubmitted(rating: Double, Comment: String) {
        rlProgressParent.visibility = View.VISIBLE
        pendingRating = rating;
        pendingComment=Comment
        viewModel.addReview2(getPlace().placeId!!,1, rating, Comment)
    }
    var pendingRating = 0.0;
    var pendingComment="";

    override fun setLoading(visibility: Boolean) {
    }

    override fun trackAdShown(position: Int?) {
    }


    override fun onBackPressed() {
            
            // An open reviews sheet takes the back press: the sheet only closes and the screen
            // stays.
            if(bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
                bottomSheetBehavior.state== BottomSheetBehavior.STATE_HALF_EXPANDED  ){
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }

            // For media types 4 and 5 without a timer, each item's stored count is raised by one,
            // for example 7 to 8, before the screen closes.
            for (slideItem in slideItems) {
                if (slideItem.mediaType == 5 || slideItem.mediaType == 4) {
                    if (slideItem.isTimerNeeded) continue
                    val viewCount = slideItem.viewCount + 1
                    getReviewViewModel().updateViewCount(slideItem.placeid!!, viewCount)
                }
            }
            // Clearing the list means the next view of this fragment fetches ads again.
            slideItems.clear()
            (activity as BackPressCallback).onFragmentBack("RetailLocationFragment")

    }

    /**
     * Each ad callback below forwards the ad id and place id to a view-model analytics call; a
     * null adsId throws at the !!.
     */
    override fun trackVideoAdShown(adsId: Int?) {
        getReviewViewModel().videoAdPlayedAnalytics(adsId!!, getPlace().placeId!!)
    }

    override fun trackBoosterAd(adsId: Int?) {
        getReviewViewModel().viewedBoostedAnalytics(adsId!!, getPlace().placeId!!)
    }

    override fun trackAdFailed(adsId: Int?) {
        getReviewViewModel().viewedNormalAnalytics(adsId!!, getPlace().placeId!!)
    }

    override fun onPlaceSelected(adsId: Int?) {
        getReviewViewModel().moreButtonTappedAnalytics(adsId!!, getPlace().placeId!!)
    }

    override fun onImageClick(slideItem: SlideItem?) {
        val intent = Intent(activity, FullScreenImageActivity::class.java)
        intent.putExtra("imageItem", slideItem)
        requireContext().startActivity(intent)
    }

    override fun onVideoClick(slideItem: SlideItem?) {
        val intent = Intent(activity, FullScreenVideoActivity::class.java)
        intent.putExtra("videoItem", slideItem)
        requireContext().startActivity(intent)
    }

    /**
     * The ad id sent on is taken from the slide's placeid field, while place_id carries the
     * current place.
     */
    override fun onSkipClick(slideItem: SlideItem?) {
        val bundle = Bundle()
        bundle.putInt("adsId", slideItem!!.placeid!!)
        bundle.putInt("mediaType", slideItem.mediaType)
        bundle.putInt("place_id", getPlace().placeId!!)
        (activity as MainActivity?)?.navigateTo<Any>("AdsDetailsFragment", bundle)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    /**
     * Both accessors return the same activity-scoped homeViewModel.
     */
    fun  getReviewViewModel():HomeViewModel{
        return homeViewModel;
    }
    fun getPlaceViewModel(): HomeViewModel = homeViewModel
    fun getSlideAdapter(): SlideAdapter2 = adapter
    /**
     * requireView throws if the fragment has no view at the time of the call.
     */
    fun findViewById(id: Int): View = requireView().findViewById(id)
    lateinit var userReviews: ArrayList<UserReview>
    var layoutManager: RecyclerView.LayoutManager? = null

    fun hideLoader() {
        dismissDialog()
    }

    /** The bottom sheet's rating and count, from the review summary. */
    fun updateReviewSummary() {
        // reviewData must be set before this is called, because both lines dereference it with !!.
        requireView().findViewById<TextView>(R.id.tvRating).text = String.format("%.1f", reviewData!!.AverageReview.toFloat())
        requireView().findViewById<TextView>(R.id.tvReviewCount).text = getString(R.string.review_count, reviewData!!.total.toString())
    }

    companion object {
        /**
         * Static and lateinit: any getPlace() call before some instance's onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var oPlace: Place
        val sharedPlace: Place get() = oPlace
        @JvmStatic public  fun getPlace(): Place {
            return oPlace
        }
    }

    /**
     * When narration ends, the icon returns to mute and the shared player's position goes back to
     * 0.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        iv_speaker.setImageResource(R.drawable.icn_mute)
        if(AudioPlayer.instance== null){
            AudioPlayer.instance = AudioPlayer()
        }
        AudioPlayer.instance?.position=0
    }

    override fun onPrepared(p0: MediaPlayer?) {
    }

    /**
     * Stops narration when the fragment itself is destroyed, not only when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        if(AudioPlayer.instance== null){
            AudioPlayer.instance = AudioPlayer()
        }
        AudioPlayer.instance?.stop()
    }

    /**
     * Called when carousel media starts; stopping narration and muting the icon keeps the two
     * sources from overlapping.
     */
    override fun onMediaStarted(isMuted: Boolean) {
        if(AudioPlayer.instance== null){
            AudioPlayer.instance = AudioPlayer()
        }
        AudioPlayer.instance?.stop()
        iv_speaker.setImageResource(R.drawable.icn_mute)
    }

    /**
     * Delivered only while registered, between onResume and onPause; POSTING runs the handler on
     * the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onResultReceived(result: ResultEvent) {
                throw NullPointerException()
    }


}
