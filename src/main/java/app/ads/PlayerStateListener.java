/*
 * Mirrors ExoPlayer playback state into a SlideAdapter2 slide's play icon and progress bar, and
 * reports to the adapter's adTracker via onMediaStarted(true). Only onPlayerStateChanged does any
 * work; every other callback is empty. State codes follow ExoPlayer's Player constants: 1 idle, 2
 * buffering, 3 ready, 4 ended.
 */
package app.ads;

import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.bririza.discovermaps.R;

import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;

import com.google.android.exoplayer2.Timeline;


import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerStateListener implements Player.Listener {
    /**
     * Supplies the shared player, which is rewound on end, and the adTracker that is notified.
     */
    public final SlideAdapter2 adapter;
    /**
     * The slide whose iv_play and rlProgressParent views are toggled.
     */
    public final SlideAdapter2.SlideViewHolder holder;

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public void onSeekProcessed() {
    }

    /**
     * Works in two passes: the first acts on playbackState alone, the second on playWhenReady, so
     * the second can undo the first's icon choice. Example: state 3 with playWhenReady false hides
     * the icon in the first pass, then shows it again in the second, leaving a paused slide
     * tappable.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering reports to the tracker, hides the play icon and shows the progress bar;
        // visibility 0 is VISIBLE and 8 is GONE.
        if (playbackState == 2) {
            this.adapter.adTracker.onMediaStarted(true);
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(8);
            ((ContentLoadingProgressBar) this.holder.itemView.findViewById(R.id.rlProgressParent)).setVisibility(0);
        } else if (playbackState != 3) {
            // On end the player rewinds to 0 and stops auto-play, so the slide waits for another
            // tap with the play icon shown. Idle hides the progress bar and shows the play icon.
            if (playbackState == 4) {
                // Ending also reports onMediaStarted(true) before the player is rewound.
                this.adapter.adTracker.onMediaStarted(true);
                Player basePlayer = this.adapter.player;
                if (basePlayer != null) {
                    basePlayer.seekTo(0L);
                }
                Player mediaPlayer = this.adapter.player;
                if (mediaPlayer != null) {
                    mediaPlayer.setPlayWhenReady(false);
                }
                ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(0);
                ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).bringToFront();
            } else if (playbackState == 1) {
                ((ContentLoadingProgressBar) this.holder.itemView.findViewById(R.id.rlProgressParent)).setVisibility(8);
                ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(0);
                ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).bringToFront();
            }
        } else {
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(8);
            ((ContentLoadingProgressBar) this.holder.itemView.findViewById(R.id.rlProgressParent)).setVisibility(8);
        }
        // Ready while playing reports onMediaStarted(true) again, so one start can report once for
        // buffering and once for ready.
        if (playWhenReady && playbackState == 3) {
            this.adapter.adTracker.onMediaStarted(true);
        } else if (!playWhenReady) {
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(0);
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).bringToFront();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackSettings) {
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    public PlayerStateListener(SlideAdapter2 adapter, SlideAdapter2.SlideViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
