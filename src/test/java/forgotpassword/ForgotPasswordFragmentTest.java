/*
 * Walks through ForgotPasswordActivity's two fragments against a local Backend. An account is
 * created through the API, and its email is submitted in the fragment tagged
 * ForgotPasswordFragment. The test then waits for the fragment tagged ResetPasswordFragment while
 * capturing System.out to read the code the server prints. On the reset fragment it first submits
 * mismatched passwords and expects the password_change_mismatch dialog with the activity still
 * open. It then corrects the confirmation, expects the activity to finish, and confirms by logging
 * in that only the new password works.
 */
package forgotpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.prefs.PreferenceDelegate;
import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.forgot_pwd.view.ForgotPasswordActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Forgot and reset password: email -> forgot-password, then the mailed code and a new password -> reset-password; the screens are injected by the app's graph (AlivApp). */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordFragmentTest {

    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 200 times, 20 ms apart, draining the main looper each round so network callbacks
     * run. It returns on timeout and leaves the failure to the caller's assertions.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * requireView throws if the fragment has no view yet, so call this only after the fragment has
     * been created and laid out.
     */
    private static void type(Fragment fragment, int id, String text) {
        ((EditText) fragment.requireView().findViewById(id)).setText(text);
    }

    @Test
    public void codeFromForgotPasswordResetsThePassword() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        ApiInterface api = RetrofitClient.INSTANCE.getInstance();
        assertTrue(api.createUser(new WebServiceRequest.CreateUserRequest("Ada", "Reef", "ada@example.org", "Harbour7!",
                "device-1", "5550101", 2, "Coral Islands", "+1", "English")).blockingFirst().getStatus());

        ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        // The lookup is by tag, so the activity must add the first fragment under exactly this
        // tag.
        Fragment forgot = activity.getSupportFragmentManager().findFragmentByTag("ForgotPasswordFragment");
        type(forgot, R.id.et_forgot_email, "ada@example.org");
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Output is captured only while the request is submitted and the reset fragment appears,
        // because the server prints the code during that window.
        System.setOut(new PrintStream(log, true));
        try {
            forgot.requireView().findViewById(R.id.btn_forgot_submit).performClick();
            idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ResetPasswordFragment") != null);
        } finally {
            System.setOut(out);
        }
        Fragment reset = activity.getSupportFragmentManager().findFragmentByTag("ResetPasswordFragment");
        assertNotNull(reset);
        Matcher code = Pattern.compile("reset code for ada@example.org: (\\d+)").matcher(log.toString());
        assertTrue(log.toString(), code.find());

        // mismatched passwords are refused on the form
        type(reset, R.id.et_otp, code.group(1));
        type(reset, R.id.et_new_password, "Lagoon8#");
        // The confirmation differs from the new password by one character.
        type(reset, R.id.et_confirm_password, "Lagoon9#");
        reset.requireView().findViewById(R.id.btn_reset_pwd).performClick();
        // A single idle with no waiting is enough, because the mismatch is expected to be caught
        // before any request is made.
        shadowOf(Looper.getMainLooper()).idle();
        // The comparison uses the string resource, so a change to the text does not break the
        // test.
        assertEquals(activity.getString(R.string.password_change_mismatch),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertFalse(activity.isFinishing());

        // Only the confirmation is retyped; the code and the new password stay from the refused
        // attempt.
        type(reset, R.id.et_confirm_password, "Lagoon8#");
        reset.requireView().findViewById(R.id.btn_reset_pwd).performClick();
        // Polls until the activity calls finish after a successful reset.
        idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());

        // Login succeeds with the new password and fails with the old one.
        assertTrue(api.login(new WebServiceRequest.LoginRequest("ada@example.org", "Lagoon8#", "device-1")).blockingFirst().getStatus());
        assertFalse(api.login(new WebServiceRequest.LoginRequest("ada@example.org", "Harbour7!", "device-1")).blockingFirst().getStatus());
    }
}
