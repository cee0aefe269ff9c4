/*
 * Listens to the tour carousel's scrolling and drives media playback, page dots and a one-time
 * swipe analytics event through the owning fragment. onScrolled runs on each scroll step. It
 * pauses or resumes the adapter's player depending on whether the fully visible slide is the
 * adapter's current one. It then tells the adapter which slide is first visible, updates the dots
 * and copies the adapter's slide list back onto the fragment. onScrollStateChanged reports a swipe
 * once per fragment, using the fragment's swipeTracked flag as shared state.
 */
package app.tour2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import java.util.ArrayList;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.review.ReviewViewModel;
import app.review.SendSwipeAnalytics;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselScrollListener extends RecyclerView.OnScrollListener {
    public final TourDetailsFragment fragment;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is the RecyclerView idle state, so the event fires when a drag or fling settles.
        // A carousel with one slide cannot be swiped and is skipped.
        if (newState == 0 && !this.fragment.swipeTracked && this.fragment.slideItems.size() > 1) {
            ReviewViewModel reviewViewModel = this.fragment.viewModel;
            ReviewViewModel reviewViewModel2 = null;
            if (reviewViewModel != null) {
                reviewViewModel2 = reviewViewModel;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            int id = TourDetailsFragment.tourId;
            Analytics analytics = new Analytics();
            analytics.setActionId(id);
            analytics.setEngagementId(AnalyticsConstant.SWIPED_EXPERIENCE_CAROUSEL.getEngagementId());
            // The analytics record is sent on the IO dispatcher inside the view model's scope, so
            // the send is tied to the view model's lifetime.
            BuildersKt.launch(ViewModelKt.getViewModelScope(reviewViewModel2), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SendSwipeAnalytics(reviewViewModel2, analytics));
            // The flag is set right after launching rather than after the send completes, so later
            // idle events send no duplicate.
            this.fragment.swipeTracked = true;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Integer firstComplete;
        Integer firstVisibleItemPosition;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager layoutManager2 = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstComplete = layoutManager2 != null ? Integer.valueOf(layoutManager2.findFirstCompletelyVisibleItemPosition()) : null;
        int currentPosition = this.fragment.adapter.currentIndex;
        // A null position (no layout manager) or a different fully visible slide means the current
        // slide is partly off screen, so playback pauses.
        if (firstComplete == null || firstComplete.intValue() != currentPosition) {
            this.fragment.adapter.pausePlayer();
        } else {
            this.fragment.adapter.resumePlayer();
        }
        firstVisibleItemPosition = layoutManager2 != null ? Integer.valueOf(layoutManager2.findFirstVisibleItemPosition()) : null;
        Intrinsics.checkNotNull(firstVisibleItemPosition);
        // -1 is RecyclerView's no-position value, as for an empty list; indexing slideItems with
        // it would throw.
        if (firstVisibleItemPosition.intValue() != -1) {
            // Media types 5 and 4 are the video slides
            if (this.fragment.slideItems.get(layoutManager2.findFirstVisibleItemPosition()).getMediaType() == 5 ||
                    this.fragment.slideItems.get(layoutManager2.findFirstVisibleItemPosition()).getMediaType() == 4) {
                this.fragment.adapter.suppressParentLayout((RecyclerView) this.fragment.findViewById(R.id.recycler_video_image), layoutManager2.findFirstVisibleItemPosition());
            } else {
                this.fragment.adapter.suppressParentLayout(null, null);
            }
            this.fragment.adapter.onSlideSelected(layoutManager2.findFirstVisibleItemPosition());
        }
        TourDetailsFragment carouselFragment = this.fragment;
        Intrinsics.checkNotNull(firstComplete);
        // The dots follow the fully visible position, and this check throws when there is no
        // layout manager.
        carouselFragment.updateDots(firstComplete, this.fragment.slideItems.size());
        TourDetailsFragment carouselFragment2 = this.fragment;
        ArrayList<SlideItem> items = carouselFragment2.adapter.slideItems;
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        carouselFragment2.slideItems = items;
    }

    public CarouselScrollListener(TourDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
