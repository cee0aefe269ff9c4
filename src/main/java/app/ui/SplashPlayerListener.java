package app.ui;

import android.os.Handler;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.bririza.discovermaps.ui.SplashActivity;

import common.Checks;

import player.MediaPlayer2;
import player.VideoSurfaceListener;

import java.util.Objects;

/**
 * Listens to splash player events and triggers navigation.
 */
public final class SplashPlayerListener implements VideoSurfaceListener.Listener {
    public final SplashActivity activity;

    public SplashPlayerListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Only the ended state (4) triggers navigation.
        if (playbackState != 4) {
            return;
        }

        MediaPlayer2 mediaPlayer2 = activity.player;
        if (mediaPlayer2 == null) {
            Checks.throwUninitializedPropertyAccessException("simpleExoPlayer");
            throw null;
        }
        // The player is released before navigation is posted. A missing player always ends in an
        // exception.
        mediaPlayer2.release();

        SplashActivity splashActivity = activity;
        Objects.requireNonNull(splashActivity);

        // The Handler binds to the looper of the thread delivering this callback. Navigation runs
        // after the activity's delayMillis.
        Handler handler = new Handler();
        SplashNavigationTask task = new SplashNavigationTask(splashActivity, 1);
        long delay = splashActivity.delayMillis;
        handler.postDelayed(task, delay);
    }


    /**
     * A playback error still releases the player and navigates with the same delay, so the splash
     * never waits on a failed video.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        MediaPlayer2 mediaPlayer2 = activity.player;
        if (mediaPlayer2 != null) {
            mediaPlayer2.release();

            SplashActivity splashActivity = activity;
            if (splashActivity == null) {
                throw new NullPointerException();
            }

            new android.os.Handler().postDelayed(
            new SplashNavigationTask(splashActivity, 1),
            splashActivity.delayMillis);
        } else {
            Checks.throwUninitializedPropertyAccessException("simpleExoPlayer");
            throw null;
        }
    }

}
