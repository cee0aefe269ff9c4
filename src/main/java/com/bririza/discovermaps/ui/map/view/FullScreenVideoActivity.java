/*
 * Shows a video details fragment full screen. The launching intent's extras become the arguments
 * of a new VideoDetailsFragment, which is added to the fragment holder; pressing back finishes the
 * activity.
 */
package com.bririza.discovermaps.ui.map.view;

import android.os.Bundle;

import com.bririza.discovermaps.R;

import app.rennodor.VideoDetailsFragment;
import base.BaseActivity;

import java.util.LinkedHashMap;

import nav.FragmentTransactions;

import dagger.android.AndroidInjection;

public final class FullScreenVideoActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Injection runs before super.onCreate so the members are in place before any restored
        // fragment is attached.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_forgot_password);
        // On recreation the previously added fragment is restored automatically, so it is only
        // added on a first launch.
        if (bundle != null) {
            return;
        }
        Bundle extras = getIntent().getExtras();
        VideoDetailsFragment videoDetailsFragment = new VideoDetailsFragment();
        videoDetailsFragment.setArguments(extras);
        FragmentTransactions.addFragment(this, videoDetailsFragment, R.id.fragment_holder, "VideoDetailsFragment");
    }

    public FullScreenVideoActivity() {
        new LinkedHashMap<>();
    }
}
