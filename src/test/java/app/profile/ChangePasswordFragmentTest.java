/*
 * Drives the change-password form inside a bare AppCompatActivity under Robolectric against a
 * local Backend server that is started once for the class. The test registers a user through
 * RetrofitClient and stores the returned token in the app's preferences. It then fills the form
 * twice. The first time the new passwords differ, which must raise the mismatch dialog. The second
 * time they match but the current password is wrong, which must show the server's refusal text.
 * Dialog text is read from ShadowAlertDialog's latest dialog, and the main looper is idled by hand
 * so that posted callbacks run.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.PreferenceDelegate;
import backend.Backend;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The change-password form against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ChangePasswordFragmentTest.App.class)
public class ChangePasswordFragmentTest {

    /**
     * Shared by the class's test; it is started in startServer before the test and stopped after
     * it.
     */
    private static Backend server;

    /** The app's Dagger graph (AlivApp) injects nothing this screen needs. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // Returns an injector that ignores every instance it is given, so the screen's Dagger
            // injection does nothing instead of needing the app graph.
            return instance -> { };
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 is passed, so the test never relies on a fixed port and reads the address back
        // through baseUrl().
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void refusesMismatchedNewPasswordsAndShowsTheServersMessageForAWrongCurrentOne() throws Exception {
        // what AlivApp.onCreate does for the app's preferences
        PreferenceDelegate.appContext = RuntimeEnvironment.getApplication();
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        // commit() writes synchronously, so the base URL is stored before getInstance() is called
        // below. Removing userToken means user creation starts with no token in these preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
        ApiInterface api = RetrofitClient.INSTANCE.getInstance();
        // Registers with current password Harbour7!. The form later enters Harbour8! as the
        // current password, and that difference is what the server refuses.
        String token = api.createUser(new WebServiceRequest.CreateUserRequest("Lena", "Holt", "lena@example.org", "Harbour7!",
                "device-2", "5550101", 2, "Coral Islands", "+1", "English")).blockingFirst().getData().getToken();
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("userToken", token).commit();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() runs onCreate, so the AppCompat views inflate under the
        // app theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        ChangePasswordFragment fragment = new ChangePasswordFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling runs the tasks queued on the main looper, so the fragment's view exists before
        // its fields are filled.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) fragment.requireView().findViewById(R.id.et_password)).setText("Harbour8!");
        ((EditText) fragment.requireView().findViewById(R.id.et_new_password)).setText("Lighthouse9!");
        ((EditText) fragment.requireView().findViewById(R.id.et_confirm_password)).setText("Lighthouse8!");
        // The new password Lighthouse9! and the confirmation Lighthouse8! differ by one character,
        // which is the case the form must refuse.
        fragment.requireView().findViewById(R.id.btn_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This message is expected after one idle with no sleep, so this refusal does not wait on
        // a server reply.
        assertEquals(activity.getString(R.string.password_change_mismatch), messageOfLatestDialog());

        // matching new passwords, wrong current one: the server refuses and its message is shown
        ((EditText) fragment.requireView().findViewById(R.id.et_confirm_password)).setText("Lighthouse9!");
        fragment.requireView().findViewById(R.id.btn_save).performClick();
        String shown = null;
        // The server's reply arrives off the main thread, so each pass sleeps 50 ms and idles the
        // looper. The loop gives up after 100 passes, about five seconds, and lets the assertion
        // below report what was last shown.
        for (int i = 0; i < 100 && !"The current password is incorrect.".equals(shown); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown = messageOfLatestDialog();
        }
        assertEquals("The current password is incorrect.", shown);
        // After the refusal, the fragment's own dialog is either absent or no longer showing.
        assertTrue(fragment.getDialog() == null || !fragment.getDialog().isShowing());
    }

    private static String messageOfLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no alert dialog has been shown yet or the dialog has no message, so
        // the polling loop can compare strings without a null check.
        return dialog == null || shadowOf(dialog).getMessage() == null ? null : shadowOf(dialog).getMessage().toString();
    }
}
