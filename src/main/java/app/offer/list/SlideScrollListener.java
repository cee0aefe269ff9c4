/*
 * Scroll callback for the offer detail slider that keeps video playback and the page dots in step
 * with the first visible slide. When that position equals the adapter's currentPosition, it plays
 * the adapter's player and, the first time only, logs a video-played analytics record; otherwise
 * it pauses the player. Every scroll event ends by calling updateDots for that position.
 */
package app.offer.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Dispatchers;
import app.offer.analytics.OfferViewModel;
import app.offer.analytics.VideoOfferPlayedAnalyticsInsert;

import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.db.entity.OfferItem;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SlideScrollListener extends RecyclerView.OnScrollListener {
    public final OfferDetailsFragment owner;
    /**
     * Only its size is read, as the dots count.
     */
    public final ArrayList<SlideItem> slides;

    public SlideScrollListener(OfferDetailsFragment offerDetailsFragment, ArrayList<SlideItem> arrayList) {
        this.owner = offerDetailsFragment;
        this.slides = arrayList;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        Integer num;
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Class.cast returns null for a null layout manager and throws ClassCastException for any
        // other manager type.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
        if (linearLayoutManager == null) {
            num = null;
        } else {
            num = Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition());
        }
        int currentPosition = this.owner.getAdapter().currentPosition;
        // With currentPosition 2, slide 1 being first visible pauses playback, and scrolling so
        // that slide 2 is first resumes it.
        if (num == null || num.intValue() != currentPosition) {
            this.owner.getAdapter().pausePlayer();
        } else {
            // isReady gates the analytics. The first time the current slide is first visible, one
            // record is built with offerId as its action id and sent to both view model methods,
            // and the flag then stops later scrolls from repeating it.
            if (!this.owner.isReady) {
                OfferViewModel offerViewModel = this.owner.viewModel;
                if (offerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                int i3 = OfferDetailsFragment.offerId;
                OfferItem offerItem = OfferDetailsFragment.offer;
                Integer num2 = null;
                if (offerItem != null) {
                    num2 = offerItem.getPlaceId();
                }
                // The static offer must be set and have a place id; otherwise this throws before
                // any analytics are recorded.
                Intrinsics.checkNotNull(num2);
                int placeId = num2.intValue();
                Objects.requireNonNull(offerViewModel);
                Analytics analytics = new Analytics();
                analytics.setActionId(i3);
                offerViewModel.trackVideoOfferPlayed(placeId, analytics);
                offerViewModel.insertVideoOfferPlayed(analytics);
                this.owner.isReady = true;
            }
            SimpleExoPlayer mediaPlayer = this.owner.getAdapter().player;
            // With no player there is nothing to resume, but the dots below are still updated.
            if (mediaPlayer != null) {
                Intrinsics.checkNotNull(mediaPlayer);
                mediaPlayer.setPlayWhenReady(true);
            }
        }
        OfferDetailsFragment offerDetailsFragment = this.owner;
        // A null position throws here. For an empty list findFirstVisibleItemPosition gives -1
        // (RecyclerView.NO_POSITION), which is passed on unchanged.
        Intrinsics.checkNotNull(num);
        offerDetailsFragment.updateDots(num.intValue(), this.slides.size());
    }
}
