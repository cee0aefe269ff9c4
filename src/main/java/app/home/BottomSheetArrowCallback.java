/*
 * Swaps the bottom sheet's arrow icon to match the sheet's state: a down arrow while the sheet is
 * expanded or half-expanded, and an up arrow once it is hidden.
 */
package app.home;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.home.view.MainActivity;

public final class BottomSheetArrowCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final MainActivity activity;

    public BottomSheetArrowCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * Slide offsets are ignored, so the arrow only changes when the sheet reaches a new state.
     */
    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        ImageView imageView;
        Drawable drawable;
        // 3, 5 and 6 are BottomSheetBehavior's expanded, hidden and half-expanded states. Every
        // other state, such as dragging, settling or collapsed, returns early and leaves the icon
        // as it was.
        if (i == 3) {
            imageView = (ImageView) this.activity.findViewCached(R.id.arrowImageView);
            drawable = this.activity.getResources().getDrawable(R.drawable.icn_arrow_down);
        } else if (i != 5) {
            if (i != 6) {
                return;
            }
            imageView = (ImageView) this.activity.findViewCached(R.id.arrowImageView);
            drawable = this.activity.getResources().getDrawable(R.drawable.icn_arrow_down);
        } else {
            imageView = (ImageView) this.activity.findViewCached(R.id.arrowImageView);
            drawable = this.activity.getResources().getDrawable(R.drawable.icn_arrow_up);
        }
        imageView.setImageDrawable(drawable);
    }
}
