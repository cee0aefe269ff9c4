/*
 * ExoPlayer event listener for a VideoDetailsFragment that reacts only to playback state changes;
 * all its other callbacks have empty bodies. Each state change is stored in the fragment's
 * playbackState field. It then sets the visibility of the play icon and the full-screen buffering
 * spinner found in the fragment's views.
 */
package app.rennodor;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.bririza.discovermaps.R;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerEventListener implements Player.EventListener {
    
    public final VideoDetailsFragment fragment;

    public PlayerEventListener(VideoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadingChanged(boolean value) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // This is stored before the switch, so the fragment keeps the latest state even for values
        // the switch does not handle.
        this.fragment.playbackState = playbackState;
        // 1 hides buffering and shows play; 2 hides play and shows buffering; 3 hides both; 4 shows
        // play on top. Visibility 8 is GONE, 0 is VISIBLE.
        switch(playbackState) {
            // The cases match ExoPlayer's STATE_IDLE, STATE_BUFFERING, STATE_READY and STATE_ENDED
            // constants, which are 1 to 4.
            case 1:
                ((ContentLoadingProgressBar)this.fragment.findViewById(R.id.full_screen_buffering)).setVisibility(8);
                ((ImageView)this.fragment.findViewById(R.id.iv_play)).setVisibility(0);
                break;
            case 2:
                ((ImageView)this.fragment.findViewById(R.id.iv_play)).setVisibility(8);
                ((ContentLoadingProgressBar)this.fragment.findViewById(R.id.full_screen_buffering)).setVisibility(0);
                break;
            case 3:
                ((ImageView)this.fragment.findViewById(R.id.iv_play)).setVisibility(8);
                ((ContentLoadingProgressBar)this.fragment.findViewById(R.id.full_screen_buffering)).setVisibility(8);
                break;
            // The spinner is not touched on end, so it keeps whatever visibility the state before
            // it set. bringToFront raises the icon above its sibling views so it draws on top.
            case 4:
                ((ImageView)this.fragment.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
                ((ImageView)this.fragment.findViewById(R.id.iv_play)).bringToFront();
        }

    }

    @Override
    public void onPositionDiscontinuity(int value) {
    }

    @Override
    public void onRepeatModeChanged(int value) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }
}
