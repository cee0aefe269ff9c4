/*
 * Player listener for LoginFragment's ExoPlayer; its only action is returning playback to the
 * start once the media ends, and every other callback is empty.
 */
package login;

import com.google.android.exoplayer2.ExoPlaybackException;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

public final class PlayerEventListener implements Player.EventListener {
    public final LoginFragment host;

    public PlayerEventListener(LoginFragment loginFragment) {
        this.host = loginFragment;
    }

    @Override
    public void onLoadingChanged(boolean z) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        // State 4 is Player.STATE_ENDED; the playWhenReady flag in z is ignored.
        if (i == 4) {
            SimpleExoPlayer player = this.host.player;
            // Nothing happens when the fragment holds no player; otherwise seekTo(0) moves the
            // position back to the beginning of the current item.
            if (player != null) {
                player.seekTo(0);
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int i) {
    }

    @Override
    public void onRepeatModeChanged(int i) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object obj, int i) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    }
}
