/*
 * Logs out from the account menu against a Backend server and checks that the server then refuses
 * the old token. Preferences and RetrofitClient are pointed at the server, a user is created
 * through the API and its token is stored. AccountsFragment is hosted in a plain
 * AppCompatActivity. The test taps the logout row, confirms the alert and polls until
 * LoginActivity is started. It then checks that the activity is finishing, stores the token again
 * and expects getUserDetails to fail with HTTP 401.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PreferenceDelegate;
import backend.Backend;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.ApiInterface;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.login.view.LoginActivity;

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

import retrofit2.HttpException;

/** The account menu's logout against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountsFragmentTest.App.class)
public class AccountsFragmentTest {

    /**
     * Started before the first test and stopped after the last, so every test in the class shares
     * it.
     */
    private static Backend server;

    /** The app's Dagger graph (AlivApp) injects nothing this screen needs. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            // Any injection request gets an injector that does nothing.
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
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        // what AlivApp.onCreate does for the app's preferences
        PreferenceDelegate.appContext = RuntimeEnvironment.getApplication();
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        // Starts without a stored token and with the base URL set before the API client is
        // obtained.
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
        ApiInterface api = RetrofitClient.INSTANCE.getInstance();
        String token = api.createUser(new WebServiceRequest.CreateUserRequest("Ida", "Marsh", "ida@example.org", "Harbour7!",
                "device-5", "5550104", 2, "Coral Islands", "+1", "English")).blockingFirst().getData().getToken();
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("userToken", token).commit();

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme is set before setup, so views are inflated under it.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        AccountsFragment fragment = new AccountsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // The 4000 px height binds and attaches every row, so the loop below can find the logout
        // row among the children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);

        View logoutRow = null;
        String logout = activity.getString(R.string.accounts_logout);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by a tag equal to their label. If no row matches, logoutRow stays
            // null and the click throws.
            if (logout.equals(String.valueOf(list.getChildAt(i).getTag()))) logoutRow = list.getChildAt(i);
        }
        logoutRow.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.logout_alert_msg), shadowOf(confirm).getMessage().toString());
        // The positive button confirms the logout.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent started = null;
        // Polls up to 100 times at 50 ms for the started intent, idling the main looper each time
        // so the logout response can be handled.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // the server ended the session: the old token is refused
        RuntimeEnvironment.getApplication().getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("userToken", token).commit();
        try {
            // A new client is built for the server's base URL. Success means the session is still
            // open and the test fails; otherwise the HttpException must carry status 401.
            RetrofitClient.create(server.baseUrl()).getUserDetails().blockingFirst();
            fail("details read after logout");
        } catch (HttpException expected) {
            assertEquals(401, expected.code());
        }
    }
}
