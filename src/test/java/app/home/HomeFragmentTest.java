/*
 * Drives the real MainActivity against a local Backend server and the app's on-disk Room database
 * to check the home tab's experience list and its search. A server shared by the whole class is
 * started on a free port before the test and stopped after it. The test points RetrofitClient at
 * that server through shared preferences, seeds two tours into the database file the activity
 * opens, and selects destination 1 to match them. After a click on the home button it expects two
 * tours; after searching for "kayak" it expects one.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.di.DatabaseMigrationHolder;
import app.prefs.PrefsRegistry;
import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.database.DatabaseConstant;
import com.bririza.discovermaps.db.entity.Tour;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home tabs: the home button opens the Experiences and Offers tabs; a search narrows the experiences. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; baseUrl() later reports the address actually
        // used.
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Every tour gets destination 1, the one the test selects, and an expiry date far ahead of the
     * test's run.
     */
    private static Tour tour(int id, String name, String description) {
        Tour tour = new Tour();
        tour.setTourId(id);
        tour.setDestinationId(1);
        tour.setTourName(name);
        tour.setRetailerName("Coral Boats");
        tour.setShortDescription(description);
        tour.setLongDescription(description);
        tour.setExpireOn("2099-12-31 00:00:00");
        return tour;
    }

    /**
     * Each round advances the paused main looper's clock by 200 ms, running callbacks that were
     * posted with a delay, then sleeps 50 ms of real time so background threads can post their
     * results; 20 rounds advance 4 seconds of looper time.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    @Test
    public void theHomeTabsOpenAndASearchNarrowsTheExperiences() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the base URL is stored before the activity builds its
        // client.
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        // The database name and migration are the app's own, so the activity opening the same file
        // sees these rows.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        // The insert runs on a separate executor and get() waits for it, because Room rejects
        // queries on the main thread by default and Robolectric runs the test there.
        Executors.newSingleThreadExecutor().submit(() -> db.tourDao().insertAllTour(new ArrayList<>(Arrays.asList(
                tour(201, "Reef Boat Trip", "Two hours over the reef."),
                tour(202, "Mangrove Trip", "Paddle a kayak through the mangroves."))))).get();
        // Closed so that only the activity's own instance holds the database file open.
        db.close();
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ivHome).performClick();
        settle(20);
        assertEquals("HomeFragment", activity.getActiveFragment());
        RecyclerView tours = activity.findViewById(R.id.tour_list_rv);
        assertEquals(2, tours.getAdapter().getItemCount());

        EditText search = activity.findViewById(R.id.etSearch);
        search.setText("kayak");
        // "kayak" appears only in the second tour's text, so the narrowed list is expected to hold
        // one item.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(20);
        assertEquals(1, tours.getAdapter().getItemCount());
    }
}
