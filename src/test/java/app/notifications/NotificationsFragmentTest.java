/*
 * Runs NotificationsFragment inside MainActivity over an in-memory Room database, with a test
 * Application that injects the activity and the fragment by hand. Two notifications for user 5 and
 * destination 1 are seeded, and the unread count and home badge should then show 2. The list
 * should hold three items, and a long press on the first note should set its userDelete flag and
 * lower the count to 1. A tap on the second should set userRead, bring the count to 0, hide the
 * badge and make ManageDestinationFragment the active screen.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Notification;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.inject.Provider;

import app.home.coroutines.HomeViewModel;
import app.place.query.PlaceRepository;
import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import app.viewmodel.AccountViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;

/** The notifications list from Room; a tap marks one read and opens what it points to, a long press deletes one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationsFragmentTest.TestApp.class)
public class NotificationsFragmentTest {

    /** Injects MainActivity and the list as the app component does, over an in-memory database. */
    public static class TestApp extends Application implements HasAndroidInjector {
        /**
         * Built in onCreate and shared by the factory, the repository and the test.
         */
        AppDatabase db;
        /**
         * Each view-model request yields a new HomeViewModel over db; db is read when create runs,
         * after onCreate has set it.
         */
        final ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new HomeViewModel(new AccountViewModel(db, null), db);
            }
        };

        @Override
        public void onCreate() {
            super.onCreate();
            // PreferenceDelegate's static context and preference name are given here, before any
            // activity starts.
            PreferenceDelegate.appContext = this;
            PreferenceDelegate.defaultPrefName = "appPref";
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).allowMainThreadQueries().build();
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Assumes the injected instance is a MainActivity. It installs a dispatching injector
            // whose only entry maps NotificationsFragment to an injector that sets the fragment's
            // viewModelFactory, then gives the activity a PlaceRepository over db and the same
            // factory.
            return instance -> {
                MainActivity activity = (MainActivity) instance;
                // Three nested lambdas: the Provider yields a factory, the factory yields an
                // injector for the fragment, and that injector assigns the shared factory.
                Provider<AndroidInjector.Factory<?>> list = () -> fragment -> injected -> ((NotificationsFragment) injected).viewModelFactory = factory;
                activity.setAndroidInjector(DispatchingAndroidInjector_Factory.newInstance(
                        Collections.singletonMap(NotificationsFragment.class, list), Collections.emptyMap()));
                activity.setPlaceRepository(new PlaceRepository(db, this));
                activity.setViewModelFactory(factory);
            };
        }
    }

    /**
     * Every notification belongs to user 5 and destination 1, matching the state the test sets,
     * and carries action id 0.
     */
    private static Notification notification(int id, int type, String message, String createdAt) {
        Notification n = new Notification();
        n.setNotificationId(id);
        n.setNotificationTypeId(type);
        n.setNotificationMessage(message);
        n.setDestinationId(1);
        n.setActionId(0);
        n.setCreatedAt(createdAt);
        n.setUserId(5);
        return n;
    }

    /**
     * Fifty rounds of a 20 ms sleep followed by a main-looper idle, about one second in all.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Measures and lays the list out at 720 by 2000 px so that RecyclerView binds its rows into
     * child views, which it has none of before layout. Each child is cast to TextView and matched
     * by its text, and an AssertionError is thrown if no row matches.
     */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.contentEquals(((TextView) list.getChildAt(i)).getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void listsUnreadMarksReadOpensAndDeletes() throws Exception {
        TestApp app = (TestApp) RuntimeEnvironment.getApplication();
        PrefsRegistry.stateHolder.setUserId(5);
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);
        PrefsRegistry.stateHolder.setUpdatedDeviceToken(true);
        app.db.notificationDao().insertAllNotification(new ArrayList<>(Arrays.asList(
                notification(601, 1, "Welcome to Coral Bay!", "2026-12-01 09:00:00"),
                notification(602, 2, "New offer at the Harbour Cafe.", "2026-12-02 10:30:00"))));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // the other screens stand as plain fragments here
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return new Fragment();
            }
        });
        MainActivity activity = controller.setup().get();
        settle();
        // the unread badge's count, read from Room
        assertEquals(2, PrefsRegistry.settings.getNotifMessageCount());
        TextView homeBadge = activity.findViewById(R.id.tvCount);
        assertEquals("2", homeBadge.getText().toString());
        // the account area's notifications tab, with a badge of its own, stands in the hosted screens
        LayoutInflater.from(activity).inflate(R.layout.custom_notification_tab_layout, activity.findViewById(R.id.frame_container));

        NotificationsFragment fragment = new NotificationsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.frame_container, fragment).commitNow();
        settle();
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView);
        // Three adapter items are expected for the two seeded notifications.
        assertEquals(3, list.getAdapter().getItemCount());

        // a long press deletes the welcome note: flagged in Room and gone from the list
        row(list, "Welcome to Coral Bay!").performLongClick();
        settle();
        // Deleting sets a flag: the row stays in Room with userDelete set to 1, so it can still be
        // fetched by id.
        assertEquals(1, app.db.notificationDao().getNotificationsById(601).getUserDelete());
        assertEquals(2, list.getAdapter().getItemCount());
        // One of the two unread notes is gone, so the count drops from 2 to 1.
        assertEquals(1, PrefsRegistry.settings.getNotifMessageCount());

        // a tap on the offer note (type 2) marks it read and opens the destinations screen
        row(list, "New offer at the Harbour Cafe.").performClick();
        settle();
        assertEquals(1, app.db.notificationDao().getNotificationsById(602).getUserRead());
        // One note deleted and the other read leaves 0 unread, and the home badge is expected to
        // hide.
        assertEquals(0, PrefsRegistry.settings.getNotifMessageCount());
        assertEquals(View.GONE, homeBadge.getVisibility());
        // The activity still records the destinations screen's name as active, even though the
        // fragment factory above turned the screen into a plain Fragment.
        assertEquals("ManageDestinationFragment", activity.getActiveFragment());
    }
}
