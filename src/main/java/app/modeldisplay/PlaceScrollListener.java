/*
 * Scroll listener for a MapOverviewFragment's media carousel that keeps the adapter's player, the
 * selected slide and the dots indicator in step with what is on screen. On every scroll, it pauses
 * or resumes playback depending on whether the first visible position is the adapter's current
 * index. It then tells the adapter which fully visible slide is selected, redraws the dots, and
 * copies the adapter's slide list back into the fragment. When scrolling stops, it sends a swipe
 * analytics event for the current place, guarded by the fragment's isFirstLoad flag.
 */
package app.modeldisplay;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import app.home.coroutines.HomeViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PlaceScrollListener extends RecyclerView.OnScrollListener {
    public final MapOverviewFragment fragment;

    public PlaceScrollListener(MapOverviewFragment mapOverviewFragment) {
        this.fragment = mapOverviewFragment;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is SCROLL_STATE_IDLE. Analytics is skipped for carousels with one slide or none, and
        // while isFirstLoad is already true, so repeated stops send no further events.
        if (newState != 0 || this.fragment.slideItems.size() <= 1 || this.fragment.isFirstLoad) {
            return;
        }
        HomeViewModel placeViewModel = this.fragment.getPlaceViewModel();
        Integer placeId = MapOverviewFragment.getPlace().getPlaceId();
        Intrinsics.checkNotNull(placeId);
        placeViewModel.swipePlaceCarouselAnalytics(placeId);
        // Set after sending, so later idle states do not repeat the event.
        this.fragment.isFirstLoad = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
        // Null when there is no layout manager; that case counts as not matching the current item
        // and pauses playback.
        Integer valueOf = linearLayoutManager == null ? null : Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition());
        int currentPosition = this.fragment.getAdapter().currentIndex;
        // For example, with currentIndex 2, a first visible position of 1 pauses the player, and a
        // first visible position of 2 resumes it.
        if (valueOf == null || valueOf.intValue() != currentPosition) {
            this.fragment.getAdapter().pausePlayer();
        } else {
            this.fragment.getAdapter().resumePlayer();
        }
        Integer valueOf2 = linearLayoutManager == null ? null : Integer.valueOf(linearLayoutManager.findFirstCompletelyVisibleItemPosition());
        // Throws when there is no layout manager, so the code below assumes one exists.
        Intrinsics.checkNotNull(valueOf2);
        // -1 means no item is fully visible, for example mid-swipe. Selection is then left
        // unchanged, but the dots are still redrawn.
        if (valueOf2.intValue() != -1) {
            // Media types 5 and 4 pass the carousel RecyclerView and the position to
            // suppressParentLayout; every other type passes nulls.
            if (this.fragment.slideItems.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).getMediaType() == 5 || this.fragment.slideItems.get(linearLayoutManager.findFirstCompletelyVisibleItemPosition()).getMediaType() == 4) {
                this.fragment.getAdapter().suppressParentLayout((RecyclerView) this.fragment.requireView().findViewById(R.id.recycler_video_image), linearLayoutManager.findFirstCompletelyVisibleItemPosition());
            } else {
                this.fragment.getAdapter().suppressParentLayout(null, null);
            }
            this.fragment.getAdapter().onSlideSelected(linearLayoutManager.findFirstCompletelyVisibleItemPosition());
        }
        MapOverviewFragment mapOverviewFragment = this.fragment;
        Intrinsics.checkNotNull(valueOf);
        // The dots use the first partly visible position, not the fully visible one.
        mapOverviewFragment.addDotsIndicator(valueOf.intValue(), this.fragment.slideItems.size());
        MapOverviewFragment mapOverviewFragment2 = this.fragment;
        ArrayList<SlideItem> items = mapOverviewFragment2.getAdapter().slideItems;
        Intrinsics.checkNotNullParameter(items, "<set-?>");
        // The fragment's list is replaced with the adapter's list, so the size check in
        // onScrollStateChanged sees the adapter's current slides.
        mapOverviewFragment2.slideItems = items;
    }
}
