package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.backpress.BackPressCallback;
import nav.FragmentTransactions;
import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import backend.Backend;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.register.model.GetUserData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The edit form shows the stored profile through its data binding, the gender on the radio
 * with its label, refuses an empty first name, and a save sends user/update, which the server
 * stores and the profile screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProfileEditFragmentTest.App.class)
public class ProfileEditFragmentTest {

    private static Backend server;

    /** The app's Dagger graph (AlivApp) injects nothing these screens need. */
    public static class App extends Application implements HasAndroidInjector {
        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> { };
        }
    }

    /** The host's part of the back navigation the editor asks for after a save. */
    public static class Host extends AppCompatActivity implements BackPressCallback {
        String back;

        @Override
        public void onFragmentBack(String fragmentTag) {
            back = fragmentTag;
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

    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RadioButton radio(RadioGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (label.contentEquals(button.getText())) return button;
        }
        throw new AssertionError("no radio labelled " + label);
    }

    @Test
    public void showsTheStoredProfileAndSavesTheEdit() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
        String token = RetrofitClient.INSTANCE.getInstance().createUser(new WebServiceRequest.CreateUserRequest("Tess", "Vale",
                "tess@example.org", "Harbour7!", "device-7", "5550107", 1, "Coral Islands", "1", "English"))
                .blockingFirst().getData().getToken();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("userToken", token).commit();
        // arriving by air at Nassau (the offers screen's user/v1/update)
        RetrofitClient.INSTANCE.getInstance().updateUserPortOfEntry(
                new WebServiceRequest.UpdatePortOfEntryRequest("1990-04-02", "Nassau", "1")).blockingFirst();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        Host activity = Robolectric.buildActivity(Host.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // the profile screen reads user/details and keeps it in the session the editor starts from
        ProfileFragment profile = new ProfileFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        TextView name = profile.requireView().findViewById(R.id.txt_usr_name);
        for (int i = 0; i < 100 && !"Tess Vale".equals(name.getText().toString()); i++) settle(1);

        // the editor opens over the profile screen, as MainActivity.openFragment does
        ProfileEditFragment edit = new ProfileEditFragment();
        FragmentTransactions.replaceFragment(activity, "ProfileEditFragment", edit, android.R.id.content);
        activity.getSupportFragmentManager().executePendingTransactions();
        settle(2);
        // the data binding shows the view model's names and phone
        EditText firstName = edit.requireView().findViewById(R.id.et_first_name);
        EditText lastName = edit.requireView().findViewById(R.id.et_last_name);
        EditText phone = edit.requireView().findViewById(R.id.et_phn);
        assertEquals("Tess", firstName.getText().toString());
        assertEquals("Vale", lastName.getText().toString());
        assertEquals("5550107", phone.getText().toString().replaceAll("\\D", ""));

        // a male user sees the radio labelled Male checked, and picks Female
        RadioGroup gender = edit.requireView().findViewById(R.id.rg_selection_grp);
        assertTrue(radio(gender, "Male").isChecked());
        assertFalse(radio(gender, "Female").isChecked());
        radio(gender, "Female").performClick();

        // the date-of-birth picker opened west of UTC hands back the day it was given
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"));
        try {
            TextView dob = edit.requireView().findViewById(R.id.txt_dob);
            dob.setText("06-15-1990");
            dob.performClick();
            edit.getChildFragmentManager().executePendingTransactions();
            settle(2);
            ((androidx.fragment.app.DialogFragment) edit.getChildFragmentManager().findFragmentByTag("Test"))
                    .requireDialog().findViewById(R.id.btn_done).performClick();
            settle(2);
            assertEquals("06-15-1990", dob.getText().toString());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }

        // an empty first name is refused on its field
        firstName.setText("");
        edit.requireView().findViewById(R.id.btn_save).performClick();
        assertEquals("First name", String.valueOf(firstName.getError()));
        firstName.setText("Tess");

        lastName.setText("Vance");
        phone.setText("5550199");
        ((TextView) edit.requireView().findViewById(R.id.tv_select_language)).setText("French");
        edit.requireView().findViewById(R.id.btn_save).performClick();
        for (int i = 0; i < 100 && activity.back == null; i++) settle(1);

        assertEquals("ProfileEditFragment", activity.back);
        // the profile screen under the editor shows the saved name and language
        for (int i = 0; i < 100 && !"Tess Vance".equals(name.getText().toString()); i++) settle(1);
        assertEquals("Tess Vance", name.getText().toString());
        assertEquals("French", ((TextView) profile.requireView().findViewById(R.id.txt_language)).getText().toString());
        GetUserData stored = RetrofitClient.INSTANCE.getInstance().getUserDetails().blockingFirst().getData();
        assertEquals("Vance", stored.getLastName());
        assertEquals("Tess", stored.getFirstName());
        assertEquals(2, stored.getGender());
        assertEquals("5550199", stored.getPhone().replaceAll("\\D", ""));
        assertEquals("Nassau", stored.getPortNo());
        assertEquals(Integer.valueOf(1), stored.getModeOfEntry());
        assertEquals("1", stored.getCountryCode());
        assertEquals("French", stored.getLanguage());
        // the session holds the saved fields at once, so the profile shows them before any refetch
        assertEquals("French", PrefsRegistry.stateHolder.getLanguage());
        assertEquals("Vance", PrefsRegistry.stateHolder.getLastName());
    }
}
