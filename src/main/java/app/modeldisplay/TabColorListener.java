/*
 * Recolours the tvTab text in each tab's custom view as the selection changes, loading colours
 * through the host fragment's context. Selected and reselected tabs get tabActiveBlue and
 * unselected tabs get divider_color. Tabs with no custom view, or with no tvTab view, are left as
 * they are. The host must be attached, since a null context makes checkNotNull throw.
 */
package app.modeldisplay;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.bririza.discovermaps.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {

    public final MapOverviewFragment host;

    public TabColorListener(MapOverviewFragment mapOverviewFragment) {
        super();
        this.host = mapOverviewFragment;
    }

    @Override
    public void onTabReselected(final TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View view = tab.getCustomView();
        // getCustomView returns null for tabs that were given no custom view, and those tabs are
        // skipped.
        if(view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvTab);
            if (textView != null) {
                Context context = host.getContext();
                Intrinsics.checkNotNull(context);
                textView.setTextColor(context.getResources().getColor(R.color.tabActiveBlue));
            }
        }
    }

    @Override
    public void onTabUnselected(final TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View view = tab.getCustomView();
        if(view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvTab);
            if (textView != null) {
                Context context = host.getContext();
                Intrinsics.checkNotNull(context);
                textView.setTextColor(context.getResources().getColor(R.color.divider_color));
            }
        }
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View view = tab.getCustomView();
        if(view != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvTab);
            if (textView != null) {
                Context context = host.getContext();
                Intrinsics.checkNotNull(context);
                textView.setTextColor(context.getResources().getColor(R.color.tabActiveBlue));
            }
        }
    }

}
