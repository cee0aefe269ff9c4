/*
 * Reacts to playback state changes of the adapter's shared player by updating one video page's
 * play icon and progress view and by notifying the adapter's callback. SlideAdapter creates one of
 * these on each video bind and swaps it in for the previous listener, so only the most recently
 * bound video page follows the player. All other player events are ignored.
 */
package app.home.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.bririza.discovermaps.R;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class SlidePlayerListener implements Player.EventListener {
    /**
     * Gives access to the shared player, which it rewinds and pauses when playback ends, and to
     * the callback.
     */
    public final SlideAdapter adapter;
    /**
     * The page whose views are updated; its child views are looked up by id on every event.
     */
    public final SlideAdapter.SlideViewHolder holder;

    /**
     * Empty callbacks satisfy the interface; only onPlayerStateChanged has behavior.
     */
    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }

    @Override
    public void onLoadingChanged(boolean value) {
    }

    /**
     * State 2 shows the progress view and state 3 hides it; both hide the play icon. State 4
     * notifies the callback, calls a(0L) and f(false) on the player, and shows the play icon. State 1
     * (idle, as after an error) hides the progress view and shows the play icon.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Playback states follow Player's constants: 1 idle, 2 buffering, 3 ready, 4 ended.
        if (playbackState != 2) {
            if (playbackState != 3) {
                if (playbackState == 4) {
                    this.adapter.callback.onMediaStarted(true);
                    SimpleExoPlayer basePlayer = this.adapter.player;
                    if (basePlayer != null) {
                        // Rewinding to zero means a later play starts the video over instead of
                        // staying at its end.
                        basePlayer.seekTo(0L);
                    }

                    SimpleExoPlayer player = this.adapter.player;
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }

                    ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(0);
                    ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).bringToFront();
                } else if (playbackState == 1) {
                    ((ContentLoadingProgressBar) this.holder.itemView.findViewById(R.id.rlProgressParent)).setVisibility(View.GONE);
                    ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(View.VISIBLE);
                }
            } else {
                ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(View.GONE);
                ((ContentLoadingProgressBar) this.holder.itemView.findViewById(R.id.rlProgressParent)).setVisibility(View.GONE);
            }
        } else {
            this.adapter.callback.onMediaStarted(true);
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(View.GONE);
            ((ContentLoadingProgressBar) this.holder.itemView.findViewById(R.id.rlProgressParent)).setVisibility(View.VISIBLE);
        }

        // This check runs after the state-specific branch and can override it. For example, ready
        // with playWhenReady false first hides the icon above and then shows it again here, so a
        // loaded but paused video still shows its play icon.
        if (playWhenReady && playbackState == 3) {
            this.adapter.callback.onMediaStarted(true);
        } else if (!playWhenReady) {
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).setVisibility(0);
            ((ImageView) this.holder.itemView.findViewById(R.id.iv_play)).bringToFront();
        }
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean value) {
    }

    @Override
    public void onRepeatModeChanged(int value) {
    }

    @Override
    public void onPositionDiscontinuity(int value) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
    }

    public SlidePlayerListener(SlideAdapter adapter, SlideAdapter.SlideViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
