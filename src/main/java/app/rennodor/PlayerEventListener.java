package app.rennodor;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.bririza.discovermaps.R;

import f6.d0_2;

import i5.c0_2;
import i5.u_2;
import i5.w_2;

/**
 * Only i acts; every other callback is empty.
 */
public final class PlayerEventListener implements w_2.a_2 {
    
    public final VideoDetailsFragment fragment;

    public PlayerEventListener(VideoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void H(boolean value) {
    }

    @Override
    public void q(u_2 playbackParameters) {
    }

    @Override
    public void t(ExoPlaybackException error) {
    }

    @Override
    public void i(boolean playWhenReady, int playbackState) {
        // The state is stored before the switch, so every state, including 1, is recorded.
        this.fragment.playbackState = playbackState;
        // 1 changes nothing; 2 hides play and shows buffering; 3 hides both; 4 shows play on top.
        // Visibility 8 is GONE, 0 is VISIBLE.
        switch(playbackState) {
            case 1:
                break;
            case 2:
                ((ImageView)this.fragment.findViewById(R.id.iv_play)).setVisibility(8);
                ((ContentLoadingProgressBar)this.fragment.findViewById(R.id.full_screen_buffering)).setVisibility(0);
                break;
            case 3:
                ((ImageView)this.fragment.findViewById(R.id.iv_play)).setVisibility(8);
                ((ContentLoadingProgressBar)this.fragment.findViewById(R.id.full_screen_buffering)).setVisibility(8);
                break;
            case 4:
                ((ImageView)this.fragment.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
                ((ImageView)this.fragment.findViewById(R.id.iv_play)).bringToFront();
        }

    }

    @Override
    public void k(int value) {
    }

    @Override
    public void r(int value) {
    }

    @Override
    public void c() {
    }

    @Override
    public void j(boolean value) {
    }

    @Override
    public void u(c0_2 timeline, Object manifest, int reason) {
    }

    @Override
    public void p(d0_2 trackGroups, v6.h_2 trackSelections) {
    }
}
