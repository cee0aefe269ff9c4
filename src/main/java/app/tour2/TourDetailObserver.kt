/*
 * Fills the tour details screen from LiveData results, using one Observer class whose kind value
 * picks the branch that handles each delivered value. Kind 0 takes a Tour, populates the views and
 * starts further loads; their results come back through new instances of this class with kinds 7
 * (category) and 8 (slides), and through separate observers for images and departure details.
 * Kinds 1 and 6 show the review summary and the review list, and kinds 2 and 3 react to success
 * messages. Kinds 5 and 4 form an error-then-retry path through the fragment's taskId. All state
 * lives in fields of the fragment and in members reached through the TourDetailsFragment class,
 * not in this observer.
 */
package app.tour2

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import android.os.Looper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper as y_2

import kotlin.jvm.internal.Ref.ObjectRef as AdapterHolder
import kotlin.jvm.internal.Ref.BooleanRef as SlideTarget

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.db.entity.Tour
import com.bririza.discovermaps.db.entity.UserReview as Reviews
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.common.model.SlideItem
import com.bririza.discovermaps.ui.custom.CircleImageView
import com.bririza.discovermaps.ui.custom.CustomRegularTextView
import com.bririza.discovermaps.ui.custom.SpeedyLinearLayoutManager

import app.rennodor.DiscoverDataObserver
import kotlinx.coroutines.Dispatchers as AppDispatchers
import app.home.coroutines.DepartureDetailsContinuation
import app.home.coroutines.TourAdsNewCoroutine
import app.review.GetTourImage
import app.ui.ViewModelObserver
import app.ads.SlideAdapter2
import app.util2.UiHelper
import review.ReviewAdapter
import unnamed.DividerDecoration
import util.AsyncLauncher

import java.io.File

/**
 * Observer shared by the tour details screen; [kind] selects which stream's value is handled.
 */
class TourDetailObserver(val fragment: TourDetailsFragment, val kind: Int) : Observer<Any?> {

