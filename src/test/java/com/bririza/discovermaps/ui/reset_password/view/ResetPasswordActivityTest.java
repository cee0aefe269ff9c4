/*
 * Tests the standalone reset password activity against a local Backend. The first test creates an
 * account and requests a reset code directly through the Retrofit API, capturing System.out to
 * read the code the server prints. It then types the code and a new password into the activity and
 * checks, by logging in, that only the new password works. The second test submits an eleven-digit
 * code and expects the server's error text in a dialog, with the activity left open. Both tests
 * store the server's base URL in preferences before the first API call or activity.
 */
package com.bririza.discovermaps.ui.reset_password.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import app.prefs.PreferenceDelegate;
import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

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

/** Reset password screen, injected by the app's graph: the mailed code and a new password -> reset-password. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void mailedCodeSetsTheNewPassword() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        // The client is fetched after the base URL is committed, so it talks to this test's
        // server.
        ApiInterface api = RetrofitClient.INSTANCE.getInstance();
        // blockingFirst waits for the first response, so the account exists before the reset
        // starts.
        assertTrue(api.createUser(new WebServiceRequest.CreateUserRequest("Ida", "Bay", "ida@example.org", "Harbour7!",
                "device-1", "5550103", 2, "Coral Islands", "+1", "English")).blockingFirst().getStatus());
        // The original stream is kept so the finally block can restore it even if the request
        // fails; otherwise later tests would keep writing into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The autoflushing PrintStream sends printed lines straight into the buffer.
        System.setOut(new PrintStream(log, true));
        try {
            assertTrue(api.forgotPassword(new WebServiceRequest.ForgotPasswordRequest("ida@example.org")).blockingFirst().getStatus());
        } finally {
            System.setOut(out);
        }
        // Captures the digits after the email. Passing the whole log as the assertion message
        // shows what was printed if no code is found.
        Matcher code = Pattern.compile("reset code for ida@example.org: (\\d+)").matcher(log.toString());
        assertTrue(log.toString(), code.find());

        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_otp)).setText(code.group(1));
        ((EditText) activity.findViewById(R.id.et_new_password)).setText("Lagoon8#");
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText("Lagoon8#");
        activity.findViewById(R.id.btn_reset_pwd).performClick();
        // Same polling as elsewhere: up to 200 rounds of 20 ms, ending as soon as the activity
        // calls finish.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        // Login succeeds with the new password and fails with the old one, which proves the server
        // changed the password and not just that the screen closed.
        assertTrue(api.login(new WebServiceRequest.LoginRequest("ida@example.org", "Lagoon8#", "device-1")).blockingFirst().getStatus());
        assertFalse(api.login(new WebServiceRequest.LoginRequest("ida@example.org", "Harbour7!", "device-1")).blockingFirst().getStatus());
    }
    /** A code too long for the server's number: the server's refusal is shown and the screen stays. */
    @Test
    public void aCodeTooLongIsRefusedByTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_otp)).setText("12345678901");
        ((EditText) activity.findViewById(R.id.et_new_password)).setText("Lagoon8#");
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText("Lagoon8#");
        activity.findViewById(R.id.btn_reset_pwd).performClick();
        // Each round reads the latest dialog's message, or null while none is shown. The loop
        // stops as soon as the expected text appears.
        String shown = null;
        for (int i = 0; i < 200 && !"The reset code is invalid or has expired.".equals(shown); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            android.app.AlertDialog alert = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
            shown = alert == null ? null : String.valueOf(shadowOf(alert).getMessage());
        }
        assertEquals("The reset code is invalid or has expired.", shown);
        // A refused code must not close the screen.
        assertFalse(activity.isFinishing());
    }
}
