/*
 * Drives a SlideAdapter2 slide's play icon and progress bar from ExoPlayer state changes and
 * notifies the adapter's adTracker through onMediaStarted(true). PlayClickListener attaches one to
 * each new player it builds. Apart from onPlayerStateChanged, every callback is empty. Codes match
 * ExoPlayer's Player states: 1 idle, 2 buffering, 3 ready, 4 ended.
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

public final class PlayerStateListenerAlt implements Player.Listener {
    /**
     * Source of the player to rewind on end and of the adTracker to notify.
     */
    public final SlideAdapter2 adapter;
    /**
     * Holds the views changed here; it must be the holder whose player this listener watches.
     */
    public final SlideAdapter2.SlideViewHolder holder;

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public void onSeekProcessed() {
    }

    /**
     * The playbackState branch runs first; the playWhenReady check after it can override the icon.
     * So a ready but paused player (3, false) ends with the icon visible, while a ready and
     * playing one (3, true) ends with it hidden.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // While buffering, the icon is hidden and the progress bar is shown (0 is VISIBLE, 8 is
        // GONE), and the tracker is told media started.
        if (playbackState == 2) {
            this.adapter.adTracker.onMediaStarted(true);
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(8);
            ((ContentLoadingProgressBar) this.holder.itemView.findViewById(R.id.rlProgressParent)).setVisibility(0);
        } else if (playbackState != 3) {
            // Ended playback rewinds to the start and clears playWhenReady, leaving the play icon
            // visible for a replay tap. Idle swaps the progress bar for the play icon; unknown
            // codes change nothing.
            if (playbackState == 4) {
                // The end of playback is also reported as a start, before the rewind and the
                // pause.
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
        // Reaching ready with playWhenReady set notifies the tracker a second time after any
        // buffering report; any pause shows the play icon on top.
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

    public PlayerStateListenerAlt(SlideAdapter2 adapter, SlideAdapter2.SlideViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
