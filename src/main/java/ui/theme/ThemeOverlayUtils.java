/*
 * Returns a context carrying the theme overlay named by materialThemeOverlay in the view's
 * attributes or style. It returns the original context when no overlay is set or that overlay is
 * already the wrapper's theme. When it wraps, it re-applies the view's own theme attribute on top.
 */
package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.bririza.discovermaps.R;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayUtils {
    public static final int[] THEME_ATTRS = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] THEME_OVERLAY_ATTRS = new int[]{R.attr.materialThemeOverlay};
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int themeOverlayAttr, int defaultStyleRes) {
        int themeResId;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, THEME_OVERLAY_ATTRS, themeOverlayAttr, defaultStyleRes);
        themeResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        // Skipping an overlay that is already applied avoids stacking the same wrapper again.
        boolean sameTheme = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == themeResId;

        if (themeResId != 0 && !sameTheme) {
            Context themedContext = new ContextThemeWrapper(context, themeResId);
            TypedArray ta = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int defaultMaterialTheme = ta.getResourceId(0, 0);
            int deviceDefaultMaterialTheme = ta.getResourceId(1, 0);
            ta.recycle();
            int appliedMaterialTheme = defaultMaterialTheme;

            // android:theme wins over the app theme attribute; applyStyle with force true lets
            // that theme override values the overlay set.
            if (appliedMaterialTheme == 0) {
                appliedMaterialTheme = deviceDefaultMaterialTheme;
            }
            if (appliedMaterialTheme != 0) {
                themedContext.getTheme().applyStyle(appliedMaterialTheme, true);
            }
            return themedContext;
        }
        return context;
    }
}
