/*
 * Shows one selected place: a horizontal carousel of media slides with indicator dots, a
 * three-page tab pager, a narration speaker toggle, a donate link and a review bottom sheet.
 * onCreate reads the place from the activity-scoped HomeViewModel into the companion oPlace, and
 * nearly every handler then reads oPlace.placeId with !!. onViewCreated wires the click handlers,
 * builds the pager, registers LiveData observers on both view models, and requests slides only
 * when none are already held. Narration goes through the shared AudioPlayer.instance, which is
 * created lazily wherever it is touched, and slide media and narration pause each other. The
 * review sheet is opened half-expanded from tvReview and hidden again by back press and in
 * onPause.
 */
package app.modeldisplay

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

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

import app.dialogs.ErrorDialogFragment as BaseMapOverviewFragment
import callback.BackPressHandler
import app.backpress.BackPressCallback as IBackPressCallBack
import callback.MediaListener
import app.util2.ActionClickListener
import app.dateformat.ScreenTracker
import dialog.DialogBuilder
import events.PlaceResultEvent
import app.home.coroutines.HomeViewModel
import app.ui.RecyclerLayoutUtils
import app.util2.UiHelper
import app.util2.ActionClickListener as LoginClickListener
import media.AudioPlayer
import offers.OfferItemActions
import app.offer.list.OfferListFragment
import app.home.pager.HomePagerAdapter
import app.prefs.PrefsRegistry
import app.ratereview.RateReviewDialog as RateAndReviewDialogFragment
import app.review.ReviewViewModel
import review.ReviewAdapter
import app.ads.SlideAdapter2 as SlideAdapter
import listeners.TabListener
import app.modeldisplay.PlaceDetailObserver as OverviewObserver
import app.modeldisplay.TabColorListener as OverviewTabSelectedListener
import app.modeldisplay.DonateSheetCallback as ReviewSheetCallback
import app.modeldisplay.PlaceScrollListener as SlideScrollListener
import app.tour2.TourListFragment

import kotlinx.android.synthetic.main.fragment_new_map_overview.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One instance serves as the callback for several listener interfaces, so it is passed as the
 * listener to the slide adapter, the review dialog, the tour and offer lists and the audio player.
 */
