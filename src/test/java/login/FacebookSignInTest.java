/*
 * Signs in through the Facebook button on LoginActivity against a local Backend, using
 * LoginFragmentTest's injecting Application. The Facebook account's id, email and names are set as
 * system properties once for the class. The first test expects WelcomeActivity, a logged-in state
 * and the account's email stored. The second blanks the user id for one run and expects the
 * server's validation message in a dialog with no activity started, then puts the class-wide id
 * back.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.WelcomeActivity;
import com.bririza.discovermaps.ui.login.view.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Facebook sign in: the stand-in's account, Graph "me", then user/v1/social-login and on to the destination picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginFragmentTest.LoginInjectorApp.class)
public class FacebookSignInTest {

    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start(0);
        // System properties are JVM-wide, so these values hold for every test in the class unless
        // a test replaces them.
        System.setProperty("facebook.userId", "20002");
        System.setProperty("facebook.email", "finn@example.org");
        System.setProperty("facebook.firstName", "Finn");
        System.setProperty("facebook.lastName", "Berg");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("facebook.userId");
    }

    @Test
    public void facebookAccountSignsIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        // The disclosure flag is turned off and fine location is granted before the screen is
        // built, so both are settled when it starts.
        PrefsRegistry.stateHolder.setShowProminentDisclosure(false);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Lets work posted during setup run before the button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.ivFB).performClick();
        // Polls up to 200 rounds of 20 ms until an activity start is queued, draining the main
        // looper each round.
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity consumes the queued intent, unlike the peek in the loop.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefsRegistry.stateHolder.isLoggedIn());
        assertEquals("finn@example.org", PrefsRegistry.stateHolder.getEmail());
    }
    /** The server refuses the social login: its message is shown, and the user stays on the sign-in screen. */
    @Test
    public void aRefusedSocialLoginShowsTheServersMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        PrefsRegistry.stateHolder.setShowProminentDisclosure(false);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // an account without an id, which the server turns down
        System.setProperty("facebook.userId", " ");
        // The blank id applies only inside this try block; the finally block restores the class
        // value even if an assertion fails.
        try {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.ivFB).performClick();
            // Polls until any alert dialog has been shown, up to 200 rounds of 20 ms.
            for (int i = 0; i < 200 && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            android.app.AlertDialog alert = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(alert);
            // The dialog must carry the server's exact validation text.
            assertEquals("The social_login_id field is required.", shadowOf(alert).getMessage().toString());
            // A null next intent means the refusal started no activity.
            assertEquals(null, shadowOf(app).getNextStartedActivity());
        } finally {
            System.setProperty("facebook.userId", "20002");
        }
    }
}
