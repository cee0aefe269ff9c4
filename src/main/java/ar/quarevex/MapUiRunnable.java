/*
 * Runs one of two UI updates on an ARMapActivity, chosen by mode: 0 rescales the children of the
 * activity's RecyclerView layout by their distance from its centre, and any other value closes the
 * navigation drawer.
 */
package ar.quarevex;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ar.CenterZoomLayoutManager;
import com.bririza.discovermaps.ui.armap.ARMapActivity;

public final class MapUiRunnable implements Runnable {
  public final int mode;
  public final ARMapActivity activity;

  public MapUiRunnable(ARMapActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final void run() {
    switch (this.mode) {
      case  0: {
        CenterZoomLayoutManager layoutManager = this.activity.recyclerviewLayoutManager;
        // Orientation 0 is RecyclerView's horizontal orientation, and a vertical layout is left
        // untouched.
        if (layoutManager.getOrientation() == 0) {
          // Shrink each child the further its centre lies from the layout's centre.
          float midpoint = layoutManager.getWidth() / 2.0F;
          float shrinkEnd = layoutManager.falloffFraction * midpoint;
          float minScale = layoutManager.minScale;
          int childCount = layoutManager.getChildCount();
          for (int index = 0; index < childCount; index++) {
            View child = layoutManager.getChildAt(index);
            Float childMidpoint;
            if (child == null) {
              childMidpoint = null;
            } else {
              int start = layoutManager.getDecoratedLeft(child);
              childMidpoint = (layoutManager.getDecoratedRight(child) + start) / 2.0F;
            }
            // Scale falls linearly from 1 at the centre to minScale at shrinkEnd and stays there
            // beyond it. With width 1000, falloffFraction 0.9 and minScale 0.8, a child centred at
            // 725 lies 225 from the midpoint of 500 and gets 1 + 0.5 × (−0.2) = 0.9.
            float scale = (Math.min(shrinkEnd, Math.abs(midpoint - childMidpoint.floatValue())) - 0.0F) * (minScale - 1.0F) / (shrinkEnd - 0.0F)
                + 1.0F;
            if (child != null) {
              child.setScaleX(scale);
            }
            if (child != null) {
              child.setScaleY(scale);
            }
          }
        }
        return;
      }
      default: {
        ((DrawerLayout) this.activity.findViewCached(R.id.drawer_layout)).closeDrawer(3);
        return;
      }
    }
  }
}
