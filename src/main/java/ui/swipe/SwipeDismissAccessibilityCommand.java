/*
 * Performs a dismiss as an accessibility action: when behavior.s(view) returns true, the view is
 * shifted sideways by its full width and made fully transparent, and that same boolean is returned
 * as the action's result.
 */
package ui.swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import k0.a0_2;
import k0.i0_2;

import l0.g_2;

public class SwipeDismissAccessibilityCommand implements g_2 {
    public final SwipeDismissBehavior behavior;
    @Override
    public boolean a(View view, g_2.a_2 arguments) {
        final boolean canSwipe = this.behavior.s(view);
        int toLeft = 0;
        if (canSwipe) {
            WeakHashMap<View, i0_2> weakHashMap = a0_2.a;
            boolean isRtl = a0_2.e_2.d(view) == 1;
            int swipeDirection = this.behavior.c;
            // Shifts left when c is 0 and d(view) is 1, or when c is 1 and d(view) is not 1;
            // otherwise it shifts right, so a width of 300 gives -300 or +300.
            if ((swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl)) {
                toLeft = 1;
            }
            int width = view.getWidth();
            if (toLeft != 0) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
        }
        return canSwipe;
    }

    public SwipeDismissAccessibilityCommand(SwipeDismissBehavior behavior) {
        this.behavior = behavior;
    }
}
