/*
 * Reacts to emissions from the retail-location screen's LiveData sources by updating that
 * fragment's views and fields, with the constructor's kind value picking one branch of a single
 * when expression. Each branch casts the incoming value to the one type it expects, so an observer
 * must only be registered on a source of that type. Category names, review data, review lists,
 * slide items and audio paths are written back into the fragment's fields, where later branches,
 * the review adapter and the audio player read them. Adding a review forms a chain: success
 * reloads reviews, and a session-expired error on add starts a token refresh whose success
 * re-submits the pending rating and comment. Kind 5 registers a further observer of kind 8, which
 * lands in the else branch to play or prepare avatar audio.
 */
package app.rennodor

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.modeldisplay.MapOverviewFragment
import app.prefs.PrefsRegistry
import app.util2.UiHelper
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.common.model.SlideItem
import com.bririza.discovermaps.db.entity.UserReview
import org.greenrobot.eventbus.EventBus
import events.RatingChangedEvent
import media.AudioPlayer
import review.ReviewAdapter
import unnamed.DividerDecoration

// One observer type for all of the fragment's LiveData sources; kind selects which source is handled.
class ReviewObserver(
    val fragment: RetailLocationFragment,
    val kind: Int
) : Observer<Any?> {

    /**
     * Every view lookup goes through requireView(), which throws IllegalStateException when the
     * fragment has no view, so emissions must only arrive while the view exists; observing with
     * viewLifecycleOwner, as kind 5 does, ties delivery to the view's lifetime.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 takes a possibly null Category. A non-null category stores its name and shows
            // it as the toolbar title, while null clears the stored name and hides the title. The
            // stored categoryName is later passed to updateSlides in kind 7.
            0 -> {
                val retailLocationFragment = fragment
                val it = value as Category?
                val shared = RetailLocationFragment.sharedPlace
                if (it != null) {
                    // The !! means a category whose categoryName is null throws
                    // NullPointerException here instead of showing an empty title.
                    retailLocationFragment.categoryName = it.categoryName!!
                    retailLocationFragment.requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).text =
                        retailLocationFragment.categoryName
                    retailLocationFragment.requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).visibility =
                        View.VISIBLE
                } else {
                    // Resetting to an empty string means kind 7 passes an empty name to the slides
                    // rather than one left over from a previous category.
                    retailLocationFragment.categoryName = ""
                    retailLocationFragment.requireView().findViewById<AppCompatTextView>(R.id.toolbar_title).visibility =
                        View.GONE
                }
            }
            // Kind 1 takes a review summary response. The progress bar and loader are hidden
            // first, whatever the data, so a response with null data still ends the loading state
            // but leaves the previous reviewData and labels untouched.
            1 -> {
                val retailLocationFragment = fragment
                val it = value as WebServiceResponse.GetReviewResponse
                val shared = RetailLocationFragment.sharedPlace
                retailLocationFragment.requireView().findViewById<ContentLoadingProgressBar>(R.id.rlProgressParent).visibility =
                    View.GONE
                retailLocationFragment.hideLoader()
                it.data.toString()
                if (it.data != null) {
                    // reviewData is stored before updateReviewSummary runs, and the reads below
                    // use the stored field with !!, which holds because it was just assigned from
                    // a value checked as non-null.
                    retailLocationFragment.reviewData = it.data
                    retailLocationFragment.updateReviewSummary()
                    // Exactly 0 hides the rating label; any other value is shown with one decimal,
                    // e.g. 4.25 is formatted as "4.3". String.format uses the device's default
                    // locale, so the decimal separator may be a comma.
                    val rateValue = retailLocationFragment.reviewData!!.AverageReview.toFloat()
                    if (rateValue != 0f) {
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.rate_value_tv).visibility =
                            View.VISIBLE
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.rate_value_tv).text =
                            String.format("%.1f", rateValue)
                    } else {
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.rate_value_tv).visibility =
                            View.GONE
                    }
                    // A total of 0 shows the no-reviews text; otherwise the total is passed as a
                    // string argument to the review_count format resource, e.g. 12 becomes the
                    // argument "12".
                    if (retailLocationFragment.reviewData!!.total == 0) {
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.tvReview).text =
                            retailLocationFragment.getString(R.string.no_reviews_label)
                    } else {
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.tvReview).text =
                            retailLocationFragment.getString(
                                R.string.review_count,
                                retailLocationFragment.reviewData!!.total.toString()
                            )
                    }
                    // The event is posted on the default EventBus even when the average is 0, so
                    // subscribers see every summary that carries data.
                    EventBus.getDefault().post(RatingChangedEvent(rateValue))
                }
            }
            // Kind 2 takes the add-review success response. Clearing the pending rating and
            // comment means a later token-refresh success in kind 3 would submit 0.0 and an empty
            // comment rather than this review again.
            2 -> {
                val retailLocationFragment = fragment
                val it = value as WebServiceResponse.successMessageResponse
                val shared = RetailLocationFragment.sharedPlace
                retailLocationFragment.requireView().findViewById<ContentLoadingProgressBar>(R.id.rlProgressParent).visibility =
                    View.GONE
                retailLocationFragment.pendingRating = 0.0
                retailLocationFragment.pendingComment = ""
                val context = retailLocationFragment.requireContext()
                // The !! throws NullPointerException if the success response carries no message.
                val message = it.message!!
                // The toast view is inflated with a null parent and shown for the short duration
                // at the top of the screen, with the server's message placed in its text view.
                val toastView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                    .inflate(R.layout.custom_success_toast_view, null)
                val toast = Toast(context)
                toast.view = toastView
                toastView.findViewById<TextView>(R.id.tv_success_message).text = message
                toast.duration = Toast.LENGTH_SHORT
                toast.setGravity(Gravity.TOP, 0, 0)
                toast.show()
                // The progress bar hidden at the start of this branch is shown again because a
                // reload starts next; kinds 1 and 4 are the branches here that hide it again.
                retailLocationFragment.requireView().findViewById<ContentLoadingProgressBar>(R.id.rlProgressParent).visibility =
                    View.VISIBLE
                val viewModel = retailLocationFragment.viewModel
                val sharedPlace = RetailLocationFragment.getPlace()
                // Reloads reviews for the place from RetailLocationFragment.getPlace(); placeId!!
                // throws if that place has no id.
                viewModel.submitInquiry(sharedPlace.placeId!!, 1, 100)
            }
            // Kind 3 takes the token-refresh response. On success the add-review call is repeated
            // with the rating and comment the fragment kept pending, using the place held in
            // MapOverviewFragment.oPlace rather than the one from RetailLocationFragment.
            3 -> {
                val retailLocationFragment = fragment
                val it = value as WebServiceResponse.GetRefreshTokenResponse
                val shared = RetailLocationFragment.sharedPlace
                if (it.status) {
                    val viewModel = retailLocationFragment.viewModel
                    val sharedPlace = MapOverviewFragment.oPlace
                    viewModel.addReview2(sharedPlace.placeId!!, 1, retailLocationFragment.pendingRating, retailLocationFragment.pendingComment)
                } else {
                    // The shared progress dialog is dismissed only when it exists and is showing,
                    // so this does nothing if it was already closed.
                    val loadingDialog = UiHelper.progressDialog
                    if (loadingDialog != null && loadingDialog.isShowing) {
                        UiHelper.progressDialog!!.dismiss()
                    }
                    retailLocationFragment.requireView().findViewById<ContentLoadingProgressBar>(R.id.rlProgressParent).visibility =
                        View.GONE
                    retailLocationFragment.hideLoader()
                    // The failure message is shown with the same success-toast layout and
                    // placement as kind 2, and the !! throws if the response has no message.
                    val context = retailLocationFragment.requireContext()
                    val message = it.message!!
                    val toastView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                        .inflate(R.layout.custom_success_toast_view, null)
                    val toast = Toast(context)
                    toast.view = toastView
                    toastView.findViewById<TextView>(R.id.tv_success_message).text = message
                    toast.duration = Toast.LENGTH_SHORT
                    toast.setGravity(Gravity.TOP, 0, 0)
                    toast.show()
                }
            }
            // Kind 4 takes an error. Only the session-expired code is singled out: for the
            // add-review task it starts a token refresh, whose response is the type kind 3
            // handles, and for the refresh task itself it stops and shows the error, so an expired
            // refresh never triggers another refresh.
            4 -> {
                val retailLocationFragment = fragment
                val it = value as ErrorCodeManager
                val shared = RetailLocationFragment.sharedPlace
                if (it.taskId == WebConstant.WebServiceTaskId.ADD_REVIEW.taskId &&
                    it.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status
                ) {
                    // Loaders are left visible here because the review is re-submitted once the
                    // refresh succeeds.
                    retailLocationFragment.viewModel.refreshToken()
                } else if (it.taskId == WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId &&
                    it.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status
                ) {
                    val loadingDialog = UiHelper.progressDialog
                    if (loadingDialog != null && loadingDialog.isShowing) {
                        UiHelper.progressDialog!!.dismiss()
                    }
                    retailLocationFragment.hideLoader()
                    retailLocationFragment.showError(it)
                } else {
                    retailLocationFragment.hideLoader()
                    retailLocationFragment.requireView().findViewById<ContentLoadingProgressBar>(R.id.rlProgressParent).visibility =
                        View.GONE
                }
            }
            // Kind 5 takes a flag for whether avatar audio exists. True starts an audio lookup and
            // observes it with a new kind-8 observer bound to viewLifecycleOwner, so it is removed
            // when the view is destroyed; false hides the speaker icon. Each true emission
            // registers another observer on a new lookup.
            5 -> {
                val retailLocationFragment = fragment
                val it = value as Boolean
                val shared = RetailLocationFragment.sharedPlace
                if (it) {
                    retailLocationFragment.getPlaceViewModel().getPlaceAvatarAudio(
                        retailLocationFragment.requireContext(),
                        RetailLocationFragment.getPlace().placeId!!
                    ).observe(retailLocationFragment.viewLifecycleOwner, ReviewObserver(retailLocationFragment, 8))
                } else {
                    retailLocationFragment.requireView().findViewById<ImageView>(R.id.iv_speaker).visibility =
                        View.GONE
                }
            }
            6 -> {
                val retailLocationFragment = fragment
                // Kind 6 takes the list of user reviews. The cast below checks only that the list
                // is an ArrayList, not its element type, so another List implementation throws
                // ClassCastException there.
                val it = value as List<*>
                val shared = RetailLocationFragment.sharedPlace
                if (!it.isEmpty()) {
                    @Suppress("UNCHECKED_CAST")
                    val reviews = it as ArrayList<UserReview>
                    retailLocationFragment.userReviews = reviews
                    // sortWith sorts this same list object in place, and that object is the one
                    // stored on the fragment and handed to the adapter; a single review needs no
                    // sort.
                    if (retailLocationFragment.userReviews.size > 1) {
                        retailLocationFragment.userReviews.sortWith(ReviewUpdatedComparator<UserReview>())
                    }
                    val loadingDialog = UiHelper.progressDialog
                    if (loadingDialog != null && loadingDialog.isShowing) {
                        UiHelper.progressDialog!!.dismiss()
                    }
                    // The rating and count texts are set here and again with the same values
                    // inside the branch below.
                    retailLocationFragment.requireView().findViewById<TextView>(R.id.tvRating).text =
                        String.format("%.1f", retailLocationFragment.averageRating(retailLocationFragment.userReviews))
                    retailLocationFragment.requireView().findViewById<TextView>(R.id.tvReviewCount).text =
                        retailLocationFragment.getString(
                            R.string.review_count,
                            retailLocationFragment.userReviews.size.toString()
                        )
                    if (retailLocationFragment.userReviews.size > 0) {
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.tvNoReview).visibility =
                            View.GONE
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.tvRating).visibility =
                            View.VISIBLE
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.tvReviewCount).visibility =
                            View.VISIBLE
                        retailLocationFragment.requireView().findViewById<RatingBar>(R.id.bottom_ratingBar1).visibility =
                            View.VISIBLE
                        retailLocationFragment.requireView().findViewById<RecyclerView>(R.id.review_recycler_view).visibility =
                            View.VISIBLE
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.tvRating).text =
                            String.format("%.1f", retailLocationFragment.averageRating(retailLocationFragment.userReviews))
                        retailLocationFragment.requireView().findViewById<TextView>(R.id.tvReviewCount).text =
                            retailLocationFragment.getString(
                                R.string.review_count,
                                retailLocationFragment.userReviews.size.toString()
                            )
                        // The new layout manager is stored on the fragment as well as attached to
                        // the recycler view.
                        retailLocationFragment.layoutManager = LinearLayoutManager(retailLocationFragment.context)
                        retailLocationFragment.requireView().findViewById<RecyclerView>(R.id.review_recycler_view)
                            .setLayoutManager(retailLocationFragment.layoutManager)
                        // A new layout manager and adapter are attached on every non-empty
                        // emission. The divider is added only once.
                        retailLocationFragment.dialogCallback = ReviewAdapter(
                            retailLocationFragment.requireContext(),
                            retailLocationFragment.userReviews,
                            retailLocationFragment
                        )
                        retailLocationFragment.requireView().findViewById<RecyclerView>(R.id.review_recycler_view)
                            .adapter = retailLocationFragment.dialogCallback
                        val reviewRecycler = retailLocationFragment.requireView().findViewById<RecyclerView>(R.id.review_recycler_view)
                        if ((0 until reviewRecycler.itemDecorationCount).none { i -> reviewRecycler.getItemDecorationAt(i) is DividerDecoration }) {
                            reviewRecycler.addItemDecoration(DividerDecoration(retailLocationFragment.requireContext(), 0, 0))
                        }
                    }
                } else {
                    // On an empty list userReviews is not replaced, so the fragment keeps whatever
                    // a previous emission stored while the list views are hidden and only the
                    // no-review label is shown.
                    val loadingDialog = UiHelper.progressDialog
                    if (loadingDialog != null && loadingDialog.isShowing) {
                        UiHelper.progressDialog!!.dismiss()
                    }
                    retailLocationFragment.requireView().findViewById<TextView>(R.id.tvRating).visibility =
                        View.GONE
                    retailLocationFragment.requireView().findViewById<TextView>(R.id.tvReviewCount).visibility =
                        View.GONE
                    retailLocationFragment.requireView().findViewById<RatingBar>(R.id.bottom_ratingBar1).visibility =
                        View.GONE
                    retailLocationFragment.requireView().findViewById<RecyclerView>(R.id.review_recycler_view).visibility =
                        View.GONE
                    retailLocationFragment.requireView().findViewById<TextView>(R.id.tvNoReview).visibility =
                        View.VISIBLE
                }
            }
            // Kind 7 takes a possibly null list of slides, and null is ignored entirely. The
            // slides are handed over with the current categoryName, so what they receive depends
            // on whether kind 0 has already delivered a category.
            7 -> {
                val retailLocationFragment = fragment
                @Suppress("UNCHECKED_CAST")
                val it = value as ArrayList<SlideItem>?
                val shared = RetailLocationFragment.sharedPlace
                if (it != null) {
                    retailLocationFragment.slideItems = it
                    retailLocationFragment.adapter.updateSlides(
                        retailLocationFragment.slideItems,
                        retailLocationFragment.categoryName
                    )
                    // Fewer than 2 slides (0 or 1) hide the dot indicator; 2 or more show it. The
                    // delayed post sets it visible again 100 ms later through view?., so it does
                    // nothing if the view is gone by then; Handler() binds to the current thread's
                    // looper, which is the main thread for LiveData observers.
                    if (retailLocationFragment.slideItems.size < 2) {
                        retailLocationFragment.requireView().findViewById<LinearLayout>(R.id.layoutDots).visibility =
                            View.GONE
                    } else {
                        retailLocationFragment.requireView().findViewById<LinearLayout>(R.id.layoutDots).visibility =
                            View.VISIBLE
                        Handler().postDelayed({ retailLocationFragment.view?.findViewById<LinearLayout>(R.id.layoutDots)?.visibility = View.VISIBLE }, 100L)
                    }
                }
            }
            else -> {
                // The else branch is reached by kind 8, registered from kind 5, and by any other
                // kind not listed. The value is taken as the audio path, and the cast throws on
                // anything but a String.
                val retailLocationFragment = fragment
                val it = value as String
                val shared = RetailLocationFragment.sharedPlace
                retailLocationFragment.audioPath = it
                retailLocationFragment.requireView().findViewById<ImageView>(R.id.iv_speaker).visibility =
                    View.VISIBLE
                // With the map preference enabled the path is played at once and the play icon
                // shown; otherwise the mute icon is shown and the path is only prepared. Both
                // paths create the shared AudioPlayer.instance on first use and pass the fragment
                // as the callback arguments.
                if (PrefsRegistry.mapPrefs.isEnabled()) {
                    retailLocationFragment.requireView().findViewById<ImageView>(R.id.iv_speaker)
                        .setImageResource(R.drawable.icn_play)
                    if (AudioPlayer.instance == null) {
                        AudioPlayer.instance = AudioPlayer()
                    }
                    val audioPlayer = AudioPlayer.instance
                    if (audioPlayer != null) {
                        audioPlayer.play(
                            retailLocationFragment.requireContext(),
                            retailLocationFragment.audioPath,
                            retailLocationFragment,
                            null,
                            retailLocationFragment
                        )
                    }
                } else {
                    retailLocationFragment.requireView().findViewById<ImageView>(R.id.iv_speaker)
                        .setImageResource(R.drawable.icn_mute)
                    if (AudioPlayer.instance == null) {
                        AudioPlayer.instance = AudioPlayer()
                    }
                    val audioPlayer = AudioPlayer.instance
                    if (audioPlayer != null) {
                        audioPlayer.prepare(
                            retailLocationFragment.requireContext(),
                            retailLocationFragment.audioPath,
                            retailLocationFragment,
                            null
                        )
                    }
                    // After preparing, position is set to 0 on the same shared instance, so a
                    // later play starts from the beginning.
                    if (AudioPlayer.instance == null) {
                        AudioPlayer.instance = AudioPlayer()
                    }
                    val audioPlayer2 = AudioPlayer.instance
                    if (audioPlayer2 != null) {
                        audioPlayer2.position = 0
                    }
                }
            }
        }
    }
}
