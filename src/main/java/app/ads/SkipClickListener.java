/*
 * Handles taps on SlideAdapter2 slides in three ways, chosen by the action code. Each path reads
 * the item at the stored position from the adapter's slideItems at click time and reports to the
 * adapter's adTracker. Action 0 reports a skip for type-4 items or an image click for others, only
 * when the skip time is 0. Action 1 handles types 2 and 5 only when the skip time is 0. Any other
 * action handles the same types with no skip-time check. The video paths pause the adapter's
 * player before reporting.
 */
package app.ads;

import android.view.View;

import com.bririza.discovermaps.ui.common.model.SlideItem;

import listeners.TabListener;
import kotlin.jvm.internal.Intrinsics;

public final class SkipClickListener implements View.OnClickListener {
    /**
     * 0 is the image or ad path, 1 the skip-time-gated video path, and any other value the ungated
     * video path.
     */
    public final int action;
    public final SlideAdapter2 adapter;
    /**
     * Must still index a valid entry in slideItems when the click arrives, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SlideAdapter2 slideAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(slideAdapter, "this$0");
                // A type-4 item reports a skip only while its skip time is 0; a non-zero skip time
                // makes the tap do nothing.
                if (slideAdapter.slideItems.get(position).getMediaType() == 4) {
                    if (slideAdapter.slideItems.get(position).getSkipTimeInSeconds() == 0) {
                        TabListener tabListener = slideAdapter.adTracker;
                        SlideItem slideItem = slideAdapter.slideItems.get(position);
                        Intrinsics.checkNotNullExpressionValue(slideItem, "slideItemList[position]");
                        tabListener.onSkipClick(slideItem);
                        return;
                    }
                    return;
                } else if (slideAdapter.slideItems.get(position).getSkipTimeInSeconds() == 0) {
                    TabListener tabListener = slideAdapter.adTracker;
                    SlideItem slideItem = slideAdapter.slideItems.get(position);
                    Intrinsics.checkNotNullExpressionValue(slideItem, "slideItemList[position]");
                    tabListener.onImageClick(slideItem);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                SlideAdapter2 slideAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(slideAdapter, "this$0");
                // Both conditions must hold: e.g. a type-2 item with skip time 3 does nothing, not
                // even a pause, while the same item with skip time 0 pauses and reports.
                if (slideAdapter.slideItems.get(position).getSkipTimeInSeconds() == 0 && (slideAdapter.slideItems.get(position).getMediaType() == 2 || slideAdapter.slideItems.get(position).getMediaType() == 5)) {
                    slideAdapter.pausePlayer();
                    // Type 5 is reported as a skip; type 2 falls through to onVideoClick below.
                    if (slideAdapter.slideItems.get(position).getMediaType() == 5) {
                        if (slideAdapter.slideItems.get(position).getSkipTimeInSeconds() == 0) {
                            TabListener tabListener = slideAdapter.adTracker;
                            SlideItem slideItem = slideAdapter.slideItems.get(position);
                            Intrinsics.checkNotNullExpressionValue(slideItem, "slideItemList[position]");
                            tabListener.onSkipClick(slideItem);
                            return;
                        }
                        return;
                    }
                    TabListener tabListener = slideAdapter.adTracker;
                    SlideItem slideItem = slideAdapter.slideItems.get(position);
                    Intrinsics.checkNotNullExpressionValue(slideItem, "slideItemList[position]");
                    tabListener.onVideoClick(slideItem);
                    return;
                }
                return;
            }
            default: {
                SlideAdapter2 slideAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(slideAdapter, "this$0");
                // Same split as action 1 but with no skip-time gate, so a type-2 tap reports
                // onVideoClick even while the skip time is non-zero.
                if (slideAdapter.slideItems.get(position).getMediaType() == 2 || slideAdapter.slideItems.get(position).getMediaType() == 5) {
                    // The pause happens for both types before either report.
                    slideAdapter.pausePlayer();
                    if (slideAdapter.slideItems.get(position).getMediaType() == 5) {
                        TabListener tabListener = slideAdapter.adTracker;
                        SlideItem slideItem = slideAdapter.slideItems.get(position);
                        Intrinsics.checkNotNullExpressionValue(slideItem, "slideItemList[position]");
                        tabListener.onSkipClick(slideItem);
                        return;
                    }
                    TabListener tabListener = slideAdapter.adTracker;
                    SlideItem slideItem = slideAdapter.slideItems.get(position);
                    Intrinsics.checkNotNullExpressionValue(slideItem, "slideItemList[position]");
                    tabListener.onVideoClick(slideItem);
                    return;
                }
                return;
            }
        }
    }

    public SkipClickListener(SlideAdapter2 adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
