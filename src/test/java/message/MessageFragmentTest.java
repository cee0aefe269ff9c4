/*
 * Tests MessageFragment against a local Backend server that is started once for the class. The
 * test points the app's Retrofit base URL at that server, registers a user through the real API to
 * get a token, and hosts the fragment in a plain AppCompatActivity. A submit with only the subject
 * filled must raise an alert with the enter_message string. A submit with both fields must show
 * the success toast and clear the form. That reply arrives asynchronously, so the test polls the
 * main looper until a toast appears.
 */
package message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import org.robolectric.shadows.ShadowToast;

/** Sending a message to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MessageFragmentTest.App.class)
public class MessageFragmentTest {

    /**
     * Shared by every test in the class: it is created before the first test and stopped after the
     * last.
     */
    private static Backend server;

    /** The app's Dagger graph (AlivApp) injects nothing this screen needs. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // Injection through this application does nothing to the instance it is given, so no
            // Dagger graph has to be built.
            return instance -> { };
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // The address actually used is read back through baseUrl() rather than assumed from the
        // argument.
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void refusesAnEmptyFieldAndPostsTheMessage() throws Exception {
        // what AlivApp.onCreate does for the app's preferences
        PreferenceDelegate.appContext = RuntimeEnvironment.getApplication();
        // The base URL and the token are written below to this same preference file, so the
        // delegate must use RetrofitClient.PREFS_NAME too.
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        // The base URL is stored before the API client is obtained on the next lines. Any
        // userToken left from an earlier run is removed, so the user is created without a session.
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
        ApiInterface api = RetrofitClient.INSTANCE.getInstance();
        // blockingFirst waits on the test thread for the server's reply; the token it yields is
        // saved under userToken for the fragment's later request.
        String token = api.createUser(new WebServiceRequest.CreateUserRequest("Omar", "Reyes", "omar@example.org", "Harbour7!",
                "device-3", "5550102", 1, "Coral Islands", "+1", "English")).blockingFirst().getData().getToken();
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("userToken", token).commit();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme must be set before setup() builds the views, since AppCompatActivity refuses
        // to create its layout without an AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        MessageFragment fragment = new MessageFragment();
        // commitNow attaches the fragment synchronously, so requireView() below already has a
        // view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        EditText subject = fragment.requireView().findViewById(R.id.et_subject);
        EditText message = fragment.requireView().findViewById(R.id.edt_message);
        subject.setText("Ferry times");
        // The message field is still empty here, so the fragment must refuse the send and show a
        // dialog instead of calling the server.
        fragment.requireView().findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.enter_message), messageOfLatestDialog());

        message.setText("Does the morning ferry run on Sundays?");
        fragment.requireView().findViewById(R.id.btn_submit).performClick();
        // the server's answer comes back as the success toast, and the form is emptied
        String toast = null;
        // The loop runs up to 100 rounds of 50 ms, about 5 seconds in total. Each round drains the
        // main looper so the callback posted from the server's reply can run.
        for (int i = 0; i < 100 && toast == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            Toast latest = ShadowToast.getLatestToast();
            // The toast carries a custom view, so its text is read from the tv_success_message
            // TextView.
            toast = latest == null ? null : ((TextView) latest.getView().findViewById(R.id.tv_success_message)).getText().toString();
        }
        assertEquals("Your message has been sent.", toast);
        assertEquals("", subject.getText().toString());
        assertEquals("", message.getText().toString());
    }

    /**
     * Returns the text of the newest AlertDialog, or null when no dialog was shown or the dialog
     * has no message.
     */
    private static String messageOfLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || shadowOf(dialog).getMessage() == null ? null : shadowOf(dialog).getMessage().toString();
    }
}
