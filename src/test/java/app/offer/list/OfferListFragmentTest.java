/*
 * Checks that picking a category in the filter sheet narrows the offer list shown in MainActivity.
 * A Backend server is started once for the class, and its base URL is written into
 * RetrofitClient's preferences. Two categories and two offers for destination 1 are written to the
 * app's on-disk database from a worker thread. The test opens home and expects both offers,
 * switches to the second tab, applies the first category and expects only the sunbed offer.
 * Finally it taps that offer's directions icon. settle pumps the main looper with real sleeps so
 * that background loads can post their results. row forces a layout so that view holders exist.
 */
package app.offer.list;

import static org.junit.Assert.assertEquals;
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
import com.bririza.discovermaps.db.entity.OfferItem;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Offers list: in the Offers tab, a category picked in the filter sheet narrows the offers. */
@RunWith(RobolectricTestRunner.class)
public class OfferListFragmentTest {
    /**
     * Shared by every test in the class. It is started before the first test and stopped after the
     * last.
     */
    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The base URL is read from this server and written into the preferences in the test.
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Every offer is for destination 1, expires in 2099 and has coordinates unless the caller
     * clears them.
     */
    private static OfferItem offer(int id, int categoryId, String name) {
        OfferItem offer = new OfferItem();
        offer.setId(id);
        offer.setOfferId(id);
        offer.setDestinationId(1);
        offer.setCategoryId(categoryId);
        offer.setOfferName(name);
        offer.setExpireOn("2099-12-31 00:00:00");
        offer.setLatitude("12.05");
        offer.setLongitude("-61.75");
        return offer;
    }

    /**
     * All categories share the same icon name and type value; only the id and the name differ.
     */
    private static Category category(int id, String name) {
        Category category = new Category();
        category.setCategoryId(id);
        category.setCategoryName(name);
        category.setCategoryIcon("icon.png");
        category.setCategoryType(2);
        return category;
    }

    /**
     * Each round moves the main looper's clock on 200 ms and then sleeps 50 ms of real time, so
     * work on other threads can post back. With 20 rounds that is four seconds of looper time and
     * about one second of waiting.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
    }

    private static View row(RecyclerView list, int position) {
        // Measures and lays out the list at exactly 720 by 1280 so that rows are bound. Without a
        // layout, findViewHolderForAdapterPosition has no holder to return, and the itemView read
        // would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aCategoryPickedInTheFilterNarrowsTheOffers() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit is used instead of apply, so the URL is on disk before the activity is built.
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        // Uses the app's database name and migration, so the activity later reads these same rows.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        // The inserts run on a single-thread executor, and get() blocks until they finish. This
        // builder does not allow main-thread queries, and a failed insert is rethrown here.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.categoryDao().insertCategories(Arrays.asList(category(1, "Beaches"), category(2, "Food")));
            // the second, as the server sends offers, without coordinates
            OfferItem sunbed = offer(302, 1, "Sunbed for a day");
            sunbed.setLatitude(null);
            sunbed.setLongitude(null);
            db.offerItemDao().insertAllOfferItems(Arrays.asList(offer(301, 2, "Free coffee with breakfast"), sunbed));
        }).get();
        // This handle is closed once the rows are stored; the activity works from the same
        // database file.
        db.close();
        // Matches the destination id of the seeded offers.
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ivHome).performClick();
        settle(20);
        RecyclerView offers = activity.findViewById(R.id.offer_list_rv);
        // Both seeded offers are listed before any filter is applied.
        assertEquals(2, offers.getAdapter().getItemCount());

        ((TabLayout) activity.findViewById(R.id.home_tab_layout)).getTabAt(1).view.performClick();
        activity.findViewById(R.id.filter_btn).performClick();
        settle(5);
        RecyclerView categories = activity.findViewById(R.id.filterlist);
        assertEquals(2, categories.getAdapter().getItemCount());
        // The test expects row 0 to stand for category 1. That is the sunbed's category, and the
        // sunbed is the only offer left once the filter is applied.
        row(categories, 0).findViewById(R.id.radio_btn_filter).performClick();
        activity.findViewById(R.id.btn_apply).performClick();
        settle(20);
        assertEquals(1, offers.getAdapter().getItemCount());
        // The remaining offer is the one whose coordinates were cleared, which sets up the
        // directions tap below.
        assertEquals("Sunbed for a day", ((TextView) row(offers, 0).findViewById(R.id.offer_title_tv)).getText().toString());
        // Directions to an offer without coordinates: nothing opens, and the list stays.
        row(offers, 0).findViewById(R.id.direction_iv).performClick();
        // Reading the count again checks that the tap on directions left the list in place with
        // its one row.
        assertEquals(1, offers.getAdapter().getItemCount());
    }
}
