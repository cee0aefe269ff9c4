package app.ui;

import com.bririza.discovermaps.ui.DownloadVideoPlayerActivity;

import player.VideoSurfaceListener;

public final class PlayerStateFinisher implements VideoSurfaceListener.Listener {
    public final DownloadVideoPlayerActivity activity;

    public PlayerStateFinisher(DownloadVideoPlayerActivity activity) {
        this.activity = activity;
    }


    /**
     * State 4 is ExoPlayer's ended state. Any other state, and playWhenReady, are ignored.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == 4) {
            activity.finish();
        }
    }
}
