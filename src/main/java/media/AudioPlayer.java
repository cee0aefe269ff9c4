/*
 * Wraps one Android MediaPlayer, shared through the static instance that callers create when it is
 * first needed. play and prepare each tear down any current player and create a new one from the
 * path URI. play also starts it, while prepare leaves it ready but not playing. pause saves the
 * position that resume later seeks to, and stop releases the player and sets that position back to
 * 0.
 */
package media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

public final class AudioPlayer {

    public MediaPlayer player;
    /**
     * Millisecond position saved by pause, which play and stop set back to 0.
     */
    public int position;

    public static AudioPlayer instance;

    /** The shared player, or null before its first use creates it. */
    public static AudioPlayer getInstance() {
        return instance;
    }

    public void play(Context context, String audioPath, MediaPlayer.OnCompletionListener completionListener, MediaPlayer.OnErrorListener errorListener, MediaPlayer.OnPreparedListener preparedListener) {

        position = 0;
        if (player != null) {


            // The old player is stopped, reset and released before its reference is dropped, so
            // its native resources are freed before a new one is created.
            if (player.isPlaying()) player.stop();

            player.reset();
            player.release();
            player = null;

        }

        Uri mUri = Uri.parse(audioPath);



        // MediaPlayer.create returns an already prepared player, or null if creation failed. On
        // null, no listeners are attached, nothing plays and player stays null.
        player = MediaPlayer.create(context, mUri);
        if (player != null) {
            player.setOnCompletionListener(completionListener);
        }
        if (player != null) {
            player.setOnErrorListener(errorListener);

        }
        if (player != null) {
            player.start();

        }

    }

    public void prepare(Context context,String audioPath, MediaPlayer.OnCompletionListener completionListener, MediaPlayer.OnErrorListener errorListener) {

        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.release();
            player = null;
        }

        // Using the application context keeps the player from holding on to the caller's activity
        // or fragment context.
        Context mAppcontext = context.getApplicationContext();


        Uri mUri = Uri.parse(audioPath);

        player = MediaPlayer.create(mAppcontext, mUri);
        if (player != null) {
            player.setOnCompletionListener(completionListener);

        }
        if (player != null) {
            player.setOnErrorListener(errorListener);

        }

    }

    public void  resume()
    {
        // Starts playback and then seeks to the saved position. A player that was never paused
        // seeks to whatever position holds, which is 0 after play or stop.
        if (player != null) {

            if (player != null)
            player.start();

            if (player != null)
            player.seekTo(position);


        }
    }

    public void pause()
    {
        if (player != null) {
            if (player.isPlaying()) {
                // The position is saved only while the player is playing, so a second pause keeps
                // the first saved position.
                position = player.getCurrentPosition();
                player.pause();

            }
        }
    }

    public void stop() {
        // Any exception during teardown is caught and ignored, so stop never throws.
        try {
            position=0;
            if (player == null) return;

            if (player.isPlaying()) {
                player.stop();
            }
            player.reset();
            player.release();
            player = null;
        } catch (Exception e) {
            //just catching them all
        }
    }
}
