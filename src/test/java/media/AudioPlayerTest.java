/*
 * Tests AudioPlayer's narration lifecycle under Robolectric. A small file is written to the app
 * cache, ShadowMediaPlayer is given a length for its URI, and the player is prepared without
 * starting. The test then resumes playback, moves the main looper's clock 1200 ms forward, pauses,
 * and expects the player to keep that position. Finally, stop must drop the player and reset the
 * position to zero.
 */
package media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Place narration: the shared AudioPlayer prepares a local file, resumes where it was paused, and stops. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudioPlayerTest {

    @Test
    public void narrationPreparedFromALocalFileResumesWherePausedAndStops() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), "narration.mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{0x49, 0x44, 0x33, 0x04});
        }
        // The shadow player plays nothing unless media info is registered for its data source.
        // MediaInfo(5000, 0) gives a 5000 ms duration and no preparation delay.
        String path = Uri.fromFile(file).toString();
        // No decoding here: the shadow player is told the file's length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, Uri.parse(path)), new ShadowMediaPlayer.MediaInfo(5000, 0));

        AudioPlayer audioPlayer = new AudioPlayer();
        audioPlayer.prepare(context, path, mp -> { }, null);
        assertNotNull(audioPlayer.player);
        assertFalse(audioPlayer.player.isPlaying());

        audioPlayer.resume();
        assertTrue(audioPlayer.player.isPlaying());
        // The shadow player's position follows the clock that idleFor advances, so this step
        // creates the 1200 ms checked after the pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        audioPlayer.pause();
        assertFalse(audioPlayer.player.isPlaying());
        // Pause is expected to copy the player's current position into the field: 1200 from the
        // clock, not 0 and not the 5000 ms duration.
        assertEquals(1200, audioPlayer.position);

        audioPlayer.stop();
        assertNull(audioPlayer.player);
        assertEquals(0, audioPlayer.position);
    }
}
