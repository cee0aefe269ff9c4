/*
 * Checks that OffersLoader, run as the block of a coroutine LiveData, returns only the offers that
 * are still valid for one destination, sorted by name. Four offers for destination 7 go into an
 * in-memory Room database: one dated 2020, one with a null expiry and two dated 2099. The test
 * observes the LiveData and polls until a first value arrives. It then expects the 2020 offer to
 * be dropped, the null-expiry offer to be kept, and the three remaining names in alphabetical
 * order.
 */
package app.offer.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.OfferItem;
import com.bririza.discovermaps.ui.offer.model.OfferListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Offers list: the offers Room holds, expired ones left out, sorted by name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OffersLoaderTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own empty in-memory
     * database. Main-thread queries are allowed because the inserts below run on the test thread.
     */
    private final AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
            .allowMainThreadQueries().build();

    @After
    public void close() {
        // Releases the in-memory database after each test, so nothing carries over to the next
        // one.
        db.close();
    }

    /**
     * The row id and the offer id are always equal. The destination is always 7, the destination
     * the loader is given below.
     */
    private static OfferItem offer(int id, String name, String expireOn) {
        OfferItem item = new OfferItem();
        item.setId(id);
        item.setOfferId(id);
        item.setOfferName(name);
        item.setExpireOn(expireOn);
        item.setDestinationId(7);
        return item;
    }

    @Test
    public void offersListShowsTheValidOffersByName() throws Exception {
        db.offerItemDao().insertAllOfferItems(Arrays.asList(
                offer(1, "Zip line at noon", "2099-12-31 00:00:00"),
                offer(2, "Old harbour lunch", "2020-01-01 00:00:00"),
                offer(3, "Boat trip for two", null),
                offer(4, "Museum pass", "2099-06-30 00:00:00")));

        OfferViewModel viewModel = new OfferViewModel(db);
        // The 0L timeout lets the block be cancelled as soon as the LiveData loses its last active
        // observer.
        LiveData<List<? extends OfferListItem>> offers = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 0L, new OffersLoader(viewModel, 7));
        List<List<? extends OfferListItem>> seen = new ArrayList<>();
        offers.observeForever(seen::add);
        // Waits at most 100 rounds of 50 ms, about five seconds. Each round idles the main looper,
        // because the value computed on the IO dispatcher reaches observers through the main
        // thread.
        for (int i = 0; i < 100 && seen.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotNull(offers.getValue());
        List<String> names = new ArrayList<>();
        for (OfferListItem item : offers.getValue()) {
            names.add(item.getData().getOfferName());
        }
        assertEquals(Arrays.asList("Boat trip for two", "Museum pass", "Zip line at noon"), names);
    }
}
