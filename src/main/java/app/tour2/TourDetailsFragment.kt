/*
 * Fills the tour details screen. onViewCreated starts the tour load, subscribes TourDetailObserver
 * kinds 0 to 5 to the repository streams, and registers restoreShared. Clicks open the calendar,
 * the rate dialog or the website, or send an inquiry. The companion's tour and id are shared by
 * every instance, so restoreShared resets them when this screen is again the latest. Submitting a
 * review or an inquiry shows the loading dialog until the matching observer kind answers.
 */
package app.tour2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.recyclerview.widget.RecyclerView
import app.ads.SlideAdapter2
import app.backpress.BackPressCallback
import app.dialogs.ErrorDialogFragment
import app.home.coroutines.HomeViewModel
import app.profile.CalendarDialogFragment
import app.ratereview.RateReviewDialog
import app.review.GetReviewsByTourId
import app.review.GetTour
import app.review.ReviewViewModel
import app.util2.UiHelper
import callback.BackPressHandler
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.DepartureDetails
import com.bririza.discovermaps.db.entity.Tour
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.common.model.SlideItem
import com.bririza.discovermaps.ui.home.view.MainActivity
import com.bririza.discovermaps.ui.rateandreview.model.ReviewData
import com.bririza.discovermaps.db.entity.UserReview
import dagger.android.DispatchingAndroidInjector
import kotlinx.coroutines.Dispatchers
import listeners.TabListener
import offers.OfferItemActions
import review.ReviewAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Tour details: the carousel, details, reviews (and adding one), the departures, and "Inquire
 * now" with a date from the calendar and the guest counts (tour/enquiry). The tour comes from
 * Room; TourDetailObserver fills the screen from each stream, its kind naming the stream.
 */
