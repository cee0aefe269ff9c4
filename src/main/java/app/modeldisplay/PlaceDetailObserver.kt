/*
 * Handles the values of several LiveData streams for a MapOverviewFragment with one Observer
 * class, where the what code given at construction picks the branch and the type the value is cast
 * to. Each branch writes results into fields of the fragment and updates its views by id, so the
 * fragment's view must exist when a value arrives, or requireView throws. Branches feed each
 * other. Code 5 asks for a token refresh when adding a review hits an expired session. Code 4
 * resends the review from the fragment's stored rating and comment once a refresh succeeds. Code 6
 * registers a second instance with code 7 to load narration audio.
 */
package app.modeldisplay

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.common.model.SlideItem
import com.bririza.discovermaps.db.entity.UserReview as Review
import org.greenrobot.eventbus.EventBus
import app.prefs.PrefsRegistry
import app.util2.UiHelper
import events.RatingChangedEvent
import media.AudioPlayer
import review.ReviewAdapter
import unnamed.DividerDecoration

/**
 * The what code selects the branch: 0 category, 1 review list, 2 review summary response, 3
 * add-review success, 4 refresh-token response, 5 error, 6 audio flag, 7 audio URL, and any other
 * value a slide list.
 */
class PlaceDetailObserver<T>(val fragment: MapOverviewFragment, val what: Int) :
    Observer<T> {
    override fun onChanged(value: T) {
        when (what) {
            0 -> {
                // A null category hides the toolbar title and sets categoryName to an empty
                // string, which the slide branch later passes to updateSlides.
                val category = value as Category?
                if (category != null) {
                    // categoryName is stored before the title is set because the slide branch
                    // reads it; a category whose name is null throws here.
                    fragment.categoryName = category?.categoryName!!
                    fragment.requireView()
                        .findViewById<AppCompatTextView>(R.id.toolbar_title).text =
                        fragment.categoryName!!
                } else {
                    fragment.categoryName = ""
                    fragment.requireView()
                        .findViewById<AppCompatTextView>(R.id.toolbar_title).visibility =
                        View.GONE
                }
            }
            1 -> {
                // At runtime this cast checks only that the value is a List, not the type of its
                // elements.
                val reviewList = value as List<Review>
                if (reviewList.isNotEmpty()) {
                    // The cast keeps the same list object, so the sort below also reorders
                    // reviewList and the list the adapter receives; a List that is not an
                    // ArrayList throws ClassCastException.
                    fragment.reviews = reviewList as ArrayList<Review>

                    if (reviewList.size > 1) {
                        fragment.reviews!!.sortWith(UpdatedAtComparator<Review>())
                    }


                    // The UiHelper progress dialog is dismissed on both the empty and the
                    // non-empty path, so every review-list emission ends a dialog that is still
                    // showing.
                    if (UiHelper.getProgressDialog() != null && UiHelper.getProgressDialog()!!.isShowing()) {
                        UiHelper.getProgressDialog()!!.dismiss()
                    }

                    // The average is formatted with one decimal place in the default locale, for
                    // example 3.46 becomes "3.5".
                    fragment.requireView()
                        .findViewById<TextView>(R.id.tvRating).text =
                        String.format("%.1f", fragment.averageRating(reviewList))

                    fragment.requireView()
                        .findViewById<TextView>(R.id.tvReviewCount).text =
                        fragment.getString(R.string.review_count, reviewList.size.toString())

                    if (reviewList.size > 0) {
                        // Shows the rating widgets and the list and hides the no-review label, the
                        // reverse of the empty-list branch below.
                        fragment.requireView()
                            .findViewById<TextView>(R.id.tvNoReview).visibility = View.GONE
                        fragment.requireView()
                            .findViewById<TextView>(R.id.tvRating).visibility = View.VISIBLE
                        fragment.requireView()
                            .findViewById<TextView>(R.id.tvReviewCount).visibility = View.VISIBLE
                        fragment.requireView()
                            .findViewById<RatingBar>(R.id.bottom_ratingBar1).visibility = View.VISIBLE
                        fragment.requireView()
                            .findViewById<RecyclerView>(R.id.review_recycler_view).visibility = View.VISIBLE

                        val overallRating = fragment.averageRating(reviewList)

                        fragment.requireView()
                            .findViewById<TextView>(R.id.tvRating).text =
                            String.format("%.1f", overallRating)

                        fragment.requireView()
                            .findViewById<TextView>(R.id.tvReviewCount).text =
                            fragment.getString(R.string.review_count, reviewList.size.toString())
                        // A new layout manager and a new adapter are built on each emission, so
                        // the RecyclerView is rebound to the latest sorted list instead of being
                        // updated in place.
                        fragment.layoutManager =
                            LinearLayoutManager(fragment.context)
                        fragment.requireView()
                            .findViewById<RecyclerView>(R.id.review_recycler_view)
                            .setLayoutManager(fragment.layoutManager)
                        fragment.reviewAdapter =
                            ReviewAdapter(fragment.context!!, fragment.reviews!!, fragment)
                        fragment.requireView()
                            .findViewById<RecyclerView>(R.id.review_recycler_view)
                            .setAdapter(fragment.reviewAdapter)
                        val recycler = fragment.requireView()
                            .findViewById<RecyclerView>(R.id.review_recycler_view)
                        // Walking from the last index to the first keeps the indices not yet
                        // visited valid while removals shift later entries down. Removing old
                        // DividerDecoration entries first keeps repeated emissions from stacking
                        // dividers.
                        for (i in recycler.itemDecorationCount - 1 downTo 0) {
                            if (recycler.getItemDecorationAt(i) is DividerDecoration) recycler.removeItemDecorationAt(i)
                        }
                        recycler.addItemDecoration(DividerDecoration(fragment.context!!, 0, 0))

                    }
                } else {


                    if (UiHelper.getProgressDialog() != null && UiHelper.getProgressDialog()!!.isShowing()) {
                        UiHelper.getProgressDialog()!!.dismiss()
                    }

                    // For an empty list the rating, count, stars and list are hidden and only the
                    // no-review label is shown.
                    fragment.requireView()
                        .findViewById<TextView>(R.id.tvRating).visibility = View.GONE
                    fragment.requireView()
                        .findViewById<TextView>(R.id.tvReviewCount).visibility = View.GONE
                    fragment.requireView()
                        .findViewById<RatingBar>(R.id.bottom_ratingBar1).visibility = View.GONE
                    fragment.requireView()
                        .findViewById<RecyclerView>(R.id.review_recycler_view).visibility = View.GONE
                    fragment.requireView()
                        .findViewById<TextView>(R.id.tvNoReview).visibility = View.VISIBLE

                }
            }
            2 -> {
                val response = value as WebServiceResponse.GetReviewResponse
                // The spinner and loading state are cleared before data is checked, so a response
                // with null data still ends loading but leaves every label unchanged.
                fragment.requireView()
                    .findViewById<ContentLoadingProgressBar>(R.id.rlProgressParent).visibility =
                    View.GONE

                fragment.hideLoading()

                if (response.data != null) {
                    fragment.reviewData = response!!.data!!


                    // An average of 0 counts as no rating and hides the label; 3.46, for example,
                    // is shown as "3.5".
                    var ratingLabel = (fragment.reviewData!!.AverageReview).toFloat()

                    if (ratingLabel != 0f) {
                        fragment.requireView()
                            .findViewById<TextView>(R.id.rate_value_tv).visibility = View.VISIBLE

                        fragment.requireView()
                            .findViewById<TextView>(R.id.rate_value_tv).text =
                            String.format("%.1f", ratingLabel)
                    } else {
                        fragment.requireView()
                            .findViewById<TextView>(R.id.rate_value_tv).visibility = View.GONE
                    }


                    // A total of 0 shows the no-reviews text instead of a count of zero.
                    if (fragment.reviewData!!.total == 0) {
                        fragment.requireView()
                            .findViewById<TextView>(R.id.tvReview).text =
                            fragment.getString(R.string.no_reviews_label)
                    } else {
                        fragment.requireView()
                            .findViewById<TextView>(R.id.tvReview).text =
                            fragment.getString(
                                R.string.review_count,
                                fragment.reviewData!!.total.toString()
                            )
                    }

                    fragment.loadReviews()

                    // The event carries the same float as the label, including 0 when there is no
                    // rating yet.
                    EventBus.getDefault()
                        .post(RatingChangedEvent(ratingLabel))
                }

            }
            3 -> {
                val response = value as WebServiceResponse.successMessageResponse?

                if (UiHelper.getProgressDialog() != null && UiHelper.getProgressDialog()!!.isShowing())
                    UiHelper.getProgressDialog()!!.dismiss()

                fragment.requireView()
                    .findViewById<ContentLoadingProgressBar>(R.id.rlProgressParent).visibility =
                    View.GONE
                // These are the values code 4 resends after a token refresh, so they are cleared
                // only once the review has been accepted.
                fragment.rating = 0.0
                fragment.comment = ""

                // A null response or a null message throws here.
                UiHelper.showSuccessToast(fragment.context!!, response!!.message!!)

                // The spinner is shown again right after being hidden, so it stays visible while
                // the submitInquiry request that follows is made.
                fragment.requireView()
                    .findViewById<ContentLoadingProgressBar>(R.id.rlProgressParent).visibility =
                    View.VISIBLE
                fragment.viewModel.submitInquiry(
                    MapOverviewFragment.getPlace().placeId!!, 1, 100
                )
            }
            4 -> {
                val response = value as WebServiceResponse.GetRefreshTokenResponse?

                if (response!!.status){
                    fragment.viewModel.addReview2(
                        MapOverviewFragment.getPlace().placeId!!,
                        1,
                        fragment.rating,
                        fragment.comment
                    )
                }
                else{
                    if (UiHelper.getProgressDialog() != null && UiHelper.getProgressDialog()!!.isShowing())
                        UiHelper.getProgressDialog()!!.dismiss()

                    fragment.hideLoading()

                    // A failed refresh is reported as a session-expired error tagged with the
                    // refresh-token task id, which is the same pair that code 5 passes to
                    // showError.
                    val errorCodeManager = ErrorCodeManager()
                    errorCodeManager.errorCode = WebConstant.Status.CODE_SESSION_EXPIRED.status
                    errorCodeManager.taskId = WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId
                    fragment.showError(errorCodeManager)
                }
            }
            5 -> {
                val errorCodeManager: ErrorCodeManager? =
                    value as ErrorCodeManager?

                if (errorCodeManager!!.taskId == WebConstant.WebServiceTaskId.ADD_REVIEW.taskId
                    && errorCodeManager!!.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status
                ) {
                    fragment.viewModel.refreshToken()
                }
                else if(errorCodeManager!!.taskId== WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId
                    && errorCodeManager!!.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status){

                    if (UiHelper.getProgressDialog() != null && UiHelper.getProgressDialog()!!.isShowing())
                        UiHelper.getProgressDialog()!!.dismiss()

                    fragment.hideLoading()
                    fragment.showError(errorCodeManager)
                }

                else {
                    // Any other error only hides the loading state and the spinner; no message is
                    // shown by this branch.
                    fragment.hideLoading()
                    fragment.requireView()
                        .findViewById<ContentLoadingProgressBar>(R.id.rlProgressParent).visibility =
                        View.GONE
                }
            }
            6 -> {
                var isAvatarAudioUrl = value as Boolean?

                if (isAvatarAudioUrl!!) {
                    // The code 7 observer is tied to viewLifecycleOwner, so it stops receiving
                    // values once the fragment's view is destroyed.
                    fragment!!.getPlaceViewModel()
                        .getPlaceAvatarAudio(
                            fragment.context!!,
                            MapOverviewFragment.getPlace().placeId!!
                        )
                        .observe(fragment.viewLifecycleOwner, PlaceDetailObserver(fragment,7))
                } else {
                    // Without a narration URL the speaker icon stays hidden.
                    fragment.requireView()
                        .findViewById<ImageView>(R.id.iv_speaker).visibility = View.GONE
                }
            }
            7 -> {
                var url = value as String
                // audioPath is stored first because both play and prepare below read it from the
                // fragment.
                fragment!!.audioPath = url
                fragment.requireView()
                    .findViewById<ImageView>(R.id.iv_speaker).visibility = View.VISIBLE

                // With audio enabled, the branch records narration analytics, shows the play icon
                // and starts playback. Otherwise it shows the mute icon, only prepares the audio
                // and sets position to 0.
                if (PrefsRegistry.mapPrefs.isAudioEnabled()) {
                    fragment!!.getPlaceViewModel()
                        .narrationsPlayedAnalytics(MapOverviewFragment.getPlace().placeId!!)
                    fragment.requireView()
                        .findViewById<ImageView>(R.id.iv_speaker).setImageResource(R.drawable.icn_play)
                    // The shared AudioPlayer instance is created here on first use if none exists.
                    if (AudioPlayer.getInstance() == null) {
                        AudioPlayer.instance = AudioPlayer()
                    }
                    AudioPlayer.getInstance()?.play(
                        fragment!!.context!!,
                        fragment.audioPath,
                        fragment,
                        null,
                        fragment!!
                    )
                } else {
                    fragment.requireView()
                        .findViewById<ImageView>(R.id.iv_speaker)
                        .setImageResource(R.drawable.icn_mute)
                    if (AudioPlayer.getInstance() == null)
                        AudioPlayer.instance = AudioPlayer()
                    AudioPlayer.getInstance()?.prepare(
                        fragment!!.context!!,
                        fragment.audioPath,
                        fragment,
                        null
                    )
                    if (AudioPlayer.getInstance() == null)
                        AudioPlayer.instance = AudioPlayer()
                    AudioPlayer.getInstance()?.position = 0
                }

            }
            else -> {
                // This branch handles any what code outside 0 to 7 and treats the value as the
                // slide list.
                val slideItemList = value as ArrayList<SlideItem>

                fragment.slideItems = slideItemList
                // The adapter gets the categoryName set by code 0, or whatever value the fragment
                // already holds if that branch has not run.
                fragment.adapter.updateSlides(fragment.slideItems, fragment.categoryName)


                // The dots are shown only when there is more than one slide. The delayed post sets
                // them visible again 100 ms later on this thread's looper. Nothing is done if
                // the view is gone by then.
                if (fragment.slideItems != null && fragment.slideItems.size > 1) {
                    fragment.requireView()
                        .findViewById<LinearLayout>(R.id.layoutDots).visibility = View.VISIBLE

                    // setup dots indicator whenever data is set to adapter
                    var handler = Handler()
                    handler.postDelayed(
                        {
                            fragment.view
                                ?.findViewById<LinearLayout>(R.id.layoutDots)?.visibility = View.VISIBLE
                        },
                        100
                    )

                } else {
                    fragment.requireView()
                        .findViewById<LinearLayout>(R.id.layoutDots).visibility = View.GONE
                }
            }
        }
    }
}
