/*
 * Drives MainActivity end to end under Robolectric against a local Backend server, from the home
 * tab through the filter sheet to a tour's details. Before the activity is built, the test writes
 * the server's base URL into the Retrofit prefs and seeds the named Room database with two
 * categories and two tours. The static server is started once for the class and stopped after it.
 * The tour and category helpers build the seed rows. settle pumps the main looper while background
 * work finishes, and row forces a layout so that view holders exist.
 */
package app.tour2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.di.DatabaseMigrationHolder;
import app.prefs.PrefsRegistry;
import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.database.DatabaseConstant;
import com.bririza.discovermaps.db.entity.Category;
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

/** Tours list: in the home tab, the filter sheet's category narrows the tours, and a tap opens the tour's details. */
@RunWith(RobolectricTestRunner.class)
public class TourListFragmentTest {
    /**
     * Shared by the whole class; startServer creates it and stopServer ends it.
     */
    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The real address is read back through baseUrl() when the test writes the prefs.
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Every tour belongs to destination 1, which matches the id the test sets as current. The name
     * doubles as both descriptions, and the expiry date is set far in the future.
     */
    private static Tour tour(int id, int categoryId, String name) {
        Tour tour = new Tour();
        tour.setTourId(id);
        tour.setDestinationId(1);
        tour.setCategoryId(categoryId);
        tour.setTourName(name);
        tour.setRetailerName("Coral Boats");
        tour.setShortDescription(name);
        tour.setLongDescription(name);
        tour.setExpireOn("2099-12-31 00:00:00");
        return tour;
    }

    /**
     * Only the id and the name vary between calls; the icon and type are fixed.
     */
    private static Category category(int id, String name) {
        Category category = new Category();
        category.setCategoryId(id);
        category.setCategoryName(name);
        category.setCategoryIcon("icon.png");
        category.setCategoryType(3);
        return category;
    }

    /**
     * Each round advances the main looper's clock 200 ms, running the tasks that fall due, then
     * sleeps 50 ms of real time so other threads can post results. For example, settle(20) covers
     * 4 s of looper time and about 1 s of wall time.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    /**
     * RecyclerView binds no view holders until it is measured and laid out, so this lays it out at
     * 720x1280 first. A position with no bound holder makes findViewHolderForAdapterPosition
     * return null, and the itemView access then throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCategoryNarrowsTheToursAndATapOpensTheTour() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URL is stored before the activity is created.
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        // Opens the same database name with the same migration, so the rows written here are
        // present when the app opens that name.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        // The inserts run off the test thread, because Room by default refuses queries on the main
        // thread; get() blocks until they finish and rethrows any failure. Tour 201 is in category
        // 5 and tour 202 is in category 6.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.categoryDao().insertCategories(Arrays.asList(category(5, "Boats"), category(6, "Kayaks")));
            db.tourDao().insertAllTour(new ArrayList<>(Arrays.asList(tour(201, 5, "Reef Boat Trip"), tour(202, 6, "Mangrove Kayak"))));
        }).get();
        // Closing releases this connection before the activity opens its own.
        db.close();
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab loads the tours asynchronously; settle(20) gives the load time to land.
        activity.findViewById(R.id.ivHome).performClick();
        settle(20);
        RecyclerView tours = activity.findViewById(R.id.tour_list_rv);
        assertEquals(2, tours.getAdapter().getItemCount());

        activity.findViewById(R.id.filter_btn).performClick();
        settle(5);
        RecyclerView categories = activity.findViewById(R.id.filterlist);
        assertEquals(2, categories.getAdapter().getItemCount());
        // After apply, only "Reef Boat Trip" (category 5) remains, so row 0 of the filter list is
        // category 5.
        row(categories, 0).findViewById(R.id.radio_btn_filter).performClick();
        activity.findViewById(R.id.btn_apply).performClick();
        settle(20);
        assertEquals(1, tours.getAdapter().getItemCount());
        assertEquals("Reef Boat Trip", ((TextView) row(tours, 0).findViewById(R.id.tours_img_title_tv)).getText().toString());

        // Tapping the single remaining row must leave a fragment tagged TourDetailsFragment in the
        // activity's fragment manager.
        row(tours, 0).performClick();
        settle(10);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("TourDetailsFragment"));
    }
}
