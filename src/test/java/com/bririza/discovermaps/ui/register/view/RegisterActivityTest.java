/*
 * Runs the register screen end to end against a local Backend. A test Application replaces
 * dependency injection: it gives every BaseActivity an empty injector and gives RegisterActivity a
 * view model factory backed by an in-memory Room database. The test points RetrofitClient at the
 * server through shared preferences before any activity is built. It registers once and expects
 * WelcomeActivity and a logged-in state, then submits the same email again and expects an alert
 * dialog and no navigation.
 */
package com.bririza.discovermaps.ui.register.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import app.user.callbacks.UserSessionHolder;
import app.viewmodel3.RegistrationViewModel;
import backend.Backend;
import base.BaseActivity;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.WelcomeActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** Register: the form's account goes to user/create, then on to the destination picker; a taken email shows the server's message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = RegisterActivityTest.RegisterInjectorApp.class)
public class RegisterActivityTest {

    /** What the app's graph gives the register screen: its view model factory. */
    public static class RegisterInjectorApp extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // The returned injector is called once for each instance to inject; it casts that
            // instance to BaseActivity, so only activities of that type are expected here.
            return instance -> {
                BaseActivity activity = (BaseActivity) instance;
                // With both maps empty, the dispatching injector has no factories, so nothing
                // attached to the activity gets dependencies from it.
                activity.androidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
                if (activity instanceof RegisterActivity) {
                    // Each injected RegisterActivity gets its own empty in-memory database.
                    // Main-thread queries are allowed because Robolectric runs UI code on the test
                    // thread.
                    AppDatabase db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).allowMainThreadQueries().build();
                    ((RegisterActivity) activity).viewModelFactory = new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            // The factory ignores modelClass and builds a RegistrationViewModel
                            // whatever class is requested.
                            return (T) new RegistrationViewModel(new UserSessionHolder(), db);
                        }
                    };
                }
            };
        }
    }

    /**
     * Shared by every test in the class; it is started once before them and stopped once after
     * them.
     */
    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The tests never assume a fixed address; they read it back through baseUrl().
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Builds a fully set-up RegisterActivity with zero coordinates in its extras and fills every
     * field. The password and its confirmation match, so only the email the caller passes can
     * differ between submissions.
     */
    private static RegisterActivity fillForm(String email) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("place_latitude", 0.0).putExtra("place_longitude", 0.0);
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_first_name)).setText("Noa");
        ((EditText) activity.findViewById(R.id.et_last_name)).setText("Bay");
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_password)).setText("Harbour7!");
        ((EditText) activity.findViewById(R.id.et_confirm_password)).setText("Harbour7!");
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("2025550143");
        return activity;
    }

    /**
     * Polls up to 200 times, 20 ms apart, so for about 4 s at most. After each sleep it drains the
     * main looper so that callbacks posted by network threads run. On timeout it returns quietly
     * and leaves the failure to the caller's assertion.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The condition is checked before the first sleep, so a condition that already holds costs
        // no wait.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void registerCreatesTheAccountAndRefusesATakenEmail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These static settings must be in place before anything reads preferences through the
        // delegate. The default file name is the same file that holds the base URL below.
        PreferenceDelegate.appContext = app;
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        // commit writes synchronously, so the URL is stored before the activity and its Retrofit
        // client are created.
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();

        RegisterActivity activity = fillForm("noa@example.org");
        activity.findViewById(R.id.btn_register).performClick();
        // Peeking leaves the intent queued; the next line consumes it, which matters because the
        // second attempt expects the queue to be empty.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        // Registration is expected to leave the session logged in under the submitted email.
        assertTrue(PrefsRegistry.stateHolder.isLoggedIn());
        assertEquals("noa@example.org", PrefsRegistry.stateHolder.getEmail());

        // A fresh screen with the same email; the server already holds that account from the first
        // submission.
        RegisterActivity again = fillForm("noa@example.org");
        again.findViewById(R.id.btn_register).performClick();
        // Waits for any alert dialog. The latest dialog is tracked globally, and none was shown
        // during the first submission.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        // A refused registration keeps the screen open, and the empty queue shows that no other
        // activity was started.
        assertFalse(again.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }
}
