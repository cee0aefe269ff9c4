/*
 * Smooth scroller whose speed depends only on screen density; it uses the superclass to find the
 * scroll direction.
 */
package com.bririza.discovermaps.ui.custom;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedyScroller extends LinearSmoothScroller {
   public SpeedyScroller(Context context) {
      super(context);
   }

   // Milliseconds per pixel; a smaller value scrolls faster
   @Override
   public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      // At 420 dpi this gives 5/420, about 0.0119 ms per pixel, so 1000 pixels take about 12 ms.
      // LinearSmoothScroller's default is 25/densityDpi, five times slower.
      return 5.0F / displayMetrics.densityDpi;
   }

   @Override
   public PointF computeScrollVectorForPosition(int targetPosition) {
      // Gives the direction toward targetPosition, which the superclass gets from the layout
      // manager.
      return super.computeScrollVectorForPosition(targetPosition);
   }
}
