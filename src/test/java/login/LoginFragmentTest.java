/*
 * Signs in with email and password on LoginActivity against a local Backend. The test Application
 * gives each BaseActivity a dispatching injector that knows only LoginFragment. That fragment gets
 * a LoginViewModel built on a fresh in-memory Room database and the Retrofit API, which reads the
 * base URL the test stores in preferences. The test creates an account, tries a wrong password and
 * expects no login and no navigation. It then tries the right password and expects
 * WelcomeActivity, the stored email and the login activity finishing.
 */
package login;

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

import app.login.callbacks.ImageRepository;
import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import backend.Backend;
import base.BaseActivity;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.WelcomeActivity;
import com.bririza.discovermaps.ui.login.view.LoginActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

import java.util.Collections;

import javax.inject.Provider;

import login2.LoginViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Sign in: email and password against the backend stand-in, then on to the destination picker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginFragmentTest.LoginInjectorApp.class)
public class LoginFragmentTest {

    /** What the app's graph gives the sign-in screen: its view model factory. */
    public static class LoginInjectorApp extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                // The outer lambda is the factory's create for a given instance. The inner lambda
                // is the injector it returns, which sets viewModelFactory on the fragment passed
                // to inject.
                Provider<AndroidInjector.Factory<?>> login = () -> (AndroidInjector.Factory<Object>) fragment -> f -> {
                    // A new in-memory database is built on each injection, so every LoginFragment
                    // starts with empty local tables.
                    AppDatabase db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).allowMainThreadQueries().build();
                    ((LoginFragment) f).viewModelFactory = new ViewModelProvider.Factory() {
                        @Override
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            // The factory ignores modelClass and always returns a LoginViewModel;
                            // its ImageRepository shares this database and the Retrofit API.
                            return (T) new LoginViewModel(new ImageRepository(db, RetrofitClient.INSTANCE.getInstance()), db);
                        }
                    };
                };
                ((BaseActivity) instance).androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(LoginFragment.class, login), Collections.emptyMap());
            };
        }
    }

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
    public void signInWithEmailAndPasswordOpensTheDestinationPicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        ApiInterface api = RetrofitClient.INSTANCE.getInstance();
        // The account is created with Harbour7!, which the second login attempt uses.
        assertTrue(api.createUser(new WebServiceRequest.CreateUserRequest("Lea", "Cove", "lea@example.org", "Harbour7!",
                "device-1", "5550102", 2, "Coral Islands", "+1", "English")).blockingFirst().getStatus());
        PrefsRegistry.stateHolder.setShowProminentDisclosure(false);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.et_first_name)).setText("lea@example.org");
        ((EditText) activity.findViewById(R.id.edt_pwd)).setText("Harbour8!");
        // The typed password, Harbour8!, differs from the account's by one digit, so the server
        // should refuse it.
        activity.findViewById(R.id.btn_login).performClick();
        // The loop ends early only if the session logs in or an activity starts. A refusal changes
        // neither, so it runs all 200 rounds, about 4 s, before the checks below.
        for (int i = 0; i < 200 && !PrefsRegistry.stateHolder.isLoggedIn() && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A refused password must leave the session logged out and start nothing.
        assertFalse(PrefsRegistry.stateHolder.isLoggedIn());
        assertNull(shadowOf(app).peekNextStartedActivity());

        ((EditText) activity.findViewById(R.id.edt_pwd)).setText("Harbour7!");
        // Retries on the same screen with the correct password.
        activity.findViewById(R.id.btn_login).performClick();
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getNextStartedActivity consumes the intent the loop only peeked at.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefsRegistry.stateHolder.isLoggedIn());
        assertEquals("lea@example.org", PrefsRegistry.stateHolder.getEmail());
        // After navigating to WelcomeActivity, the sign-in activity is expected to finish itself.
        assertTrue(activity.isFinishing());
    }
}
