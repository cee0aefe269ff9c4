/*
 * Checks that opening MainActivity with a downloaded destination lists its categories, and that
 * picking one lists its places nearest first. The test writes one category and two places to the
 * app's Room database file on a worker thread, then closes the database and marks destination 1 as
 * current. Location permission is granted and a mock location is placed at the first place. The
 * test then waits for the category list, taps its only row, waits for the place list and checks
 * the order. A name search is run last.
 */
package app.rennodor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.di.DatabaseMigrationHolder;
import app.prefs.PrefsRegistry;
import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.DatabaseConstant;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.google.android.gms.location.LocationServices;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In MainActivity (AlivApp), picking a category of the downloaded destination lists its places. */
@RunWith(RobolectricTestRunner.class)
public class DigitalViewFragmentTest {
    /**
     * One server is shared by every test in the class.
     */
    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Every place belongs to destination 1 and category 5 and has longitude -61.75, so the
     * distance to a fix on that longitude depends only on latitude. For example, a fix at 12.30 is
     * 0 degrees from Reef Boat and 0.25 degrees (about 28 km) from Glass Boat.
     */
    private static Place place(int id, String name, String latitude) {
        Place p = new Place();
        p.setPlaceId(id);
        p.setDestinationId(1);
        p.setCategoryId(5);
        p.setName(name);
        p.setShortDescription(name);
        p.setLongDescription(name);
        p.setLatitude(latitude);
        p.setLongitude("-61.75");
        return p;
    }

    /**
     * Loops up to 100 times. Each pass moves the main looper clock by 200 ms and sleeps 50 ms of
     * real time. The loop stops once the adapter exists with exactly the wanted row count. It does
     * not fail on timeout; the assertEquals that follows reports a wrong count.
     */
    private static void waitFor(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() != rows); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    @Test
    public void pickingACategoryListsItsPlaces() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Only the base URL is stored here; no user token is stored.
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        // the downloaded destination's rows, as the download stores them
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        // Category 5 matches the categoryId given to both places.
        Category tours = new Category();
        tours.setCategoryId(5);
        tours.setCategoryName("Tours");
        tours.setCategoryIcon("tours.png");
        tours.setCategoryType(2);
        // Room refuses queries on the main thread by default, so the inserts run on a worker
        // thread. get() waits for them and rethrows any failure.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.categoryDao().insertCategories(Collections.singletonList(tours));
            db.placeDao().insertAllPlaces(Arrays.asList(place(1, "Reef Boat", "12.30"), place(2, "Glass Boat", "12.05")));
        }).get();
        // Closing the database releases the file before the activity opens its own connection to
        // it.
        db.close();
        // Matches the destinationId of the stored rows.
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // a new user allows location on the home screen, then a fix near the Reef Boat comes
        shadowOf((android.app.Application) app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED, so the activity sees the
        // permission as granted.
        activity.onRequestPermissionsResult(1002, new String[] {android.Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {0});
        android.location.Location fix = new android.location.Location("fused");
        fix.setLatitude(12.30);
        fix.setLongitude(-61.75);
        // The fix sits on Reef Boat's coordinates, which makes Reef Boat the nearest place.
        LocationServices.getFusedLocationProviderClient(app).setMockLocation(fix);
        RecyclerView categories = activity.findViewById(R.id.categoryRecyclerView);
        waitFor(categories, 1);
        assertEquals(1, categories.getAdapter().getItemCount());

        // Without a measure and layout pass, the RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null.
        categories.measure(0, 0);
        categories.layout(0, 0, 1000, 200);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView places = activity.findViewById(R.id.btm_sheet_recycler_view);
        waitFor(places, 2);
        assertEquals(2, places.getAdapter().getItemCount());
        // nearest first, not by name
        places.measure(0, 0);
        places.layout(0, 0, 1000, 1000);
        // The nearest-first order puts Reef Boat at row 0, although Glass Boat would come first by
        // name.
        assertEquals("Reef Boat", ((TextView) places.getChildAt(0).findViewById(R.id.txtPlaceName)).getText().toString());

        // searching by name lists the matching places only
        android.widget.EditText search = activity.findViewById(R.id.edt_search);
        // "glass" in lower case matches "Glass Boat", so the filter leaves one row.
        search.setText("glass");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor(places, 1);
        assertEquals(1, places.getAdapter().getItemCount());
        // Clears the mock location at the end of the test.
        LocationServices.getFusedLocationProviderClient(app).setMockLocation(null);
    }
}
