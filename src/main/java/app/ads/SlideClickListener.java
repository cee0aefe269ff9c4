/*
 * Routes a tap on a SlideAdapter slide to the adapter's TabListener, chosen by the action code set
 * at bind time. Code 0 is the image, 1 the video container, 2 the player view; any other code,
 * such as the play icon's 3, only runs the null check. The item is read from feedList by the
 * stored position at click time.
 */
package app.ads;

import android.view.View;

import com.bririza.discovermaps.ui.common.model.SlideItem;

import listeners.TabListener;
import kotlin.jvm.internal.Intrinsics;

public final class SlideClickListener implements View.OnClickListener {
    public final int action;
    public final SlideAdapter adapter;
    /**
     * Must still index a valid feedList entry when the click arrives, or get throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SlideAdapter slideAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(slideAdapter, "this$0");
                // Only type 4 reports onImageClick; every other type tapped on the image,
                // including 1, reports onVideoClick.
                if (slideAdapter.feedList.get(position).getMediaType() == 4) {
                    TabListener tabListener = slideAdapter.listener;
                    SlideItem slideItem = slideAdapter.feedList.get(position);
                    Intrinsics.checkNotNullExpressionValue(slideItem, "feedList[position]");
                    tabListener.onImageClick(slideItem);
                    return;
                }
                TabListener tabListener = slideAdapter.listener;
                SlideItem slideItem = slideAdapter.feedList.get(position);
                Intrinsics.checkNotNullExpressionValue(slideItem, "feedList[position]");
                tabListener.onVideoClick(slideItem);
                return;
            }
            case 1: {
                SlideAdapter slideAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(slideAdapter, "this$0");
                // Only types 2 and 5 react to taps on the video container; other types ignore
                // them.
                if (slideAdapter.feedList.get(position).getMediaType() == 2 || slideAdapter.feedList.get(position).getMediaType() == 5) {
                    slideAdapter.feedList.get(position).getMediaType();
                    TabListener tabListener = slideAdapter.listener;
                    SlideItem slideItem = slideAdapter.feedList.get(position);
                    Intrinsics.checkNotNullExpressionValue(slideItem, "feedList[position]");
                    tabListener.onVideoClick(slideItem);
                    return;
                }
                return;
            }
            case 2: {
                SlideAdapter slideAdapter = this.adapter;
                int position = this.position;
                Intrinsics.checkNotNullParameter(slideAdapter, "this$0");
                // The player view uses the same type 2 and 5 filter as the video container.
                if (slideAdapter.feedList.get(position).getMediaType() == 2 || slideAdapter.feedList.get(position).getMediaType() == 5) {
                    slideAdapter.feedList.get(position).getMediaType();
                    TabListener tabListener = slideAdapter.listener;
                    SlideItem slideItem = slideAdapter.feedList.get(position);
                    Intrinsics.checkNotNullExpressionValue(slideItem, "feedList[position]");
                    tabListener.onVideoClick(slideItem);
                    return;
                }
                return;
            }
            // Play-icon taps (3) and any unknown code report nothing.
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                return;
        }
    }

    public SlideClickListener(SlideAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }
}
