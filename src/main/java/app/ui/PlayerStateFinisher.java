/*
 * Closes the download video screen once its player reports playback state 4, ExoPlayer's ended
 * state; every other state change is ignored.
 */
package app.ui;

import com.bririza.discovermaps.ui.DownloadVideoPlayerActivity;

import com.google.android.exoplayer2.Player;

public final class PlayerStateFinisher implements Player.EventListener {
    public final DownloadVideoPlayerActivity activity;

    public PlayerStateFinisher(DownloadVideoPlayerActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == 4) {
            activity.finish();
        }
    }
}
