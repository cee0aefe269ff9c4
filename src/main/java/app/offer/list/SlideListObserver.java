/*
 * Fills the offer detail slider from database rows. Kind 0 turns OfferImage rows into image slides
 * and records the first image's URL on the fragment; any other kind turns OfferVideoEntity rows
 * into video slides. Both append to the slideList given at construction, hand that same list to
 * the fragment's SlideAdapter and refresh it, then show page dots only when there are two or more
 * slides. After 100 ms a SlideResetRunnable draws the dots with the first slide selected.
 */
package app.offer.list;

import android.os.Handler;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.home.ui.SlideAdapter;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.entity.OfferImage;
import com.bririza.discovermaps.db.entity.OfferVideoEntity;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SlideListObserver implements Observer {
    public final int kind;
    public final OfferDetailsFragment owner;
    /**
     * Becomes the adapter's slides list. Entries are only appended here, so each non-empty
     * emission adds its rows after any already present.
     */
    public final ArrayList slideList;

    public SlideListObserver(OfferDetailsFragment offerDetailsFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = offerDetailsFragment;
        this.slideList = arrayList;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        // For kind 0, i2 = 1 means "use the remote imageurl"; it drops to 0 only when the first
        // image has a non-empty local path.
        int i2 = 1;
        if (i == 0) {
            OfferDetailsFragment offerDetailsFragment = this.owner;
            ArrayList slideList = this.slideList;
            List imageList = (List) obj;
            int i3 = OfferDetailsFragment.offerId;
            Intrinsics.checkNotNullParameter(offerDetailsFragment, "this$0");
            Intrinsics.checkNotNullParameter(slideList, "$slideList");
            Intrinsics.checkNotNullExpressionValue(imageList, "imageList");
            // An empty list returns at once, leaving the adapter, dots and imageUrl untouched.
            if (!imageList.isEmpty()) {
                String localImageUrl = ((OfferImage) imageList.get(0)).getLocalImageUrl();
                if (localImageUrl != null && localImageUrl.length() != 0) {
                    i2 = 0;
                }
                OfferImage firstImage = (OfferImage) imageList.get(0);
                // With an empty or null local path the remote imageurl is chosen; otherwise the
                // local path wins. String.valueOf turns a null choice into "null".
                offerDetailsFragment.imageUrl = String.valueOf(i2 != 0 ? firstImage.getImageurl() : firstImage.getLocalImageUrl());
                for (OfferImage offerImage : (List<OfferImage>) imageList) {
                    String imageurl = offerImage.getImageurl();
                    // Each image needs a remote URL. A null one throws before the adapter is
                    // updated, leaving slideList holding the slides added so far.
                    Intrinsics.checkNotNull(imageurl);
                    // Slide type 1 marks images and 2 marks videos; the trailing false, 0, 0,
                    // false are the same for every slide built here.
                    slideList.add(new SlideItem(imageurl, offerImage.getLocalImageUrl(), 1, offerImage.getTitle(), offerImage.getOfferItemId(), offerImage.isDeleted(), false, 0, 0, false));
                }
                SlideAdapter adapter = offerDetailsFragment.getAdapter();
                adapter.slides = slideList;
                adapter.notifyDataSetChanged();
                // A single slide needs no dots, so the dots layout is hidden (8 is View.GONE).
                if (slideList.size() < 2) {
                    ((LinearLayout) offerDetailsFragment.findCachedViewById(R.id.dotsLayout)).setVisibility(8);
                    return;
                }
                ((LinearLayout) offerDetailsFragment.findCachedViewById(R.id.dotsLayout)).setVisibility(0);
                // The dots are drawn after 100 ms by a SlideResetRunnable with the same kind, on a
                // Handler for the current thread's looper.
                new Handler().postDelayed(new SlideResetRunnable(offerDetailsFragment, slideList, 0), 100L);
                return;
            }
            return;
        }
        OfferDetailsFragment offerDetailsFragment2 = this.owner;
        ArrayList slideList2 = this.slideList;
        List imageList2 = (List) obj;
        int i5 = OfferDetailsFragment.offerId;
        Intrinsics.checkNotNullParameter(offerDetailsFragment2, "this$0");
        Intrinsics.checkNotNullParameter(slideList2, "$slideList");
        Intrinsics.checkNotNullExpressionValue(imageList2, "imageList");
        if (!imageList2.isEmpty()) {
            // Mirrors the image branch but sets no imageUrl and passes the row's offer id where
            // images pass an item id.
            for (OfferVideoEntity offerVideoEntity : (List<OfferVideoEntity>) imageList2) {
                String videoUrl = offerVideoEntity.getVideoUrl();
                Intrinsics.checkNotNull(videoUrl);
                slideList2.add(new SlideItem(videoUrl, offerVideoEntity.getLocalVideoUrl(), 2, offerVideoEntity.getTitle(), offerVideoEntity.getOfferId(), offerVideoEntity.isDeleted(), false, 0, 0, false));
            }
            SlideAdapter adapter2 = offerDetailsFragment2.getAdapter();
            adapter2.slides = slideList2;
            adapter2.notifyDataSetChanged();
            if (slideList2.size() < 2) {
                ((LinearLayout) offerDetailsFragment2.findCachedViewById(R.id.dotsLayout)).setVisibility(8);
                return;
            }
            ((LinearLayout) offerDetailsFragment2.findCachedViewById(R.id.dotsLayout)).setVisibility(0);
            new Handler().postDelayed(new SlideResetRunnable(offerDetailsFragment2, slideList2, 1), 100L);
        }
    }
}