    /**
     * The value is cast to the type its branch expects (Tour?, a response, ErrorCodeManager, a
     * review list, Category? or a slide list) without a type check. An instance must therefore
     * observe only a stream of that type, or a ClassCastException is thrown. Any kind other than 0
     * to 7 falls through to the slide branch.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val tour = it as Tour?
                val currentTour = TourDetailsFragment.currentTour

                // Loading is hidden first, so the indicator goes away whether or not a tour
                // arrived.
                fragment.hideLoading()

                if (tour != null) {
                    // The tour is stored in both the shared currentTour and the fragment's ownTour
                    // before any view work, so later branches and requests read this tour.
                    TourDetailsFragment.currentTour = tour
                    fragment.ownTour = tour
                    fragment.hideLoading()

                    // A Ref.BooleanRef box that starts as false and is shared with the
                    // ViewModelObserver that receives the image result.
                    val sav = SlideTarget()
                    // If an adapter from an earlier delivery exists, its player is paused before a
                    // new adapter replaces it.
                    if (fragment.adapter != null) {
                        fragment.adapter!!.pausePlayer()
                    }

                    (fragment.findCachedViewById(R.id.recycler_video_image) as RecyclerView).layoutManager =
                        SpeedyLinearLayoutManager(fragment.context!!, RecyclerView.HORIZONTAL, false)

                    var linearSnapHelper: SnapHelper? = y_2()
                    (fragment.findCachedViewById(R.id.recycler_video_image) as RecyclerView).onFlingListener =
                        null
                    // The fling listener is cleared first because SnapHelper.attachToRecyclerView
                    // throws IllegalStateException when the RecyclerView already has an
                    // OnFlingListener. A snap helper attached by an earlier delivery would have
                    // set one.
                    linearSnapHelper!!.attachToRecyclerView(
                        fragment.findCachedViewById(R.id.recycler_video_image) as RecyclerView
                    )

                    // The adapter is built over fragment.slideItems as the list stands now. When
                    // that list is empty, it is filled later by the kind 8 branch, which calls
                    // updateSlides on this same adapter.
                    fragment.adapter = SlideAdapter2(fragment.slideItems, fragment, 1)
                    (fragment.findCachedViewById(R.id.recycler_video_image) as RecyclerView).adapter =
                        fragment.adapter

                    // GetTourImage is invoked to produce the block that runs on the IO dispatcher.
                    // Its result is observed against the fragment's viewLifecycleOwner together
                    // with the shared boolean box.
                    AsyncLauncher.launch(
                        AppDispatchers.IO,
                        block = GetTourImage(fragment.viewModel, TourDetailsFragment.tourId)()
                    ).observe(
                        fragment.viewLifecycleOwner,
                        ViewModelObserver(sav)
                    )

                    // Ads are requested only when no slides are loaded yet. The request uses the
                    // activity's last location, and latitude and longitude are null when there is
                    // none. The result goes to a kind 8 instance; when slides already exist, they
                    // are redrawn on the new adapter instead.
                    if (fragment.slideItems.isEmpty()) {
                        AsyncLauncher.launch(
                            AppDispatchers.IO,
                            block = TourAdsNewCoroutine(
                                fragment.getHomeViewModel(),
                                TourDetailsFragment.tourId,
                                fragment.baseActivity.lastLocation?.latitude,
                                fragment.baseActivity.lastLocation?.longitude,
                                fragment.activity!!
                            )
                        ).observe(
                            fragment.viewLifecycleOwner,
                            TourDetailObserver(fragment, 8)
                        )
                    } else {
                        fragment.adapter!!.notifyDataSetChanged()
                    }

                    // The dots row is shown only for two or more slides; with 0 or 1 slide it is
                    // hidden. On a first load with no slides it stays hidden until the kind 8
                    // branch re-evaluates it.
                    if (fragment.slideItems.size < 2) {
                        (fragment.findCachedViewById(R.id.dotsLayout) as LinearLayout).visibility =
                            View.GONE
                    } else {
                        (fragment.findCachedViewById(R.id.dotsLayout) as LinearLayout).visibility =
                            View.VISIBLE
                    }

                    (fragment.findCachedViewById(R.id.recycler_video_image) as RecyclerView)
                        .addOnScrollListener(CarouselScrollListener(fragment))

                    // A non-empty booking URL is stored in fragment.websiteUrl and its more-info
                    // row is shown; a null or empty URL hides the row.
                    if (!tour.bookingUrl.isNullOrEmpty()) {
                        fragment.websiteUrl = tour.bookingUrl

                        (fragment.findCachedViewById(R.id.moreInfo_layout) as RelativeLayout).visibility =
                            View.VISIBLE
                    } else {
                        (fragment.findCachedViewById(R.id.moreInfo_layout) as RelativeLayout).visibility =
                            View.GONE
                    }

                    (fragment.findCachedViewById(R.id.tvTitle) as TextView).text =
                        tour.retailerName
                    (fragment.findCachedViewById(R.id.tvTitle1) as TextView).text =
                        tour.tourName

                    // A non-empty local logo path is loaded as a file URI built from the path.
                    // Otherwise the remote logo value is given to Glide. In both cases the logo
                    // placeholder shows until loading finishes.
                    if (!tour.logoLocalUrl.isNullOrEmpty()) {
                        val stringUri: String? = Uri.fromFile(File(tour.logoLocalUrl)).toString()
                        Glide.with(fragment.context!!).load(stringUri)
                            .apply(RequestOptions().placeholder(R.drawable.placeholder_logo))
                            .into(fragment.findCachedViewById(R.id.img_tour_icon) as CircleImageView)
                    } else {
                        Glide.with(fragment.context!!).load(tour.logo)
                            .apply(RequestOptions().placeholder(R.drawable.placeholder_logo))
                            .into(fragment.findCachedViewById(R.id.img_tour_icon) as CircleImageView)
                    }

                    // Builds the location line. Location A and island B give "A, B"; only one of
                    // them gives that value alone; neither gives an empty string, which hides the
                    // location row.
                    var location = ""

                    if (!tour.location.isNullOrEmpty()) {
                        location = tour.location!!
                        if (!tour.island.isNullOrEmpty()) {
                            location += ", ${tour.island}"
                        }
                    } else if (!tour.island.isNullOrEmpty()) {
                        location = tour.island.toString()
                    }

                    if (location.isEmpty()) {
                        (fragment.findCachedViewById(R.id.location_layout) as RelativeLayout).visibility =
                            View.GONE
                    } else {
                        (fragment.findCachedViewById(R.id.tvDirection) as TextView).text =
                            location
                    }

                    // Duration is shown only when it is present and positive. toInt truncates a
                    // fractional value, so 2.5 would read as 2 in the duration_value string. A
                    // null, zero or negative duration hides the row.
                    if (tour.duration != null && tour.duration!! > 0) {
                        (fragment.findCachedViewById(R.id.duration_value) as TextView).text =
                            fragment.getString(
                                R.string.duration_value,
                                "${tour.duration!!.toInt()}"
                            )
                    } else {
                        (fragment.findCachedViewById(R.id.duration_layout) as ConstraintLayout).visibility =
                            View.GONE
                    }

                    val groupSize = tour.groupSize
                    val groupLayout = fragment.findCachedViewById(R.id.group_layout) as ConstraintLayout

                    // A null or empty group size hides the row; otherwise the raw text is shown
                    // and the row is made visible again.
                    if (groupSize.isNullOrEmpty()) {
                        groupLayout.visibility = View.GONE
                    } else {
                        groupLayout.visibility = View.VISIBLE
                        (fragment.findCachedViewById(R.id.group_value) as TextView).text =
                            tour.groupSize
                    }

                    val tourFeatures = tour.tourFeatures

                    val featureLayout = fragment.findCachedViewById(R.id.feature_layout) as LinearLayout

                    // Features go through the same two-pass HTML decode as the descriptions below,
                    // except that the first pass uses legacy mode instead of compact mode.
                    if (tourFeatures.isNullOrEmpty()) {
                        featureLayout.visibility = View.GONE
                    } else {
                        featureLayout.visibility = View.VISIBLE
                        // Parsed twice: the text produced by the first pass is parsed again as HTML.
                        try {
                            (fragment.findCachedViewById(R.id.tvFeature) as TextView).text =
                                Html.fromHtml(tour.tourFeatures, Html.FROM_HTML_MODE_LEGACY)

                            (fragment.findCachedViewById(R.id.tvFeature) as TextView).text =
                                Html.fromHtml(
                                    (fragment.findCachedViewById(R.id.tvFeature) as TextView).text.toString(),
                                    Html.FROM_HTML_MODE_COMPACT
                                )
                        } catch (e: Exception) {
                        }

                    }

                    (fragment.findCachedViewById(R.id.ratingBar1) as RatingBar).rating =
                        tour.rating!!
                    // rating and startingPrice must be non-null, because the !! operators throw
                    // NullPointerException otherwise. The price text is a dollar sign, a space,
                    // then the value's default string form.
                    val setPrice = tour.startingPrice!!
                    (fragment.findCachedViewById(R.id.tvPrice) as TextView).text =
                        "$ ${tour.startingPrice}"

                    // A null or zero review count shows the no-reviews label, and any other count
                    // fills the review_count string. The kind 1 branch overwrites this text with
                    // the server total when its data arrives.
                    if (null == tour.totalReviewCount || tour.totalReviewCount!!.toInt() == 0) {
                        (fragment.findCachedViewById(R.id.tvReview) as TextView).text =
                            fragment.getString(R.string.no_reviews_label)
                    } else {
                        (fragment.findCachedViewById(R.id.tvReview) as TextView).text =
                            fragment.getString(
                                R.string.review_count, "${tour.totalReviewCount}"
                            )
                    }

                    if (!tour.shortDescription.isNullOrEmpty()) {
                        // The HTML is parsed twice. The first pass decodes escaped markup into
                        // plain text, and the second renders it. For example,
                        // "&lt;b&gt;Hi&lt;/b&gt;" becomes the text "<b>Hi</b>" and then a bold
                        // "Hi". Styling from the first pass is lost through toString(). Any
                        // exception is swallowed, and the view keeps whatever text it had.
                        try {
                            (fragment.findCachedViewById(R.id.tvShortDescription) as TextView).text =
                                Html.fromHtml(tour.shortDescription, Html.FROM_HTML_MODE_COMPACT)

                            (fragment.findCachedViewById(R.id.tvShortDescription) as TextView).text =
                                Html.fromHtml(
                                    (fragment.findCachedViewById(R.id.tvShortDescription) as TextView).text.toString(),
                                    Html.FROM_HTML_MODE_COMPACT
                                )
                        } catch (e: Exception) {
                        }
                    } else {
                        (fragment.findCachedViewById(R.id.tvShortDescription) as TextView).visibility = View.GONE
                    }

                    // Uses the same two-pass decode as the short description; an empty long
                    // description hides its view.
                    if (!tour.longDescription.isNullOrEmpty()) {
                        try {
                            (fragment.findCachedViewById(R.id.tvDescription) as TextView).text =
                                Html.fromHtml(tour.longDescription, Html.FROM_HTML_MODE_COMPACT)

                            (fragment.findCachedViewById(R.id.tvDescription) as TextView).text =
                                Html.fromHtml(
                                    (fragment.findCachedViewById(R.id.tvDescription) as TextView).text.toString(),
                                    Html.FROM_HTML_MODE_COMPACT
                                )
                        } catch (e: Exception) {
                        }
                    } else {
                        (fragment.findCachedViewById(R.id.tvDescription) as TextView).visibility = View.GONE
                    }

                    val cancellationPolicy = tour.cancellationPolicy

                    val cancellationPolicyLayout = fragment.findCachedViewById(R.id.policy_layout) as LinearLayout

                    // A null or empty policy hides the policy section. Otherwise the section is
                    // shown and the policy is decoded in two passes like the descriptions.
                    if (cancellationPolicy.isNullOrEmpty()) {
                        cancellationPolicyLayout.visibility = View.GONE
                    } else {
                        cancellationPolicyLayout.visibility = View.VISIBLE

                        try {
                            (fragment.findCachedViewById(R.id.tvPolicy) as TextView).text =
                                Html.fromHtml(tour.cancellationPolicy, Html.FROM_HTML_MODE_COMPACT)

                            (fragment.findCachedViewById(R.id.tvPolicy) as TextView).text =
                                Html.fromHtml(
                                    (fragment.findCachedViewById(R.id.tvPolicy) as TextView).text.toString(),
                                    Html.FROM_HTML_MODE_COMPACT
                                )
                        } catch (e: Exception) {

                        }

                    }

                    // A missing or zero category id clears the subtitle and hides the toolbar
                    // title. Any other id is looked up through the home view model, and a kind 7
                    // instance handles the result and sets the subtitle that kind 8 passes to the
                    // slides.
                    if (null == tour.categoryId || tour.categoryId!! == 0) {
                        fragment.subtitle = ""

                        (fragment.findCachedViewById(R.id.toolbar_title) as AppCompatTextView).visibility =
                            View.GONE
                    } else {
                        fragment.getHomeViewModel()

                            .getCategoryById((tour.categoryId)!!)
                            .observe(
                                fragment.viewLifecycleOwner, TourDetailObserver(fragment, 7)
                            )
                    }

                    // Two ObjectRef boxes, each holding a fresh empty list, are handed to
                    // DiscoverDataObserver with the fragment. Because they are boxes, whoever
                    // holds one can reassign its element.
                    var mapPois = AdapterHolder<ArrayList<Any>>()
                    mapPois.element = arrayListOf()
                    var adsPois = AdapterHolder<ArrayList<Any>>()
                    adsPois.element = arrayListOf()

                    // Replaces the fragment's layoutManager with a fresh vertical
                    // LinearLayoutManager. The review branch replaces it again before it attaches
                    // one to the list.
                    fragment.layoutManager = LinearLayoutManager(fragment.context)

                    fragment.context!!

                    // Departure details for the current tourId are loaded on the IO dispatcher.
                    // DiscoverDataObserver observes the result together with the two boxes above.
                    AsyncLauncher.launch(

                        AppDispatchers.IO,

                        block = { DepartureDetailsContinuation(
                            fragment.getHomeViewModel(),

                            TourDetailsFragment.tourId, this
                        )() }

                    )


                        .observe(fragment.viewLifecycleOwner, DiscoverDataObserver(mapPois, fragment, adsPois))


                } else {
                    // A null tour leaves every view as it was.
                    fragment.hideLoading()
                }
            }
            1 -> {
                // The response is cast without a null check, so it must itself be non-null. The
                // progress bar and loading are hidden whatever the payload holds.
                val reviewResponse = it as WebServiceResponse.GetReviewResponse
                val currentTour = TourDetailsFragment.currentTour

                (fragment.findCachedViewById(R.id.rlProgressParent) as ContentLoadingProgressBar).visibility =
                    View.GONE
                fragment.hideLoading()

                reviewResponse.data.toString()
                // Only a non-null payload updates anything. It is stored in fragment.reviewData,
                // the rating bar takes its AverageReview as a float, and both review labels show
                // its total.
                if (reviewResponse.data != null) {
                    fragment.reviewData = reviewResponse.data
                    (fragment.findCachedViewById(R.id.ratingBar1) as RatingBar).rating =
                        fragment.reviewData!!.AverageReview.toFloat()

                    (fragment.findCachedViewById(R.id.tvReview) as TextView).text =
                        fragment.getString(

                            R.string.review_count, "${fragment.reviewData!!.total}"
                        )

                    (fragment.findCachedViewById(R.id.tvReviewCount) as TextView).text =
                        fragment.getString(R.string.review_count, "${fragment.reviewData!!.total}")

                    // loadReviews is called only after a non-null payload has been stored.
                    fragment.loadReviews()
                }
            }

            2 -> {
                val successMessageResponse = it as WebServiceResponse.successMessageResponse
                val currentTour = TourDetailsFragment.currentTour

                // Dismisses the shared progress dialog if it is showing, then resets the
                // fragment's rating to 0.0 and its comment to an empty string.
                if (UiHelper.progressDialog != null && UiHelper.progressDialog!!.isShowing)
                    UiHelper.progressDialog!!.dismiss()
                fragment.rating = 0.toDouble()
                fragment.comment = ""

                (fragment.findCachedViewById(R.id.rlProgressParent) as ContentLoadingProgressBar).visibility =
                    View.GONE
                val context = fragment.context!!
                // The message must be non-null, because !! throws otherwise. The toast uses the
                // custom success layout, inflated without a parent, and shows briefly at the top
                // of the screen.
                val message = successMessageResponse.message!!
                val layoutInflater = context
                    .getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater

                val layout: View = layoutInflater
                    .inflate(
                        R.layout.custom_success_toast_view, null

                    )
                val toast = Toast(context)
                toast.view = layout
                layout.findViewById<TextView?>(R.id.tv_success_message).text = message
                toast.duration = Toast.LENGTH_SHORT
                toast.setGravity(Gravity.TOP, 0, 0)
                toast.show()
                (fragment.findCachedViewById(R.id.rlProgressParent) as ContentLoadingProgressBar).visibility =
                    View.VISIBLE
                // The progress bar is made visible again just before this follow-up submitInquiry
                // request for the current tourId with the fixed arguments 2 and 100.
                fragment.viewModel.submitInquiry(
                    TourDetailsFragment.tourId,
                    2,
                    100
                )
            }

            3 -> {
                val successMessageResponse = it as WebServiceResponse.successMessageResponse
                val currentTour = TourDetailsFragment.currentTour

                fragment.hideLoading()
                // Only a true status shows the message and clears the inquiry inputs: child count
                // becomes 0, formatted date becomes empty, and the date, adult and child fields
                // get empty text. A false status only hides loading and leaves the form as
                // entered.
                if (successMessageResponse.status) {
                    val context = fragment.context!!
                    val message = successMessageResponse.message!!
                    val layoutInflater = context
                        .getSystemService(
                            Context.LAYOUT_INFLATER_SERVICE
                        ) as LayoutInflater

                    val layout: View = layoutInflater
                        .inflate(
                            R.layout.custom_success_toast_view, null

                        )
                    val toast = Toast(context)
                    toast.view = layout
                    layout.findViewById<TextView?>(R.id.tv_success_message).text = message
                    toast.duration = Toast.LENGTH_SHORT
                    toast.setGravity(Gravity.TOP, 0, 0)
                    toast.show()
                    fragment.childCount = 0
                    fragment.formattedDate = ""
                    (fragment.findCachedViewById(R.id.et_selsect_date) as CustomRegularTextView).text =
                        ""
                    (fragment.findCachedViewById(R.id.etAdult) as EditText).setText("")
                    (fragment.findCachedViewById(R.id.etChild) as EditText).setText("")
                }
            }

            4 -> {
                val getRefreshTokenResponse =
                    it as WebServiceResponse.GetRefreshTokenResponse
                val currentTour = TourDetailsFragment.currentTour

                // After a successful refresh, the request named by fragment.taskId, which the kind
                // 5 branch recorded, is sent again. A taskId that is neither ADD_REVIEW nor
                // INQUIRE_NOW sends nothing.
                if (getRefreshTokenResponse.status) {
                    if (fragment.taskId == WebConstant.WebServiceTaskId.ADD_REVIEW.taskId) {
                        // The review retry uses the tour id from TourDetailsFragment.getTour()
                        // together with the rating and comment still held by the fragment.
                        fragment.viewModel.addReview2(

                            TourDetailsFragment.getTour().tourId!!,
                            2,
                            fragment.rating,
                            fragment.comment
                        )
                    } else if (fragment.taskId == WebConstant.WebServiceTaskId.INQUIRE_NOW.taskId) {
                        // The adult count is parsed from the etAdult field with toInt. That field
                        // must hold a whole number, or NumberFormatException is thrown. The child
                        // count and the date come from the fragment's fields.
                        fragment.viewModel.inquireNow2(

                            TourDetailsFragment.tourId,
                            (fragment.findCachedViewById(R.id.etAdult) as EditText).text
                                .toString().toInt(),
                            fragment.childCount,
                            fragment.formattedDate
                        )
                    }
                } else {
                    // A failed refresh dismisses the dialog, hides loading and becomes a
                    // session-expired error tagged with the REFRESH_TOKEN task, which is passed to
                    // handleError. If such an error reaches the kind 5 branch, its task matches
                    // neither ADD_REVIEW nor INQUIRE_NOW, so no further refresh starts.
                    if (UiHelper.progressDialog != null && UiHelper.progressDialog!!.isShowing)
                        UiHelper.progressDialog!!.dismiss()
                    fragment.hideLoading()

                    val errorCodeManager = ErrorCodeManager().apply {
                        errorCode =
                            WebConstant.Status.CODE_SESSION_EXPIRED.status
                        taskId = WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId
                    }
                    fragment.handleError(errorCodeManager)
                }
            }

            5 -> {
                val errorCodeManager = it as ErrorCodeManager
                val currentTour = TourDetailsFragment.currentTour
                // taskId is recorded before any branching, so a later kind 4 delivery knows which
                // request to retry.
                fragment.taskId = errorCodeManager.taskId
                // An expired session while adding a review or inquiring refreshes the token; kind 4 then retries the request.
                if ((errorCodeManager.taskId == WebConstant.WebServiceTaskId.ADD_REVIEW.taskId || errorCodeManager.taskId == WebConstant.WebServiceTaskId.INQUIRE_NOW.taskId) && errorCodeManager.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                    fragment.viewModel.refreshToken()
                } else if (errorCodeManager.taskId != WebConstant.WebServiceTaskId.GET_REVIEW.taskId || errorCodeManager.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status || errorCodeManager.errorCode == WebConstant.Status.CODE_UNKNOWN_ERROR.status) {
                    if (errorCodeManager.taskId == WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId && errorCodeManager.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                        if (UiHelper.progressDialog != null && UiHelper.progressDialog!!.isShowing) UiHelper.progressDialog!!.dismiss()
                    } else {
                        if (UiHelper.progressDialog != null && UiHelper.progressDialog!!.isShowing) UiHelper.progressDialog!!.dismiss()
                    }
                    // For errors that are shown, the progress dialog (when showing) and loading
                    // are hidden before handleError runs.
                    fragment.hideLoading()
                    fragment.handleError(
                        errorCodeManager
                    )
                }
            }

            6 -> {
                // At runtime the list must be an ArrayList, because it is cast to one when stored.
                // That cast also lets sortWith reorder the same object in place, so
                // fragment.userReviews holds the sorted order.
                val userReviews = it as List<Reviews>
                val currentTour = TourDetailsFragment.currentTour

                if (UiHelper.progressDialog != null && UiHelper.progressDialog!!.isShowing)
                    UiHelper.progressDialog!!.dismiss()

                // A non-empty list is stored, sorted and summarised. tvRating shows
                // fragment.averageRating with one decimal in the default locale; for example, 4.25
                // becomes 4.3 because the formatter rounds half up.
                if (userReviews.isNotEmpty()) {
                    fragment.userReviews = userReviews as ArrayList<Reviews>

                    // Sorting uses UpdatedAtComparator and is skipped when there is only one
                    // review.
                    if (userReviews.size > 1) userReviews.sortWith(
                        UpdatedAtComparator<Reviews>()
                    )

                    if (UiHelper.progressDialog != null && UiHelper.progressDialog!!.isShowing)
                        UiHelper.progressDialog!!.dismiss()

                    (fragment.findCachedViewById(R.id.tvRating) as TextView).text =
                        String.format("%.1f", fragment.averageRating(userReviews))

                    (fragment.findCachedViewById(R.id.tvReviewCount) as TextView).text =
                        fragment.getString(R.string.review_count, "${userReviews.size}")

                    // Shows the rating, count, bottom rating bar and list, and hides the
                    // no-reviews text. The rating and count are written again with the same
                    // values.
                    if (userReviews.size > 0) {
                        (fragment.findCachedViewById(R.id.tvNoReview) as TextView).visibility =
                            View.GONE
                        (fragment.findCachedViewById(R.id.tvRating) as TextView).visibility = View.VISIBLE
                        (fragment.findCachedViewById(R.id.tvReviewCount) as TextView).visibility = View.VISIBLE
                        (fragment.findCachedViewById(R.id.bottom_ratingBar1) as RatingBar).visibility =
                            View.VISIBLE
                        (fragment.findCachedViewById(R.id.review_recycler_view) as RecyclerView).visibility =
                            View.VISIBLE
                        (fragment.findCachedViewById(R.id.tvRating) as TextView).text =
                            String.format("%.1f", fragment.averageRating(userReviews))

                        (fragment.findCachedViewById(R.id.tvReviewCount) as TextView).text =
                            fragment.getString(
                                R.string.review_count, "${userReviews.size}"
                            )

                        // A fresh layout manager and a ReviewAdapter over the sorted list replace
                        // any left from an earlier delivery.
                        fragment.layoutManager = LinearLayoutManager(fragment.context)

                        (fragment.findCachedViewById(R.id.review_recycler_view) as RecyclerView).layoutManager =
                            fragment.layoutManager

                        fragment.reviewAdapter =
                            ReviewAdapter(fragment.context!!, userReviews, fragment)
                        (fragment.findCachedViewById(R.id.review_recycler_view) as RecyclerView).adapter =
                            fragment.reviewAdapter
                        // The divider added by the last delivery is kept in the view's tag under
                        // the review_recycler_view key. Removing it before adding the new one
                        // keeps repeated deliveries from stacking dividers.
                        val reviewList = fragment.findCachedViewById(R.id.review_recycler_view) as RecyclerView
                        (reviewList.getTag(R.id.review_recycler_view) as? RecyclerView.ItemDecoration)
                            ?.let { reviewList.removeItemDecoration(it) }
                        val divider = DividerDecoration(
                            fragment.context!!,
                            0,
                            0
                        )
                        reviewList.setTag(R.id.review_recycler_view, divider)
                        reviewList.addItemDecoration(divider)
                    }
                } else {
                    // An empty list hides the rating, count, bottom rating bar and list, and shows
                    // the no-reviews text instead.
                    if (UiHelper.progressDialog != null && UiHelper.progressDialog!!.isShowing)
                        UiHelper.progressDialog!!.dismiss()
                    (fragment.findCachedViewById(R.id.tvRating) as TextView).visibility = View.GONE
                    (fragment.findCachedViewById(R.id.tvReviewCount) as TextView).visibility = View.GONE
                    (fragment.findCachedViewById(R.id.bottom_ratingBar1) as RatingBar).visibility = View.GONE
                    (fragment.findCachedViewById(R.id.review_recycler_view) as RecyclerView).visibility =
                        View.GONE
                    (fragment.findCachedViewById(R.id.tvNoReview) as TextView).visibility =
                        View.VISIBLE
                }
            }

            7 -> {
                val category = it as Category?
                val currentTour = TourDetailsFragment.currentTour

                // A null category hides the toolbar title, and fragment.subtitle keeps its
                // previous value.
                if (null == category) {
                    (fragment.findCachedViewById(R.id.toolbar_title) as AppCompatTextView)
                        .visibility = View.GONE
                    (fragment.findCachedViewById(R.id.toolbar_title) as AppCompatTextView).visibility =
                        View.GONE
                } else {

                    // categoryName must be non-null, because !! throws otherwise. It becomes the
                    // subtitle, which the toolbar shows when it is non-empty and hides when it is
                    // empty.
                    fragment.subtitle = category.categoryName!!
                    if (fragment.subtitle.length > 0) {
                        (fragment.findCachedViewById(R.id.toolbar_title) as AppCompatTextView).visibility =
                            View.VISIBLE
                        (fragment.findCachedViewById(R.id.toolbar_title) as AppCompatTextView).text =
                            fragment.subtitle
                    } else {
                        (fragment.findCachedViewById(R.id.toolbar_title) as AppCompatTextView)
                            .visibility = View.GONE
                        (fragment.findCachedViewById(R.id.toolbar_title) as AppCompatTextView).visibility =
                            View.GONE
                    }


                }
            }

            else -> {
                // This branch is reached for kind 8 from the ads request and for any other
                // unlisted kind. The new list replaces fragment.slideItems and is pushed to the
                // existing adapter with the current subtitle; the !! requires that kind 0 created
                // an adapter first. Nothing here orders this against the category result, so the
                // subtitle may still hold its earlier value.
                val slides = it as ArrayList<SlideItem>
                val currentTour = TourDetailsFragment.currentTour

                fragment.slideItems = slides
                fragment.adapter!!.updateSlides(fragment.slideItems, fragment.subtitle)
                if (fragment.slideItems.size < 2) {
                    (fragment.findCachedViewById(R.id.dotsLayout) as LinearLayout).visibility =
                        View.GONE
                } else {
                    (fragment.findCachedViewById(R.id.dotsLayout) as LinearLayout).visibility =
                        View.VISIBLE
                    // Two or more slides show the dots. updateDots then receives position 0 and
                    // the slide count, for example (0, 3), after a 100 ms delay on a Handler bound
                    // to the calling thread's looper.
                    Handler().postDelayed(
                        {
                            fragment.updateDots(0, fragment.slideItems.size)
                        }, 100
                    )
                }
            }
        }
    }
}
