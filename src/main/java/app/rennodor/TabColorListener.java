/*
 * Tab listener for a RetailLocationFragment that recolours the tvTab text inside each tab's custom
 * view. Selecting or reselecting a tab sets tabActiveBlue, and unselecting it sets divider_color.
 * Tabs without a custom view, or whose custom view has no tvTab, are left unchanged.
 */
package app.rennodor;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.bririza.discovermaps.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabColorListener implements TabLayout.OnTabSelectedListener {

   public final RetailLocationFragment fragment;

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
      // The three callbacks share the same lookup chain and differ only in the colour resource
      // they apply.
      Intrinsics.checkNotNullParameter(tab, "tab");
      View v = tab.getCustomView();
      if (v != null) {
         TextView tv_tab = (TextView)v.findViewById(R.id.tvTab);
         if (tv_tab != null) {
            Context context = this.fragment.getContext();
            // Throws if a tab event arrives while the fragment has no context, for example after
            // it is detached.
            Intrinsics.checkNotNull(context);
            tv_tab.setTextColor(context.getResources().getColor(R.color.tabActiveBlue));
         }
      }

   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      View v = tab.getCustomView();
      if (v != null) {
         TextView tv_tab = (TextView)v.findViewById(R.id.tvTab);
         if (tv_tab != null) {
            Context context = this.fragment.getContext();
            Intrinsics.checkNotNull(context);
            // divider_color is the inactive colour, so a tab switch always moves the blue from the
            // old tab to the new one.
            tv_tab.setTextColor(context.getResources().getColor(R.color.divider_color));
         }
      }

   }

   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      View v = tab.getCustomView();
      if (v != null) {
         TextView tv_tab = (TextView)v.findViewById(R.id.tvTab);
         if (tv_tab != null) {
            Context context = this.fragment.getContext();
            Intrinsics.checkNotNull(context);
            tv_tab.setTextColor(context.getResources().getColor(R.color.tabActiveBlue));
         }
      }

   }

   public TabColorListener(RetailLocationFragment fragment) {
      this.fragment = fragment;
   }
}
