/*
 * Scroll listener for a RetailLocationFragment's slide list. On every scroll step it resumes the
 * slide adapter's player only when the first fully visible item is the adapter's current index,
 * and pauses it otherwise. It then tells the adapter which slide is first visible and updates the
 * page dots. When scrolling comes to rest, it may send one carousel-swipe analytics event for the
 * place, guarded by the fragment's reviewTriggered flag.
 */
package app.rennodor;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.coroutines.HomeViewModel;
import com.bririza.discovermaps.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceScrollListener extends RecyclerView.OnScrollListener {

   public final RetailLocationFragment fragment;

   public PlaceScrollListener(RetailLocationFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      // Reports the carousel swipe only once
      if (newState == 0 && this.fragment.slideItems.size() > 1 && !this.fragment.reviewTriggered) {
         // State 0 is RecyclerView's idle state, and a single slide cannot be swiped, so at least
         // two slides are needed. The place must have a placeId, or checkNotNull throws.
         HomeViewModel viewModel = this.fragment.getReviewViewModel();
         Integer placeId = RetailLocationFragment.getPlace().getPlaceId();
         Intrinsics.checkNotNull(placeId);
         viewModel.swipePlaceCarouselAnalytics(placeId);
         this.fragment.reviewTriggered = true;
      }

   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
      // findFirstCompletelyVisibleItemPosition gives -1 while no item is fully on screen. For
      // example, with currentIndex 2, position 2 resumes the player, but mid-swipe -1 pauses it.
      Integer valueOf = linearLayoutManager == null ? null : linearLayoutManager.findFirstCompletelyVisibleItemPosition();
      int valueFromList = this.fragment.getSlideAdapter().currentIndex;
      if (valueOf != null && valueOf.intValue() == valueFromList) {
         this.fragment.getSlideAdapter().resumePlayer();
      } else {
         this.fragment.getSlideAdapter().pausePlayer();
      }

      Integer firstVisible = linearLayoutManager == null ? null : linearLayoutManager.findFirstVisibleItemPosition();
      // Without a LinearLayoutManager this is null and checkNotNull throws here, before the later
      // check on valueOf.
      Intrinsics.checkNotNull(firstVisible);
      if (firstVisible.intValue() != -1) {
         // Slides of media type 4 or 5 pass the list view and the position to
         // suppressParentLayout; any other type passes two nulls.
         if (this.fragment.slideItems.get(linearLayoutManager.findFirstVisibleItemPosition()).getMediaType() != 5 && this.fragment.slideItems.get(linearLayoutManager.findFirstVisibleItemPosition()).getMediaType() != 4) {
            this.fragment.getSlideAdapter().suppressParentLayout(null, null);
         } else {
            this.fragment.getSlideAdapter().suppressParentLayout((RecyclerView)this.fragment.findViewById(R.id.recycler_video_image), linearLayoutManager.findFirstVisibleItemPosition());
         }

         this.fragment.getSlideAdapter().onSlideSelected(linearLayoutManager.findFirstVisibleItemPosition());
      }

      Intrinsics.checkNotNull(valueOf);
      // valueOf can be -1 here while no item is fully visible, and that value is passed on to
      // showDots as it is.
      this.fragment.showDots(valueOf, this.fragment.slideItems.size());
   }
}
