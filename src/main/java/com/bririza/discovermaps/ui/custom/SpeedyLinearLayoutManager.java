/*
 * Linear layout manager whose smooth scrolls use SpeedyScroller in place of the default scroller,
 * so RecyclerView.smoothScrollToPosition moves at that scroller's per-pixel speed. Both
 * constructors only forward their arguments to LinearLayoutManager.
 */
package com.bririza.discovermaps.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SpeedyLinearLayoutManager extends LinearLayoutManager {
   public SpeedyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
   }

   public SpeedyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
      super(context, orientation, reverseLayout);
   }

   @Override
   public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      Context context = recyclerView.getContext();
      // A fresh scroller is built for each request. The target position is set before
      // startSmoothScroll begins it.
      SpeedyScroller scroller = new SpeedyScroller(context);
      scroller.setTargetPosition(position);
      this.startSmoothScroll(scroller);
   }
}
