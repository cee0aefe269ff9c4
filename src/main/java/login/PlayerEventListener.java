package login;

import com.google.android.exoplayer2.ExoPlaybackException;

import source.TrackGroups;

import videoplayer.MediaPlayer2;
import videoplayer.MediaTimeline;
import videoplayer.PlaybackSettings;
import videoplayer.VideoSurfaceListener;

import trackselect.TrackSelections;

/**
 * Only the end of playback is acted on; every other player event is ignored.
 */
public final class PlayerEventListener implements VideoSurfaceListener.EventListener {
    public final LoginFragment host;

    public PlayerEventListener(LoginFragment loginFragment) {
        this.host = loginFragment;
    }

    @Override
    public void onLoadingChanged(boolean z) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackSettings playbackParameters) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
    }

    @Override
    public void onPlayerStateChanged(boolean z, int i) {
        // Acts only on state 4; errors reported through onPlayerError are dropped.
        if (i == 4) {
            MediaPlayer2 player = this.host.player;
            // host.player can be null, and then the end-of-playback handler is skipped.
            if (player != null) {
                player.handlePlaybackEnded();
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
    public void onTimelineChanged(MediaTimeline timeline, Object obj, int i) {
    }

    @Override
    public void onTracksChanged(TrackGroups trackGroups, TrackSelections trackSelections) {
    }
}
