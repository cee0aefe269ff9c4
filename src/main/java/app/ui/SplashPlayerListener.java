/*
 * Ends the splash video and moves on. When the player finishes (state 4) or reports an error, the
 * listener releases the splash activity's player and posts a mode 1 SplashNavigationTask after the
 * activity's delayMillis. Both paths follow the same release-then-schedule order and throw if the
 * activity's player was never set. The Handler is created on the thread that delivers the player
 * callback, so the navigation task runs on that thread's looper.
 */
package app.ui;

import android.os.Handler;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.bririza.discovermaps.ui.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.util.Objects;

/**
 * Listens to splash player events and triggers navigation.
 */
public final class SplashPlayerListener implements Player.EventListener {
    public final SplashActivity activity;

    public SplashPlayerListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Buffering, ready and idle states are ignored; only the ended state, 4, goes on to
        // navigation.
        if (playbackState != 4) {
            return;
        }

        SimpleExoPlayer mediaPlayer2 = activity.simpleExoPlayer;
        if (mediaPlayer2 == null) {
            // An unset player throws here, so no navigation is scheduled.
            Intrinsics.throwUninitializedPropertyAccessException("simpleExoPlayer");
            throw null;
        }
        // Releasing before scheduling frees the player's resources during the delay.
        mediaPlayer2.release();

        SplashActivity splashActivity = activity;
        Objects.requireNonNull(splashActivity);

        Handler handler = new Handler();
        SplashNavigationTask task = new SplashNavigationTask(splashActivity, 1);
        long delay = splashActivity.delayMillis;
        handler.postDelayed(task, delay);
    }


    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The error path repeats the ended-state sequence, so a failed video still leads to the
        // next screen after the same delay.
        SimpleExoPlayer mediaPlayer2 = activity.simpleExoPlayer;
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
            Intrinsics.throwUninitializedPropertyAccessException("simpleExoPlayer");
            throw null;
        }
    }

}
