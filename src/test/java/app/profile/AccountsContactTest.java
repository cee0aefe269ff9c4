/*
 * Checks that the account menu's Contact row opens the message screen, and that a guest who
 * submits there is asked to sign in. TestApp wires MainActivity by hand over an in-memory
 * database. It supplies a dispatching injector with do-nothing factories for AccountsFragment and
 * MessageFragment, a PlaceRepository, and a factory that builds HomeViewModel. The test sets a
 * guest user at destination 7 and installs a FragmentFactory that builds only MessageFragment as
 * itself. It adds AccountsFragment, taps the row tagged with the Contact label and checks the
 * active fragment. It then taps submit and expects the sign-in alert.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.home.coroutines.HomeViewModel;
import app.place.query.PlaceRepository;
import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import app.viewmodel.AccountViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import message.MessageFragment;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The account menu's "Contact" row opens the message screen in MainActivity; a guest is asked to sign in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AccountsContactTest.TestApp.class)
public class AccountsContactTest {

    /** Injects MainActivity as the app component would, over an in-memory database. */
    public static class TestApp extends Application implements HasAndroidInjector {
        /**
         * Built in onCreate and shared by the repository and every view model the injector hands
         * out.
         */
        AppDatabase db;

        @Override
        public void onCreate() {
            super.onCreate();
            // The static preference context and file name are set before any screen reads
            // preferences.
            PreferenceDelegate.appContext = this;
            PreferenceDelegate.defaultPrefName = "appPref";
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).allowMainThreadQueries().build();
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            // The injector casts every instance it receives to MainActivity, so it handles only
            // that activity.
            return instance -> {
                MainActivity activity = (MainActivity) instance;
                // the graph injects nothing these two screens read
                Map<Class<?>, Provider<AndroidInjector.Factory<?>>> screens = new HashMap<>();
                // Each provider returns a factory whose injector does nothing, so both fragments
                // can be injected without a graph.
                Provider<AndroidInjector.Factory<?>> none = () -> (AndroidInjector.Factory<Object>) screen -> injected -> { };
                screens.put(AccountsFragment.class, none);
                screens.put(MessageFragment.class, none);
                // The second map, keyed by class name, is empty; only the two class-keyed entries
                // above can be dispatched.
                activity.setAndroidInjector(DispatchingAndroidInjector_Factory.newInstance(screens, Collections.emptyMap()));
                activity.setPlaceRepository(new PlaceRepository(db, this));
                activity.setViewModelFactory(new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        // Returns a HomeViewModel, built over an AccountViewModel given the
                        // database and null, for any class requested.
                        return (T) new HomeViewModel(new AccountViewModel(db, null), db);
                    }
                });
            };
        }
    }

    /**
     * Fifty rounds of 20 ms sleep each followed by a main-looper idle, about one second of real
     * time.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void contactRowOpensTheMessageScreen() throws Exception {
        PrefsRegistry.stateHolder.setCurrentDestinationId(7);
        PrefsRegistry.stateHolder.setUpdatedDeviceToken(true);
        // Marks the user as a guest, which is what makes submit show the sign-in alert at the end.
        PrefsRegistry.stateHolder.setGuestUser(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // the map's own screens are left out; the message screen is the app's
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                // Compares full class names. Any other screen is replaced by an empty Fragment.
                return className.equals(MessageFragment.class.getName()) ? super.instantiate(classLoader, className) : new Fragment();
            }
        });
        MainActivity activity = controller.setup().get();
        settle();
        AccountsFragment accounts = new AccountsFragment();
        // commitNow adds the fragment at once, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frame_container, accounts).commitNow();
        RecyclerView list = accounts.requireView().findViewById(R.id.recyclerView);
        // The 4000 px height lets every row be bound and attached, because the loop below only
        // scans attached children.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        String contact = activity.getString(R.string.accounts_contact_aliv);
        View contactRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by a tag equal to their label. If no row matches, contactRow stays
            // null and the click throws.
            if (contact.equals(String.valueOf(list.getChildAt(i).getTag()))) contactRow = list.getChildAt(i);
        }

        contactRow.performClick();
        settle();
        assertEquals("Contact", activity.getActiveFragment());
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("Contact");
        assertTrue(shown instanceof MessageFragment);
        shown.requireView().findViewById(R.id.btn_submit).performClick();
        // Takes the most recent AlertDialog shown, which should be the one raised by submit.
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.meassage_alert_msg), shadowOf(signIn).getMessage().toString());
    }
}
