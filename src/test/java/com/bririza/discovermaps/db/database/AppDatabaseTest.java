/*
 * Opens the app's named Room database with its migration before each test and closes it after;
 * every blocking DAO call goes to one worker thread through onWorker. The round-trip test inserts
 * a destination, two categories and places in destinations 7 and 8, reads them back and deletes
 * one destination's places. Suspend DAO methods are called from Java with runBlocking. The
 * download test inserts four destinations that differ in hasLocations, downloaded and progressing,
 * and checks which ones getAllDestinationsToDownload returns.
 */
package com.bririza.discovermaps.db.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.di.DatabaseMigrationHolder;

import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.db.entity.Place;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The Room database as the app opens it: a downloaded destination with its categories and places
 * goes in through the DAOs and comes back through their own queries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    /**
     * Built anew in open before each test and closed in close after it.
     */
    private AppDatabase db;
    // Room refuses blocking queries on the main thread, which is the test thread here.
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void open() {
        Context context = RuntimeEnvironment.getApplication();
        // As AppModuleProvider builds it for the app: the named database with the 1 -> 2 migration.
        db = Room.databaseBuilder(context, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration)
                .build();
    }

    @After
    public void close() {
        // The database is closed first; shutdownNow then interrupts anything still queued on the
        // worker.
        db.close();
        worker.shutdownNow();
    }

    /**
     * Blocks the test thread until the call finishes on the worker; an exception thrown inside
     * comes back wrapped in ExecutionException and fails the test.
     */
    private <T> T onWorker(Callable<T> call) throws Exception {
        return worker.submit(call).get();
    }

    /**
     * The coordinates are fixed; only the id, name, destination and category vary.
     */
    private static Place place(int id, String name, int destinationId, int categoryId) {
        Place place = new Place();
        place.setPlaceId(id);
        place.setName(name);
        place.setDestinationId(destinationId);
        place.setCategoryId(categoryId);
        place.setLatitude("18.07");
        place.setLongitude("-63.05");
        return place;
    }

    @Test
    public void destinationCategoriesAndPlacesRoundTrip() throws Exception {
        Destination destination = new Destination();
        destination.setDestinationId(7);
        destination.setTitle("Reef Town");
        Category food = new Category();
        food.setCategoryId(1);
        food.setCategoryName("Food");
        Category museums = new Category();
        museums.setCategoryId(2);
        museums.setCategoryName("Museums");

        onWorker(() -> {
            db.destinationDao().insertDestination(destination);
            db.categoryDao().insertCategories(Arrays.asList(food, museums));
            db.placeDao().insertAllPlaces(Arrays.asList(
                    place(101, "Harbour Grill", 7, 1),
                    place(102, "Sea Museum", 7, 2),
                    place(201, "Other Town Cafe", 8, 1)));
            // A Callable must return a value, so blocks that only write return null.
            return null;
        });

        assertEquals("Reef Town", onWorker(() -> db.destinationDao().getDestinationById(7)).getTitle());
        assertEquals(2, onWorker(() -> db.categoryDao().getCategoryList()).size());

        // The map filter: places of one destination in the chosen categories.
        List<Place> food7 = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> db.placeDao().getAllPlacesByCategoryIDs(Arrays.asList(1), 7, continuation));
        assertEquals(1, food7.size());
        assertEquals("Harbour Grill", food7.get(0).getName());

        Place museum = onWorker(() -> db.placeDao().getPlaceById(102));
        assertEquals("Sea Museum", museum.getName());
        // getCategoryId returns a boxed Integer, so the expected value is boxed too and
        // assertEquals compares the two as objects.
        assertEquals(Integer.valueOf(2), museum.getCategoryId());

        // Removing a destination's data leaves other destinations alone.
        onWorker(() -> {
            db.placeDao().deletePlaceByDestinationId(7);
            return null;
        });
        // Destination 7 has no places left and place 101 is gone, while place 201 of destination 8
        // survives the delete.
        assertTrue(onWorker(() -> db.placeDao().getPlaceByDestinationID(7)).isEmpty());
        assertNull(onWorker(() -> db.placeDao().getPlaceById(101)));
        assertEquals("Other Town Cafe", onWorker(() -> db.placeDao().getPlaceById(201)).getName());
    }

    @Test
    public void onlyIdleUndownloadedDestinationsWithLocationsAreOfferedForDownload() throws Exception {
        // Only destination 1 should qualify: 2 is already downloaded, 3 is in progress and 4 has
        // no locations.
        Destination ready = new Destination();
        ready.setDestinationId(1);
        ready.setHasLocations(true);
        Destination downloaded = new Destination();
        downloaded.setDestinationId(2);
        downloaded.setHasLocations(true);
        downloaded.setDownloaded(true);
        Destination inProgress = new Destination();
        inProgress.setDestinationId(3);
        inProgress.setHasLocations(true);
        inProgress.setProgressing(true);
        Destination noLocations = new Destination();
        noLocations.setDestinationId(4);
        noLocations.setHasLocations(false);
        onWorker(() -> {
            db.destinationDao().insertAllDestinations(Arrays.asList(ready, downloaded, inProgress, noLocations));
            return null;
        });

        // The suspend query is driven with runBlocking, the same way as the category filter above.
        List<Destination> toDownload = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> db.destinationDao().getAllDestinationsToDownload(continuation));
        assertEquals(1, toDownload.size());
        assertEquals(Integer.valueOf(1), toDownload.get(0).getDestinationId());
    }
}