class TourDetailsFragment : ErrorDialogFragment(), View.OnClickListener, BackPressHandler,
    TabListener, OfferItemActions {

    /**
     * These statics are shared by all instances, so with stacked details screens the last writer
     * wins until restoreShared puts this screen's values back.
     */
    companion object {
        /** The tour on screen, shared with the observers. */
        @JvmField var currentTour: Tour? = null
        @JvmField var tourId: Int = 0

        /**
         * Throws a NullPointerException when called before currentTour is set.
         */
        @JvmStatic
        fun getTour(): Tour = currentTour!!
    }

    /**
     * This instance's tour. restoreShared copies it into currentTour only when it is not null.
     */
    @JvmField var ownTour: Tour? = null
    // The host adds screens on top without pausing this one, so the shared id and tour are
    // restored when this is again the latest details screen.
    private val restoreShared = FragmentManager.OnBackStackChangedListener {
        // The identity check passes only for the fragment instance currently registered under this
        // tag.
        if (parentFragmentManager.findFragmentByTag(tag) === this) {
            // Without arguments, or without a "tourID" key, the current id is kept.
            tourId = arguments?.getInt("tourID", tourId) ?: tourId
            if (ownTour != null) currentTour = ownTour
        }
    }

    @JvmField var androidInjector: DispatchingAndroidInjector<Any>? = null
    /**
     * Required by onCreateView and the rate dialog; both use !!, so a missing injection throws
     * there.
     */
    @Inject
    @JvmField var viewModelFactory: ViewModelProvider.Factory? = null

    lateinit var viewModel: ReviewViewModel
    @JvmField var adapter: SlideAdapter2? = null
    @JvmField var slideItems = ArrayList<SlideItem>()
    @JvmField var swipeTracked = false
    var subtitle: String = ""
    var taskId: Int = 0
    var reviewData: ReviewData? = null
    var rating: Double = 0.0
    var comment: String = ""
    var layoutManager: RecyclerView.LayoutManager? = null
    var userReviews = ArrayList<UserReview>()
    var reviewAdapter: ReviewAdapter? = null
    var formattedDate: String = ""
    var childCount: Int? = 0
    var websiteUrl: String? = null

    /**
     * Throws a ClassCastException if the host activity is not a MainActivity.
     */
    val baseActivity: MainActivity get() = activity as MainActivity

    fun getHomeViewModel(): HomeViewModel = baseActivity.mainViewModel

    /**
     * Each id is looked up once through getOrPut, and later calls reuse the cached view.
     */
    fun findCachedViewById(id: Int): View? = savedViews.getOrPut(id) { view?.findViewById(id) }

    fun findViewById(id: Int): View? = findCachedViewById(id)

    fun findCachedView(id: Int): View? = findCachedViewById(id)

    /** Lists the departures, one row a day with its times, under the departures label. */
    fun addDepartureTimes(departures: ArrayList<DepartureDetails>) {
        // Returns without change when the list view is missing or is not a ViewGroup.
        val list = findCachedViewById(R.id.schedulelist) as? ViewGroup ?: return
        // Clearing first means a repeated call replaces the rows instead of appending to them.
        list.removeAllViews()
        for (departure in departures) {
            list.addView(TextView(requireContext()).apply {
                // A day "Mon" with a null time gives "Mon  " with two trailing spaces; with
                // "10:00" it gives "Mon  10:00".
                text = "${departure.departureDay}  ${departure.departureTime.orEmpty()}"
            })
        }
    }

    fun hideLoading() = dismissDialog()

    fun handleError(errorCodeManager: ErrorCodeManager) = showError(errorCodeManager)

    /** The average of the reviews' ratings, 0 for none. */
    fun averageRating(reviews: List<UserReview>): Double =
        if (reviews.isEmpty()) 0.0 else reviews.sumOf { (it.rating ?: 0).toDouble() } / reviews.size

    /** The stored reviews of this tour, shown by kind 6. */
    fun loadReviews() {
        // Each call builds a new LiveData and observer bound to the view lifecycle, with results
        // handled by kind 6.
        liveData(Dispatchers.IO, block = GetReviewsByTourId(viewModel, tourId)())
            .observe(viewLifecycleOwner, TourDetailObserver(this, 6))
    }

    /** Lights the dot of the slide on screen. */
    fun updateDots(position: Int, count: Int) {
        val dots = findCachedViewById(R.id.dotsLayout) as LinearLayout? ?: return
        for (i in 0 until dots.childCount) {
            // For position 2 and count 5, only the third dot is selected. A position at or past
            // count selects none.
            dots.getChildAt(i).isSelected = i == position && i < count
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewModel = ViewModelProvider(this, viewModelFactory!!).get(ReviewViewModel::class.java)
        // Read before the view exists, so the GetTour load in onViewCreated uses this screen's id.
        tourId = arguments?.getInt("tourID", tourId) ?: tourId
        return inflater.inflate(R.layout.fragment_tour_details, container, false)
    }

    override fun onDestroyView() {
        // Matches the registration in onViewCreated, so back-stack changes stop reaching this
        // fragment once its view is gone.
        parentFragmentManager.removeOnBackStackChangedListener(restoreShared)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findCachedViewById(R.id.et_selsect_date)?.setOnClickListener(this)
        findCachedViewById(R.id.btn_submit)?.setOnClickListener(this)
        findCachedViewById(R.id.moreInfo_layout)?.setOnClickListener(this)
        findCachedViewById(R.id.tvRateAndReview)?.setOnClickListener(this)
        parentFragmentManager.addOnBackStackChangedListener(restoreShared)
        showDialog()
        // Kind 0 receives the tour loaded from Room on Dispatchers.IO.
        liveData(Dispatchers.IO, block = GetTour(viewModel, tourId)())
            .observe(viewLifecycleOwner, TourDetailObserver(this, 0))
        viewModel.reviewRepository.liveData.observe(viewLifecycleOwner, TourDetailObserver(this, 1))
        viewModel.reviewRepository.addReviewResult.observe(viewLifecycleOwner, TourDetailObserver(this, 2))
        viewModel.reviewRepository.inquireResult.observe(viewLifecycleOwner, TourDetailObserver(this, 3))
        viewModel.reviewRepository.refreshTokenResult.observe(viewLifecycleOwner, TourDetailObserver(this, 4))
        viewModel.reviewRepository.errorMessage.observe(viewLifecycleOwner, TourDetailObserver(this, 5))
        // Runs on every view creation, including when the view is recreated after a return from
        // the back stack.
        viewModel.submitInquiry(tourId, 2, 100)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.et_selsect_date -> CalendarDialogFragment().show(childFragmentManager, "CalendarDialogFragment")
            R.id.btn_submit -> inquire()
            // Does nothing while websiteUrl is null.
            R.id.moreInfo_layout -> websiteUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
            // The dialog reports back through onReviewSubmitted. The last rating and comment are
            // passed as strings, so a rating of 4.0 arrives as "4.0".
            R.id.tvRateAndReview -> RateReviewDialog().also { it.listener = this; it.viewModelFactory = viewModelFactory!!; it.arguments = Bundle().apply { putString("rating", rating.toString()); putString("comments", comment) } }.show(childFragmentManager, "RateReviewDialog")
        }
    }

    /** Sends the inquiry; a date outside the departures' format or no adult is refused on the form. */
    private fun inquire() {
        val date = (findCachedViewById(R.id.et_selsect_date) as TextView).text.toString()
        // Empty or non-numeric text counts as 0 adults and is refused below.
        val adults = (findCachedViewById(R.id.etAdult) as EditText).text.toString().toIntOrNull() ?: 0
        // Defaults to 0 children on empty or non-numeric text, with no further bound.
        childCount = (findCachedViewById(R.id.etChild) as EditText).text.toString().toIntOrNull() ?: 0
        if (date.isEmpty() || adults <= 0) {
            UiHelper.showAlert(activity, getString(R.string.error))
            return
        }
        // Text in the month-abbreviation, day, year pattern of the default locale is rewritten as
        // year, two-digit month and day with US formatting.
        formattedDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            .format(SimpleDateFormat("MMM-dd-yyyy", Locale.getDefault()).parse(date)!!)
        // The inquiry result arrives through kind 3.
        showDialog()
        viewModel.inquireNow2(tourId, adults, childCount, formattedDate)
    }

    override fun onReviewSubmitted(rating: Double, comment: String) {
        this.rating = rating
        this.comment = comment
        showDialog()
        // The result arrives through kind 2. Rating and comment are kept first so a reopened
        // dialog gets them.
        viewModel.addReview2(tourId, 2, rating, comment)
    }

    override fun onBackPressed() {
        // The player is paused before the host handles the back step; the host must implement
        // BackPressCallback.
        adapter?.pausePlayer()
        (activity as BackPressCallback).onFragmentBack("TourDetailsFragment")
    }

    override fun onPause() {
        super.onPause()
        // Pausing here stops carousel playback whenever the screen leaves the foreground.
        adapter?.pausePlayer()
    }

    /**
     * These callbacks do nothing on this screen.
     */
    override fun onPlaceSelected(placeId: Int?) {}
    override fun trackAdShown(adId: Int?) {}
    override fun trackVideoAdShown(adId: Int?) {}
    override fun trackBoosterAd(adId: Int?) {}
    override fun trackAdFailed(adId: Int?) {}
    override fun onMediaStarted(isVideo: Boolean) {}
    override fun onImageClick(slideItem: SlideItem) {}
    override fun onVideoClick(slideItem: SlideItem) {}
    override fun onSkipClick(slideItem: SlideItem) {}
}
