/*
 * Shows a WebViewFragment configured by the launching intent's extras and sends back presses to
 * the fragments on the back stack. onCreate requires extras, hands the whole bundle to the
 * fragment as its arguments, and on first creation places it in fragment_container through
 * FragmentTransactions.replaceFragment. onFragmentBack ends the activity whatever value it
 * receives.
 */
package com.bririza.discovermaps.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

import app.backpress.BackPressCallback;
import callback.BackPressHandler;

import com.bririza.discovermaps.R;

import java.util.Objects;

import nav.FragmentTransactions;

import app.onboarding.WebViewFragment;

public final class WebViewActivity extends BaseActivity implements BackPressCallback {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_onboarding);
      Bundle extras = this.getIntent().getExtras();
      Objects.requireNonNull(extras);
      // The fragment is built on every creation but only placed when savedInstanceState is null.
      // After recreation this new instance is dropped and the restored one stays.
      WebViewFragment fragment = new WebViewFragment();
      fragment.setArguments(extras);
      if (savedInstanceState == null) {
         FragmentTransactions.replaceFragment(this, "WebViewFragment", fragment, R.id.fragment_container);
      }
   }

   @Override
   public void onBackPressed() {
      int entryCount = this.getSupportFragmentManager().getBackStackEntryCount();
      // With an empty back stack the activity finishes. With, say, 3 entries, indexes 0, 1 and 2
      // are checked in turn. If none is a visible BackPressHandler, the loop ends and the press is
      // consumed without closing the activity.
      if (entryCount > 0) {
         // The first visible back stack fragment that handles back presses takes it
         int index = 0;

         while(true) {
            int next = index + 1;
            // Fragments are found by their back stack entry name (the tag they were added under), and
            // entries are scanned from index 0, the oldest.
            Fragment fragment = FragmentTransactions.findFragmentByTag(this, this.getSupportFragmentManager().getBackStackEntryAt(index).getName());
            if (fragment != null && fragment.isVisible() && fragment instanceof BackPressHandler) {
               ((BackPressHandler)fragment).onBackPressed();
               break;
            }

            if (next >= entryCount) {
               break;
            }

            index = next;
         }
      } else {
         this.finish();
      }

   }

   @Override
   public void onFragmentBack(String value) {
      this.finish();
   }
}
