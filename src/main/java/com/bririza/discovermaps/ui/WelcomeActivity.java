/*
 * Opening screen: it injects dependencies, sets the shared search category id to an empty string,
 * and on first creation shows a DestinationSelectionFragment in frame_container. A back press goes
 * to the first visible BackPressHandler fragment, scanning back stack entries from the oldest by
 * their names. With no entries the activity finishes.
 */
package com.bririza.discovermaps.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.BaseActivity;

import callback.BackPressHandler;

import com.bririza.discovermaps.R;

import app.ui.destination.DestinationSelectionFragment;

import dagger.android.AndroidInjection;

import nav.FragmentTransactions;

import app.prefs.PrefsRegistry;

public final class WelcomeActivity extends BaseActivity {

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_welcome);
      AndroidInjection.inject(this);
      // This runs on every creation, recreation included, so the id is reset each time this screen
      // is built, not only on first launch.
      PrefsRegistry.stateHolder.setSearchCategoryId("");
      // After recreation the restored fragment stays, so none is added over it.
      if (savedInstanceState == null) {
         FragmentTransactions.replaceFragment(this, "DestinationSelectionFragment", new DestinationSelectionFragment(), R.id.frame_container);
      }
   }

   @Override
   public void onBackPressed() {
      int entryCount = this.getSupportFragmentManager().getBackStackEntryCount();
      // If entries exist but none is a visible handler, the press is swallowed and the activity
      // stays open.
      if (entryCount > 0) {
         // The first visible back stack fragment that handles back presses takes it
         int index = 0;

         while(true) {
            int next = index + 1;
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

   /**
    * Adds nothing beyond the base class behaviour.
    */
   @Override
   public void onResume() {
      super.onResume();
   }
}
