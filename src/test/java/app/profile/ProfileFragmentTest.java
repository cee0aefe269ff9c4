/*
 * Checks that the profile screen, added to a bare AppCompatActivity, fills its name, email,
 * country and gender views from the user details held by a local Backend server. The single test
 * registers a user, stores its token and gives the active network Wi-Fi capabilities. It then
 * calls refresh/token once itself before adding the fragment, so the screen's own requests start
 * from a token the server has already replaced. Results arrive off the main thread, so the test
 * polls the name view while idling the main looper.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The profile screen reads user/details from the backend stand-in, also when another flow has just refreshed the same token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileFragmentTest.App.class)
public class ProfileFragmentTest {

    /**
     * Started once before the class's test and stopped after it.
     */
    private static Backend server;

    /** The app's Dagger graph (AlivApp) injects nothing this screen needs. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // Returns an injector that ignores every instance, so the screen's injection needs no
            // Dagger graph.
            return instance -> { };
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void showsTheUserDetailsFromTheServer() throws Exception {
        // what AlivApp.onCreate does for the app's preferences
        PreferenceDelegate.appContext = RuntimeEnvironment.getApplication();
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        // Written with commit() so the base URL is stored before getInstance() below. userToken is
        // removed so user creation starts with no token in these preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
        ApiInterface api = RetrofitClient.INSTANCE.getInstance();
        // The name, email and country given here are the values the screen is later expected to
        // show.
        String token = api.createUser(new WebServiceRequest.CreateUserRequest("Nora", "Quinn", "nora@example.org", "Harbour7!",
                "device-4", "5550103", 2, "Coral Islands", "+1", "English")).blockingFirst().getData().getToken();
        // The screen is expected to pick up this token from the same preferences file.
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("userToken", token).commit();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network Wi-Fi transport, so a connectivity check made through
        // ConnectivityManager finds a Wi-Fi connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() creates the activity, so its views inflate under the app
        // theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // another flow started with the same token (the picker's or the sync's refresh/token) is answered first, and
        // its new token is not stored yet: the screen's own refresh/token still carries the token it replaced
        api.callRefreshToken().blockingFirst();
        // The refresh above blocks until it is answered, so it finishes before the fragment starts
        // any request of its own.
        ProfileFragment fragment = new ProfileFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        // refresh/token, then user/details: the screen shows what the server holds
        TextView name = fragment.requireView().findViewById(R.id.txt_usr_name);
        // Polls up to 100 times at 50 ms, idling the looper each time so the main-thread callbacks
        // that set the name can run.
        for (int i = 0; i < 100 && !"Nora Quinn".equals(name.getText().toString()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Nora Quinn", name.getText().toString());
        assertEquals("nora@example.org", ((TextView) fragment.requireView().findViewById(R.id.txt_email_add)).getText().toString());
        assertEquals("Coral Islands", ((TextView) fragment.requireView().findViewById(R.id.txt_country)).getText().toString());
        // The 2 passed after the phone number at creation is expected to appear as Female.
        assertEquals("Female", ((TextView) fragment.requireView().findViewById(R.id.txt_gender)).getText().toString());
    }

}
