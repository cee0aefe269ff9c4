/*
 * Adds AboutFragment to a plain AppCompatActivity and checks the version line and the toolbar
 * title it shows. The App class replaces the application, so any injection request gets an
 * injector that does nothing.
 */
package app.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bririza.discovermaps.R;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The About screen shows the app's version. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AboutFragmentTest.App.class)
public class AboutFragmentTest {

    /** The app's Dagger graph (AlivApp) injects nothing this screen needs. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // The injector has an empty body, so the fragment's injection call succeeds without
            // setting anything.
            return instance -> { };
        }
    }

    @Test
    public void showsTheVersion() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup creates it, so the fragment's views
        // inflate under AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        AboutFragment fragment = new AboutFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Drains posted work so that any text set after attachment is in place before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The expected text formats app_version with 3.1.1, so this line must change whenever the
        // app's version changes.
        assertEquals(activity.getString(R.string.app_version, "3.1.1"),
                ((TextView) fragment.requireView().findViewById(R.id.tvVersion)).getText().toString());
        assertEquals(activity.getString(R.string.accounts_about),
                ((TextView) fragment.requireView().findViewById(R.id.toolbar_title)).getText().toString());
    }
}
