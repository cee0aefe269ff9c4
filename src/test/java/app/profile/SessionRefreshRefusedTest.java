/*
 * Checks that the app signs the user out when a request is refused and the token refresh is
 * refused as well. The test writes the local Backend's address into the app's shared preferences
 * and builds the Retrofit client from them. It registers a user, stores the returned token and
 * marks the user as logged in, then ends that session on the server. It then submits a password
 * change through ChangePasswordFragment and waits on the main looper until an activity start is
 * seen. The preference fields on PreferenceDelegate and PrefsRegistry.stateHolder are static state
 * that the fragment and the client read.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import backend.Backend;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A request refused with 401 asks refresh/token; when the server refuses the refresh too, the session-expired message shows and the user is signed out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SessionRefreshRefusedTest.App.class)
public class SessionRefreshRefusedTest {

    /** The app's Dagger graph (AlivApp) injects nothing this screen needs. */
    public static class App extends Application implements HasAndroidInjector {
        /**
         * Gives the framework an injector for any object that asks for one.
         */
        @Override
        public AndroidInjector<Object> androidInjector() {
            // The lambda ignores every instance, so injection leaves all fields as they were.
            return instance -> { };
        }
    }

    @Test
    public void aRefusedRefreshSignsOut() throws Exception {
        // baseUrl() of this server is the address the app's client is pointed at below.
        Backend server = Backend.start(0);
        try {
            // what AlivApp.onCreate does for the app's preferences
            PreferenceDelegate.appContext = RuntimeEnvironment.getApplication();
            // Must be set before anything reads preferences through PreferenceDelegate, or reads
            // would go to another file or fail.
            PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
            // Removing "userToken" keeps a token left by an earlier test from being sent with the
            // registration call. The base URL is written here, before getInstance is called on the
            // next line.
            RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
            // The client is built only after the base URL is stored.
            ApiInterface api = RetrofitClient.INSTANCE.getInstance();
            // blockingFirst waits for the server's answer on this thread, so the token is ready
            // before the next step runs.
            String token = api.createUser(new WebServiceRequest.CreateUserRequest("Ava", "Reed", "ava@example.org", "Harbour7!",
                    "device-5", "5550105", 2, "Coral Islands", "+1", "English")).blockingFirst().getData().getToken();
            RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString("userToken", token).commit();
            // Starting as logged in makes the final isLoggedIn() check show a real change.
            PrefsRegistry.stateHolder.setLoggedIn(true);
            // the server ends this session (as a sign-out elsewhere does): its token is refused, and so is its refresh
            api.logout().blockingFirst();

            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before setup() runs onCreate, so the activity has its AppCompat
            // theme when its views are created.
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity activity = controller.setup().get();
            ChangePasswordFragment fragment = new ChangePasswordFragment();
            // commitNow attaches the fragment at once, so requireView() below has a view to
            // return.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            ((EditText) fragment.requireView().findViewById(R.id.et_password)).setText("Harbour7!");
            ((EditText) fragment.requireView().findViewById(R.id.et_new_password)).setText("Lighthouse9!");
            ((EditText) fragment.requireView().findViewById(R.id.et_confirm_password)).setText("Lighthouse9!");
            // Tapping save sends the change-password request with the now-refused token.
            fragment.requireView().findViewById(R.id.btn_save).performClick();

            // Stays null until the app starts another activity.
            Intent started = null;
            for (int i = 0; i < 200 && started == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                started = shadowOf(activity).getNextStartedActivity();
            }
            // The toast uses a custom view, so the message is read from its tv_success_message
            // text view.
            TextView shown = ShadowToast.getLatestToast().getView().findViewById(R.id.tv_success_message);
            assertEquals(activity.getString(R.string.alert_session_expired), shown.getText().toString());
            // The activity started must be the login screen.
            assertEquals("com.bririza.discovermaps.ui.login.view.LoginActivity", started.getComponent().getClassName());
            assertTrue(activity.isFinishing());
            assertFalse(PrefsRegistry.stateHolder.isLoggedIn());
        } finally {
            // Runs even when an assertion fails, so the server is always stopped.
            server.stop();
        }
    }
}
