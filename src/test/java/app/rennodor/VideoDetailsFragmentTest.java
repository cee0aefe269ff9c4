/*
 * Checks that FullScreenVideoActivity, started with a video slide, shows VideoDetailsFragment with
 * an ExoPlayer that starts playing. A tap on the middle area pauses the player and shows the play
 * icon, and the share button sends the title and URL as text. The test application replaces the
 * app's Dagger graph with a dispatching injector whose only entry does nothing.
 */
package app.rennodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;
import com.bririza.discovermaps.ui.map.view.FullScreenVideoActivity;
import com.google.android.exoplayer2.ui.PlayerView;

import base.BaseActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

import java.util.Collections;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Full-screen video: the tapped slide plays in its own screen, pauses on a tap and is shared as text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoDetailsFragmentTest.PlainInjectorApp.class)
public class VideoDetailsFragmentTest {

    /** The app's Dagger graph is not built here: the video fragment needs nothing injected. */
    public static class PlainInjectorApp extends Application implements HasAndroidInjector {
        /**
         * Each object handed to this injector must be a BaseActivity, or the cast throws
         * ClassCastException.
         */
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                // Whatever instance the factory is given, it returns an injector that sets
                // nothing.
                Provider<AndroidInjector.Factory<?>> nothing = () -> (AndroidInjector.Factory<Object>) fragment -> f -> { };
                ((BaseActivity) instance).androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(VideoDetailsFragment.class, nothing), Collections.emptyMap());
            };
        }
    }

    @Test
    public void videoPlaysPausesOnATapAndIsSharedAsText() {
        // "Harbour walk" and the URL are the values expected later in the toolbar, the player and
        // the share text.
        SlideItem video = new SlideItem("http://localhost/media/harbour.mp4", null, 2, "Harbour walk", 7, false, false, 0, 0, false);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setClassName("com.bririza.discovermaps", FullScreenVideoActivity.class.getName())
                .putExtra("videoItem", video)
                .putExtra("isAdType", false);
        FullScreenVideoActivity activity = Robolectric.buildActivity(FullScreenVideoActivity.class, intent).setup().get();
        // Runs the posted work so the fragment and its player are set up.
        shadowOf(Looper.getMainLooper()).idle();

        VideoDetailsFragment fragment = (VideoDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoDetailsFragment");
        assertEquals("Harbour walk", ((TextView) fragment.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals("http://localhost/media/harbour.mp4", fragment.getVideoUrl());
        assertNotNull(fragment.getPlayer());
        assertEquals(fragment.getPlayer(), ((PlayerView) fragment.findViewById(R.id.full_screen_video)).getPlayer());
        // playWhenReady is true, so playback starts without a tap.
        assertTrue(fragment.getPlayer().getPlayWhenReady());
        // The Done button stays hidden on this screen.
        assertEquals(View.GONE, fragment.findViewById(R.id.btn_done).getVisibility());

        // A tap on the middle area turns playWhenReady off and shows the play icon.
        fragment.findViewById(R.id.midle_layout).performClick();
        assertFalse(fragment.getPlayer().getPlayWhenReady());
        assertEquals(View.VISIBLE, fragment.findViewById(R.id.iv_play).getVisibility());

        fragment.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Sharing goes through a chooser that wraps the SEND intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The text is the title, a blank line, and the URL, with spaces around the breaks exactly
        // as shown.
        assertEquals("Harbour walk \n\n http://localhost/media/harbour.mp4 \n ", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
