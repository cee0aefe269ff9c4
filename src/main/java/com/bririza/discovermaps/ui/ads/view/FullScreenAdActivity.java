/*
 * Full-screen host for a FullScreenAdFragment. onCreate injects dependencies before super.onCreate
 * and requires intent extras. On first creation only, it passes the extras as the fragment's
 * arguments and places it in fragment_holder under the tag "VideoDetailsFragment". A back press
 * always finishes the activity, bypassing any fragment back stack.
 */
package com.bririza.discovermaps.ui.ads.view;

import android.os.Bundle;

import ads.FullScreenAdFragment;

import base.BaseActivity;

import com.bririza.discovermaps.R;

import dagger.android.AndroidInjection;

import java.util.Objects;

import nav.FragmentTransactions;

public final class FullScreenAdActivity extends BaseActivity {

   @Override
   public void onBackPressed() {
      this.finish();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_forgot_password);
      Bundle extras = this.getIntent().getExtras();
      Objects.requireNonNull(extras);
      if (savedInstanceState == null) {
         FullScreenAdFragment fragment = new FullScreenAdFragment();
         fragment.setArguments(extras);
         FragmentTransactions.replaceFragment(this, "VideoDetailsFragment", fragment, R.id.fragment_holder);
      }
   }
}
