/*
 * Lays out a RecyclerView list and, after each scroll along its orientation, scales every attached
 * child by its distance from the list's center. The centered item is full size and items shrink
 * toward the edges. The constructor fixes the orientation to vertical, so by default only
 * scrollVerticallyBy scales; scrollHorizontallyBy scrolls and scales only if the orientation is
 * later changed to horizontal. Scale is set only inside these scroll calls.
 */
package com.bririza.discovermaps.ar;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterZoomLayoutManager extends LinearLayoutManager {
    public final float minScale = 0.4F;
    public final float falloffFraction = 0.9F;

    public CenterZoomLayoutManager(Context context) {
        // 1 is vertical orientation; false keeps items in normal, not reversed, order.
        super(context, 1, false);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int returnValue = 0;
        // With a vertical list this returns 0 without scrolling, telling RecyclerView nothing
        // moved horizontally.
        if (getOrientation() == 0) {
            returnValue = super.scrollHorizontallyBy(dx, recycler, state);
            float parentCenterX = getWidth() / 2.0F;
            float falloffDistancePx = parentCenterX * this.falloffFraction;//this is the screen width of area we're scaling down
            float scaleRange = 1.0F - minScale;//how much like 0-1 to scale

            int i = 0;
            for (int childCount = getChildCount(); i < childCount; ++i) {
                View child = getChildAt(i);
                Float childCenterX = child == null ? null : (getDecoratedRight(child) + getDecoratedLeft(child)) / 2.0F;
                float childDistanceFromCenterPx = Math.abs(parentCenterX - (Float) childCenterX);// screen center px - viewcenter px
                // Scale falls linearly from 1 at the center to 1 + (scaleRange - 1) = 0.6 at
                // falloffDistancePx and stays 0.6 beyond it.
                float scale = 1 + (scaleRange - 1f) * (Math.min(falloffDistancePx, childDistanceFromCenterPx) - 0.0F) / (falloffDistancePx - 0.0F);
                if (child != null) {
                    child.setScaleX(scale);
                }

                if (child != null) {
                    child.setScaleY(scale);
                }
            }
        }

        return returnValue;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int result = 0;
        // Mirrors the horizontal method along y; a horizontal list returns 0 here without
        // scrolling.
        if (getOrientation() == 1) {
            int returnValue = super.scrollVerticallyBy(dy, recycler, state);
            float parentCenterY = getHeight() / 2.0f;
            float falloffDistancePx = parentCenterY * falloffFraction;
            float scaleRange = 1.0f - minScale;
            int i = 0;

            int childCount = getChildCount();

            while (i < childCount) {
                View child = getChildAt(i);

                Float childCenterY = (child == null) ? null : (Float) ((getDecoratedBottom(child) + getDecoratedTop(child)) / 2.0F);
                float childDistanceFromCenterPx = Math.abs(parentCenterY - (float) childCenterY);
                // Example: height 1000 gives center 500 and falloff 450, so a child centered 225
                // px away gets 1 - 0.4 * 225 / 450 = 0.8, and one 600 px away is capped at 450 and
                // gets 0.6.
                float scale = 1 + (scaleRange - 1f) * (Math.min(falloffDistancePx, childDistanceFromCenterPx) - 0.0F) / (falloffDistancePx - 0.0F);
                if (child != null) {
                    child.setScaleX(scale);
                }

                if (child != null) {
                    child.setScaleY(scale);
                }
                ++i;
            }
            result = returnValue;
        }

        return result;
    }
}