class MapOverviewFragment : BaseMapOverviewFragment(), View.OnClickListener, OfferItemActions, TabListener,
    BackPressHandler, MediaListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {

    /**
     * Both list fragments are created in onViewCreated, which also stores this fragment in static
     * fields on their classes.
     */
    lateinit var toursListFragment: TourListFragment
    lateinit var offerListFragment: OfferListFragment
    var isLoaded = false
    lateinit var viewModel: ReviewViewModel
    /**
     * Used by onCreateView for the review view model and by the lazy homeViewModel delegate, so it
     * must be assigned before either runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var baseActivity: MainActivity
    /**
     * Set to an empty string in onViewCreated only when categoryId is 0. The tvReview handler
     * reads it, and reading a lateinit before any assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var categoryName: String
    var reviewData: ReviewData? = null
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    var layoutManager: RecyclerView.LayoutManager? = null
    var reviewAdapter: ReviewAdapter? = null
    lateinit var adapter: SlideAdapter
    var selectedTitle: String? = null
    /**
     * Searched by the rate-and-review handler for the current user's own entry. When it is null or
     * empty, the dialog opens with an empty comment and a rating of 0.0.
     */
    var reviews: ArrayList<UserReview>? = null
    /**
     * Holds the last values passed to onReviewSubmitted. They are stored before addReview2 is
     * called.
     */
    var rating = 0.0
    lateinit var overViewFragment: OverviewFragment
    /**
     * Shared with the host activity and built lazily with viewModelFactory on first access; the
     * first access is the read of selectedPlace in onCreate.
     */
    private val homeViewModel: HomeViewModel by activityViewModels { viewModelFactory }
    /**
     * Rebuilt by addDotsIndicator, so index i is always the dot for slide position i.
     */
    var dots = ArrayList<TextView>()
    var comment = ""
    /**
     * Kept across view recreation. onViewCreated requests slides only when the list is empty, and
     * onBackPressed clears it after counting views.
     */
    @JvmField var slideItems = ArrayList<SlideItem>()
    @JvmField var isFirstLoad = false
    /**
     * Passed to AudioPlayer when the speaker is switched on. As a lateinit, it throws if the
     * speaker is tapped before it is assigned.
     */
    lateinit var audioPath: String

    /**
     * Back press closes an open review sheet first: when the sheet is expanded or half-expanded it
     * is only hidden. Otherwise view counts are recorded, the slides are dropped and the host is
     * told to leave. For example, a sheet in STATE_COLLAPSED does not count as open, so back
     * leaves the screen.
     */
    override fun onBackPressed() {
        val state = bottomSheetBehavior.state
        if (state != BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HALF_EXPANDED) {
            // Count a view for every ad slide that has no timer of its own
            for (item in slideItems) {
                if ((item.mediaType == 5 || item.mediaType == 4) && !item.isTimerNeeded) {
                    // Each slide that qualifies gets its stored viewCount plus one, so 7 is sent
                    // as 8. placeid must be non-null here, or !! throws.
                    homeViewModel.updateViewCount(item.placeid!!, item.viewCount + 1)
                }
            }
            // Clearing the list means that if this instance's view is created again, onViewCreated
            // finds it empty and requests slides again.
            slideItems.clear()
            (activity as IBackPressCallBack).onFragmentBack("MapOverViewFragment")
            return
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Removes every dot and rebuilds the row, so the row always holds exactly count dots, then
     * colours the selected one. With count 1 no dot is highlighted, because only two or more dots
     * get a selection. When count is above 1, selectedPosition must be below count or the index
     * throws.
     */
    fun addDotsIndicator(selectedPosition: Int, count: Int) {
        layoutDots.removeAllViews()
        dots.clear()
        for (i in 0 until count) {
            val dot = TextView(context)
            dot.text = Html.fromHtml("&#8226;")
            dot.textSize = 35.0f
            dot.setTextColor(ContextCompat.getColor(context!!, R.color.dots_inactive_color))
            dots.add(dot)
            dots[i].setTextColor(ContextCompat.getColor(context!!, R.color.dots_inactive_color))
            layoutDots.addView(dots[i])
        }
        if (dots.size > 1) {
            dots[selectedPosition].setTextColor(ContextCompat.getColor(context!!, R.color.dots_active_color))
        }
    }

    /**
     * Reuses the shared progress dialog if one is already showing; otherwise it builds and shows a
     * new one. It then observes this place's reviews with an observer tagged 1.
     */
    fun loadReviews() {
        val hostActivity = activity!!
        val dialog = UiHelper.progressDialog
        if (dialog == null || !dialog.isShowing) {
            val loader = DialogBuilder(1).build(hostActivity)
            UiHelper.progressDialog = loader
            loader.show()
        }
        viewModel.getReviewsByPlaceId(oPlace.placeId!!).observe(viewLifecycleOwner, OverviewObserver(this, 1))
    }

    /**
     * Runs when slide media starts: narration is paused and the speaker shows muted. The narration
     * preference is left unchanged, so the next speaker tap flips it from its stored value.
     */
    override fun onMediaStarted(isVideo: Boolean) {
        if (AudioPlayer.instance == null) {
            AudioPlayer.instance = AudioPlayer()
        }
        AudioPlayer.instance?.pause()
        iv_speaker.setImageResource(R.drawable.icn_mute)
    }

    /**
     * Shows the loader the same way loadReviews does, keeps the submitted values and posts them
     * with addReview2. The addReviewResult stream observed in onViewCreated carries the outcome.
     */
    override fun onReviewSubmitted(rating: Double, comment: String) {
        val hostActivity = activity!!
        val dialog = UiHelper.progressDialog
        if (dialog == null || !dialog.isShowing) {
            val loader = DialogBuilder(1).build(hostActivity)
            UiHelper.progressDialog = loader
            loader.show()
        }
        this.rating = rating
        this.comment = comment
        viewModel.addReview2(oPlace.placeId!!, 1, this.rating, this.comment)
    }

    /**
     * Single dispatcher for the views whose click listener is this fragment. Any id that is not
     * listed falls into the empty else branch.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.bt_donate -> {
                homeViewModel.logDonateTapped(oPlace.placeId!!)
                var donateUrl = oPlace.donateUrl!!
                if (!URLUtil.isValidUrl(donateUrl)) {
                    donateUrl = "https://$donateUrl"
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(donateUrl))
                context?.startActivity(intent)
            }
            R.id.iv_back -> onBackPressed()
            R.id.iv_speaker -> {
                // The stored flag is flipped first, and the branch below acts on the new value.
                // When on, it plays audioPath and pauses slide media; when off, it resumes slide
                // media and pauses narration.
                PrefsRegistry.mapPrefs.setMapOverviewNarrationOn(!PrefsRegistry.mapPrefs.isMapOverviewNarrationOn())
                if (PrefsRegistry.mapPrefs.isMapOverviewNarrationOn()) {
                    iv_speaker.setImageResource(R.drawable.icn_play)
                    if (AudioPlayer.instance == null) {
                        AudioPlayer.instance = AudioPlayer()
                    }
                    AudioPlayer.instance?.play(context!!, audioPath, this, null, this)
                    adapter.pausePlayer()
                } else {
                    adapter.resumePlayer()
                    iv_speaker.setImageResource(R.drawable.icn_mute)
                    if (AudioPlayer.instance == null) {
                        AudioPlayer.instance = AudioPlayer()
                    }
                    AudioPlayer.instance?.pause()
                }
            }
            R.id.tvRateAndReview -> {
                if (PrefsRegistry.stateHolder.isGuestUser2()) {
                    // Guests have to log in before they can review
                    val hostActivity = activity
                    val message = getString(R.string.review_alert_msg)
                    val builder = AlertDialog.Builder(hostActivity)
                    builder.setTitle(hostActivity?.getString(R.string.app_name))
                    builder.setPositiveButton(R.string.login, LoginClickListener(hostActivity, 0))
                    builder.setNegativeButton(R.string.cancel_label, null)
                    builder.setMessage(message)
                    builder.create().show()
                    return
                }
                // Takes the first review whose reviewedUserId equals the stored user id. A null
                // reviewedUserId never matches, even if the stored id is also null.
                var review: UserReview? = null
                val reviewList = reviews
                if (reviewList != null && reviewList.size > 0) {
                    for (item in reviewList) {
                        val reviewedUserId = item.reviewedUserId
                        val userId = PrefsRegistry.stateHolder.getUserId2()
                        if (reviewedUserId != null && reviewedUserId == userId) {
                            review = item
                            break
                        }
                    }
                }
                // The dialog receives strings only: the user's earlier comment and
                // rating.toString() when a review was found, otherwise an empty comment and 0.0.
                val bundle = Bundle()
                val ratingText: String
                if (review != null) {
                    bundle.putString("comments", review.comment)
                    ratingText = review.rating.toString()
                } else {
                    bundle.putString("comments", "")
                    ratingText = "0.0"
                }
                bundle.putString("rating", ratingText)
                val factory = viewModelFactory
                val dialog = RateAndReviewDialogFragment()
                dialog.arguments = bundle
                dialog.listener = this
                dialog.viewModelFactory = factory
                dialog.show(childFragmentManager, "RateAndReviewDialogFragment")
            }
            R.id.tvReview -> {
                // Fills the sheet header with the place name and categoryName before loading
                // reviews and showing the sheet.
                viewModel.submitInquiry(oPlace.placeId!!, 1, 100)
                review_recycler_view.setHasFixedSize(true)
                ivLogo.visibility = View.GONE
                tvRateTitle.text = oPlace.name
                tvSubTitle.text = categoryName
                loadReviews()
                review_bottom_sheet.visibility = View.VISIBLE
                // onBackPressed treats half-expanded as open, so the next back press only hides
                // the sheet.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
            else -> {
            }
        }
    }

    /**
     * Runs when narration finishes: the icon goes back to muted and the shared player's position
     * is reset to 0.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        iv_speaker.setImageResource(R.drawable.icn_mute)
        if (AudioPlayer.instance == null) {
            AudioPlayer.instance = AudioPlayer()
        }
        AudioPlayer.instance?.position = 0
    }

    /**
     * baseActivity is captured before super.onCreate. oPlace is then reassigned from the shared
     * view model, so every later handler works on the place selected at creation time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        baseActivity = activity as MainActivity
        super.onCreate(savedInstanceState)
        oPlace = homeViewModel.selectedPlace
    }

    /**
     * Stops narration and slide playback, then hides the review sheet and sets its view to GONE,
     * so the screen comes back with the sheet closed. The unregister pairs with the register in
     * onResume: EventBus throws when an already registered subscriber registers again, so the two
     * calls must stay balanced.
     */
    override fun onPause() {
        super.onPause()
        if (AudioPlayer.instance == null) {
            AudioPlayer.instance = AudioPlayer()
        }
        AudioPlayer.instance?.pause()
        iv_speaker.setImageResource(R.drawable.icn_mute)
        EventBus.getDefault().unregister(this)
        // Guards against a pause that comes before onViewCreated has assigned the adapter.
        if (::adapter.isInitialized) {
            adapter.pausePlayer()
        }
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        review_bottom_sheet.visibility = View.GONE
    }

    /**
     * Receives events only while registered, that is between onResume and onPause. POSTING
     * delivers on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onResultReceived(result: PlaceResultEvent) {
        throw NullPointerException()
    }

    /**
     * Builds the whole screen each time the view is created. The order matters in places:
     * bottomSheetBehavior is assigned before the sheet callback is added, and the slide adapter
     * exists before slides are requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity.findViewById<ImageView>(R.id.img_tour_icon)
            .setImageDrawable(context!!.getDrawable(R.drawable.icn_scan))
        ScreenTracker.currentScreen = 1
        iv_speaker.setOnClickListener(this)
        bt_donate.setOnClickListener(this)
        tvReview.setOnClickListener(this)
        tvRateAndReview.setOnClickListener(this)
        // Starts hidden; the tvReview handler is what shows it.
        val behavior = BottomSheetBehavior.from(review_bottom_sheet)
        bottomSheetBehavior = behavior
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        // Pages are added in the order overview, tours, offers, and the custom tab views below are
        // attached by the same indexes 0, 1 and 2.
        val pagerAdapter = HomePagerAdapter(childFragmentManager)
        val overviewArgs = Bundle()
        overviewArgs.putString("shareUrl", "")
        val overview = OverviewFragment()
        overview.arguments = overviewArgs
        overViewFragment = overview

        val listArgs = Bundle()
        listArgs.putString("place_latitude", oPlace.latitude)
        listArgs.putString("place_longitude", oPlace.longitude)
        listArgs.putInt("reviewTpe", 1)
        listArgs.putInt("placeId", oPlace.placeId!!)
        listArgs.putInt("sortBy", 3)
        val tours = TourListFragment()
        tours.arguments = listArgs
        TourListFragment.listener = this
        toursListFragment = tours
        // offerArgs is a copy of listArgs, so the tours fragment keeps its own sort key.
        val offerArgs = Bundle(listArgs)
        // After this line the tours list still reads sortBy 3 and the offers list reads 4. The
        // other keys, such as placeId and the coordinates, are the same in both.
        offerArgs.putInt("sortBy", 4)
        val offers = OfferListFragment()
        offers.arguments = offerArgs
        OfferListFragment.offerNavigator = this
        offerListFragment = offers

        pagerAdapter.addFragment(overViewFragment, getString(R.string.overview))
        pagerAdapter.addFragment(toursListFragment, getString(R.string.experiences))
        pagerAdapter.addFragment(offerListFragment, getString(R.string.offers))
        // The tab layout is bound before the adapter is set. TabLayout repopulates its tabs when
        // the adapter arrives, so the getTabAt calls further down find all three tabs.
        home_tab_layout.setupWithViewPager(home_viewpager)
        home_viewpager?.adapter = pagerAdapter

        // Custom views for the three tabs
        val overviewTab = (context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.custom_tab_layout, null, false)
        val toursTab = (context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.custom_tab_layout, null, false)
        val offersTab = (context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.custom_tab_layout, null, false)
        overviewTab.findViewById<TextView>(R.id.tvTab).text = getString(R.string.overview)
        overviewTab.findViewById<TextView>(R.id.tvTab)
            .setTextColor(context!!.resources.getColor(R.color.tabActiveBlue))
        overviewTab.findViewById<ImageView>(R.id.ivTab)
            .setImageDrawable(resources.getDrawable(R.drawable.tab_icon_overview))
        toursTab.findViewById<TextView>(R.id.tvTab).text = getString(R.string.nearby_experiences)
        toursTab.findViewById<ImageView>(R.id.ivTab)
            .setImageDrawable(resources.getDrawable(R.drawable.tab_icon_tours))
        offersTab.findViewById<TextView>(R.id.tvTab).text = getString(R.string.nearby_offers)
        offersTab.findViewById<ImageView>(R.id.ivTab)
            .setImageDrawable(resources.getDrawable(R.drawable.tab_icon_offers))
        // getTabAt returns null for an index that does not exist, and ?. then skips that tab
        // instead of throwing.
        home_tab_layout.getTabAt(0)?.setCustomView(overviewTab)
        home_tab_layout.getTabAt(1)?.setCustomView(toursTab)
        home_tab_layout.getTabAt(2)?.setCustomView(offersTab)

        toolbar_title.setText(R.string.museum_label)
        setupToolbar(tool_common, null, true, R.drawable.back_icon_in_violet_bg)
        tool_common.setNavigationOnClickListener(ActionClickListener(this))
        home_tab_layout.addOnTabSelectedListener(OverviewTabSelectedListener(this))
        bottomSheetBehavior.addBottomSheetCallback(ReviewSheetCallback(this))

        // Each repository stream gets its own observer tagged with a distinct integer. All are
        // bound to viewLifecycleOwner, so they stop receiving once the view is destroyed.
        viewModel.reviewRepository.liveData.observe(viewLifecycleOwner, OverviewObserver(this, 2))
        viewModel.reviewRepository.addReviewResult.observe(viewLifecycleOwner, OverviewObserver(this, 3))
        viewModel.reviewRepository.refreshTokenResult.observe(viewLifecycleOwner, OverviewObserver(this, 4))
        viewModel.reviewRepository.errorMessage.observe(viewLifecycleOwner, OverviewObserver(this, 5))
        homeViewModel.doesContainAvatarAudio(oPlace.placeId!!).observe(viewLifecycleOwner, OverviewObserver(this, 6))

        // Connectivity is checked here, but the result is not used
        val connectivityManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            }
        } else if (connectivityManager.activeNetworkInfo != null) {
            val networkInfo = connectivityManager.activeNetworkInfo!!
            networkInfo.isConnectedOrConnecting
        }

        tvTitle.text = oPlace.name
        // A null donateUrl also fails isValidUrl, so the button is hidden for it.
        if (!URLUtil.isValidUrl(oPlace.donateUrl)) {
            bt_donate.visibility = View.GONE
        } else {
            bt_donate.visibility = View.VISIBLE
        }
        // A userRating of 3.76 is shown as 3.8 through %.1f, while null or 0 hides the label.
        if (oPlace.userRating != 0.0f && oPlace.userRating != null) {
            rate_value_tv.visibility = View.VISIBLE
            rate_value_tv.text = "%.1f".format(oPlace.userRating)
        } else {
            rate_value_tv.visibility = View.GONE
        }
        val totalReviewcount = oPlace.totalReviewcount
        // Only a count of exactly 0 picks the no-reviews label. A count of 12, for example, is
        // formatted into review_count as 12.
        val reviewText = if (totalReviewcount == null || totalReviewcount != 0) {
            getString(R.string.review_count, oPlace.totalReviewcount.toString())
        } else {
            getString(R.string.no_reviews_label)
        }
        tvReview.text = reviewText

        // The place must have coordinates
        oPlace.latitude!!
        oPlace.longitude!!

        val categoryId = oPlace.categoryId
        // Only categoryId 0 takes the else branch; a null id enters the first branch, where !!
        // throws.
        if (categoryId == null || categoryId != 0) {
            homeViewModel.getCategoryById(oPlace.categoryId!!).observe(viewLifecycleOwner, OverviewObserver(this, 0))
        } else {
            categoryName = ""
            toolbar_title.visibility = View.GONE
        }
        if (::adapter.isInitialized) {
            adapter.pausePlayer()
        }
        val snapHelper = RecyclerLayoutUtils.attachLayoutManager(
            recycler_video_image,
            SpeedyLinearLayoutManager(context!!, 0, false)
        )
        // The fling listener is cleared first because attachToRecyclerView throws
        // IllegalStateException when the RecyclerView already has an OnFlingListener.
        recycler_video_image.onFlingListener = null
        snapHelper.attachToRecyclerView(recycler_video_image)
        // The adapter wraps this same slideItems list, so changes to that list are what the
        // carousel shows.
        adapter = SlideAdapter(slideItems, this, 3)
        recycler_video_image.adapter = adapter
        // With an empty list, slides are fetched using the activity's last location, whose
        // coordinates may be null. With one retained item the dots are hidden, and with two or
        // more they are shown; a view recreated with 3 retained items shows dots without fetching
        // again.
        if (slideItems.isEmpty()) {
            val hostActivity = activity!!
            val latitude = baseActivity.lastLocation?.latitude
            val longitude = baseActivity.lastLocation?.longitude
            homeViewModel.getPlaceSlides(oPlace.placeId!!, latitude, longitude, hostActivity)
                .observe(viewLifecycleOwner, OverviewObserver(this, 8))
        } else if (slideItems.size < 2) {
            layoutDots.visibility = View.GONE
        } else {
            layoutDots.visibility = View.VISIBLE
        }
        recycler_video_image.addOnScrollListener(SlideScrollListener(this))
    }

    /**
     * Like the other tracking callbacks below, this pairs the ad id with the current place id, and
     * a null adId throws at !!.
     */
    override fun trackAdShown(adId: Int?) {
        homeViewModel.logAdDisplayed(adId!!, oPlace.placeId!!)
    }

    override fun trackBoosterAd(adId: Int?) {
        homeViewModel.viewedBoostedAnalytics(adId!!, oPlace.placeId!!)
    }

    override fun trackVideoAdShown(adId: Int?) {
        homeViewModel.videoAdPlayedAnalytics(adId!!, oPlace.placeId!!)
    }

    override fun setLoading(enabled: Boolean) {
    }

    /**
     * Adds each review's rating as a Float and divides by the count, so ratings 4.0, 3.0 and 5.0
     * give 4.0. An empty list divides 0 by 0, which gives NaN for Float, and a null rating throws
     * at !!.
     */
    fun averageRating(list: List<UserReview>): Float {
        var total = 0.0f
        for (review in list) {
            total += review.rating!!.toFloat()
        }
        return total / list.size
    }

    override fun onImageClick(item: SlideItem) {
        Bundle().putSerializable("imageItem", item)
        // The tapped slide travels to the full-screen activity as a Serializable extra under
        // imageItem; onVideoClick does the same with videoItem.
        val intent = Intent(activity, FullScreenImageActivity::class.java)
        intent.putExtra("imageItem", item)
        context!!.startActivity(intent)
    }

    override fun onVideoClick(item: SlideItem) {
        Bundle().putSerializable("videoItem", item)
        val intent = Intent(activity, FullScreenVideoActivity::class.java)
        intent.putExtra("videoItem", item)
        context!!.startActivity(intent)
    }

    /**
     * Asks the host activity to show the ads details screen, passing the slide's placeid as adsId
     * along with its mediaType and the current place id.
     */
    override fun onSkipClick(item: SlideItem) {
        val bundle = Bundle()
        bundle.putInt("adsId", item.placeid!!)
        bundle.putInt("mediaType", item.mediaType)
        bundle.putInt("place_id", oPlace.placeId!!)
        (activity as MainActivity?)?.replaceFragment("AdsDetailsFragment", bundle)
    }

    override fun onPlaceSelected(adId: Int?) {
        homeViewModel.moreButtonTappedAnalytics(adId!!, oPlace.placeId!!)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The review view model is scoped to this fragment, so it is created again for a new
        // fragment instance but kept across view recreation.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReviewViewModel::class.java)
        return if (view != null) view else inflater.inflate(R.layout.fragment_new_map_overview, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPrepared(mp: MediaPlayer?) {
    }

    /**
     * Gives code outside this class access to the private homeViewModel.
     */
    fun getPlaceViewModel(): HomeViewModel = homeViewModel

    /**
     * Closes the progress dialog through the inherited dismissDialog.
     */
    fun hideLoading() {
        dismissDialog()
    }

    override fun onResume() {
        super.onResume()
        // Registering only while resumed means that events posted while the fragment is paused are
        // not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun trackAdFailed(adId: Int?) {
        homeViewModel.viewedNormalAnalytics(adId!!, oPlace.placeId!!)
    }

    override fun dismissPopups() {
    }

    /**
     * oPlace lives in the companion, so it is shared by every instance and can be reached from
     * Java through the static getPlace. Each onCreate reassigns it, and reading it before the
     * first assignment throws.
     */
    companion object {
        @JvmStatic
        lateinit var oPlace: Place

        @JvmStatic
        fun getPlace(): Place = oPlace
    }
}
