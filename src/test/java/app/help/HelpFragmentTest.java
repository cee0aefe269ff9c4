/*
 * Hosts HelpFragment in a themed AppCompatActivity and checks that the toolbar title reads the
 * accounts_help string and that the menu icon is invisible. The test Application's injector does
 * nothing, which satisfies HasAndroidInjector for a screen that asks for injection but needs no
 * dependencies.
 */
package app.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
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

/** The Help screen shows its page under the Help title. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HelpFragmentTest.App.class)
public class HelpFragmentTest {

    /** The app's Dagger graph (AlivApp) injects nothing this screen needs. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // A no-op injector: any instance passed in is left untouched.
            return instance -> { };
        }
    }

    @Test
    public void showsTheHelpPage() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        HelpFragment fragment = new HelpFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // One idle runs whatever the fragment posted while it was being created, before the checks
        // read its views.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.accounts_help),
                ((TextView) fragment.requireView().findViewById(R.id.toolbar_title)).getText().toString());
        // INVISIBLE rather than GONE, so the icon still takes up its space in the toolbar layout.
        assertEquals(View.INVISIBLE, fragment.requireView().findViewById(R.id.menu_icon).getVisibility());
    }
}
