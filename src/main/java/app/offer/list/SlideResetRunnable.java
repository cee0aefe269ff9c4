/*
 * Delayed task posted by SlideListObserver. It redraws the slider's page dots with the first slide
 * selected, using the slide count at the moment it runs.
 */
package app.offer.list;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SlideResetRunnable implements Runnable {
    /**
     * Both kinds perform the same update.
     */
    public final int kind;
    public final OfferDetailsFragment owner;
    public final ArrayList slideList;

    public SlideResetRunnable(OfferDetailsFragment offerDetailsFragment, ArrayList arrayList, int i) {
        this.kind = i;
        this.owner = offerDetailsFragment;
        this.slideList = arrayList;
    }

    @Override
    public final void run() {
        int i = this.kind;
        OfferDetailsFragment offerDetailsFragment = this.owner;
        ArrayList slideList = this.slideList;
        // The screen may have been left during the delay.
        if (offerDetailsFragment.getView() == null) {
            return;
        }
        if (i == 0) {
            int i2 = OfferDetailsFragment.offerId;
            Intrinsics.checkNotNullParameter(offerDetailsFragment, "this$0");
            Intrinsics.checkNotNullParameter(slideList, "$slideList");
            // With three slides this calls updateDots(0, 3); slides appended during the delay are
            // counted too, because size() is read only now.
            offerDetailsFragment.updateDots(0, slideList.size());
            return;
        }
        int i3 = OfferDetailsFragment.offerId;
        Intrinsics.checkNotNullParameter(offerDetailsFragment, "this$0");
        Intrinsics.checkNotNullParameter(slideList, "$slideList");
        offerDetailsFragment.updateDots(0, slideList.size());
    }
}
