/*
 * Starts FullScreenAdActivity with an intent that holds two Gson-serialized slides and position 0,
 * then inspects the fragment tagged VideoDetailsFragment. Its pager holds both slides, and the
 * first slide shows a skip countdown. Advancing the paused main looper by four seconds lets the
 * countdown finish, after which the label is gone and the slide no longer reports needing a timer.
 * PlainInjectorApp serves as the application for this test and for AdDetailsFragmentTest.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.ads.view.FullScreenAdActivity;
import com.bririza.discovermaps.ui.common.model.SlideItem;
import com.google.gson.Gson;

import base.BaseActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import javax.inject.Provider;
import dagger.android.HasAndroidInjector;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Full-screen ad: the pager opens on the tapped slide and the ad's skip countdown runs out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FullScreenAdFragmentTest.PlainInjectorApp.class)
public class FullScreenAdFragmentTest {

    /**
     * The app's Dagger graph is not built here: an activity gets an injector under which the
     * full-screen ad fragment needs nothing injected.
     */
    public static class PlainInjectorApp extends Application implements HasAndroidInjector {
        /**
         * Acts only on BaseActivity instances. Each one gets a DispatchingAndroidInjector with a
         * single entry, which maps FullScreenAdFragment to a factory whose injector does nothing.
         * Any other object is left untouched.
         */
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                if (!(instance instanceof BaseActivity)) return;
                // The provider yields a factory that ignores the fragment it is given and returns
                // an injector with an empty body.
                Provider<AndroidInjector.Factory<?>> nothing = () -> (AndroidInjector.Factory<Object>) fragment -> f -> { };
                ((BaseActivity) instance).androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(FullScreenAdFragment.class, nothing), Collections.emptyMap());
            };
        }
    }

    @Test
    public void fullScreenAdShowsTheSlidesAndTheSkipCountdownEnds() {
        ArrayList<SlideItem> slides = new ArrayList<>();
        // Only the first slide is expected to show a countdown. The checks below find it at
        // position 0, the position passed in the intent.
        slides.add(new SlideItem("http://localhost/ad.png", null, 4, "Harbour tours", 9, false, true, 2, 0, false));
        slides.add(new SlideItem("http://localhost/beach.png", null, 1, "Beach", 9, false, false, 0, 0, false));
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setClassName("com.bririza.discovermaps", FullScreenAdActivity.class.getName())
                .putExtra("mediaFiles", new Gson().toJson(slides))
                .putExtra("position", 0);
        // setup runs create, start and resume, so the activity has attached its fragment before
        // the looper is idled.
        FullScreenAdActivity activity = Robolectric.buildActivity(FullScreenAdActivity.class, intent).setup().get();
        // Runs the work posted during setup, including the pager's binding of its slides.
        shadowOf(Looper.getMainLooper()).idle();

        FullScreenAdFragment fragment = (FullScreenAdFragment) activity.getSupportFragmentManager().findFragmentByTag("VideoDetailsFragment");
        RecyclerView pager = (RecyclerView) fragment.getCachedView(R.id.recycler_video_image);
        assertEquals(2, pager.getAdapter().getItemCount());
        View adSlide = pager.getLayoutManager().findViewByPosition(0);
        TextView countdown = adSlide.findViewById(R.id.itemTitle);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        // The expected text is the formatted ad_skip_seconds resource with 2, not a literal, so
        // the check follows the resource's wording.
        assertEquals(activity.getString(R.string.ad_skip_seconds, 2), countdown.getText().toString());
        assertTrue(fragment.getAdapter().slideItems.get(0).isTimerNeeded());

        // Time on the paused looper moves only when advanced. Four seconds covers a two-second
        // countdown with room for late ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        assertEquals(View.GONE, countdown.getVisibility());
        assertFalse(fragment.getAdapter().slideItems.get(0).isTimerNeeded());
    }
}
