/*
 * Checks the location service end to end. Two places for destination 1 are written to the app's
 * on-disk database. The service is then created and polled until it has loaded both, and a
 * location fix is fed straight to onLocationChanged. A subscriber on the default EventBus catches
 * the PlaceSection the service posts. That section must be visible, hold only the place near the
 * fix, and carry the notification message from settings as its title.
 */
package com.bririza.discovermaps.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.room.Room;

import app.di.DatabaseMigrationHolder;
import app.location.tasks.PlaceSection;
import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.database.DatabaseConstant;
import com.bririza.discovermaps.db.entity.Place;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A fix near a place of the destination posts the nearby section MainActivity shows. */
@RunWith(RobolectricTestRunner.class)
public class UpdateLocationServiceTest {

    public static class Sections {
        final List<PlaceSection> seen = new ArrayList<>();

        @Subscribe
        public void onSection(PlaceSection section) {
            seen.add(section);
        }
    }

    private static Place place(int id, String lat, String lng) {
        Place p = new Place();
        p.setPlaceId(id);
        p.setDestinationId(1);
        p.setName("Place " + id);
        p.setLatitude(lat);
        p.setLongitude(lng);
        return p;
    }

    @Test
    public void aFixNearAPlacePostsTheNearbySection() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        // Room rejects queries on the main thread by default, so the insert runs on a worker
        // thread and get() waits for it; any insert failure is thrown here, before the service
        // starts.
        Executors.newSingleThreadExecutor().submit(() -> db.placeDao().insertAllPlaces(
                Arrays.asList(place(1, "12.0512", "-61.7490"), place(2, "12.0800", "-61.7000")))).get();
        db.close();
        // Matches the destinationId of 1 that place() sets on both rows.
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        UpdateLocationService service = Robolectric.buildService(UpdateLocationService.class).create().get();
        // Loading happens in the background: this waits up to 100 rounds of 50 ms (5 s) for both
        // places, then goes on regardless and lets the assertions report a timeout.
        for (int i = 0; i < 100 && service.getPlaces().size() < 2; i++) {
            Thread.sleep(50);
        }
        // Registered only after loading, so only sections posted from the fix below are collected.
        Sections sections = new Sections();
        EventBus.getDefault().register(sections);
        Location fix = new Location("fused");
        // The fix is 0.0003° lat and 0.0002° lng from place 1, about 40 m. Place 2 is about 0.029°
        // lat and 0.049° lng away, several kilometres. Only place 1 should therefore count as
        // nearby.
        fix.setLatitude(12.0515);
        fix.setLongitude(-61.7492);
        service.onLocationChanged(fix);
        // Each round advances the main looper by 100 ms for posted work and sleeps 50 ms for
        // background threads, for at most 100 rounds.
        for (int i = 0; i < 100 && sections.seen.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        EventBus.getDefault().unregister(sections);

        // get(0) throws if nothing was posted, which fails the test.
        PlaceSection section = sections.seen.get(0);
        assertTrue(section.visible);
        assertEquals(1, section.places.size());
        assertEquals(Integer.valueOf(1), section.places.get(0).getPlaceId());
        assertEquals(section.title, PrefsRegistry.settings.getNotifMessage());
    }
}
