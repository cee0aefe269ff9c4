/*
 * Checks that TourDetailsFragment, opened in MainActivity with a "tourID" bundle, shows the stored
 * tour's title and one schedule row for each departure. Its Rate & Review button must open a
 * RateReviewDialog with no stars. The test writes the tour and two departures to the app's
 * database file on a separate thread and sets the preference state. It then builds the activity
 * and opens the fragment.
 */
package app.tour2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.room.Room;

import app.prefs.PrefsRegistry;
import app.ratereview.RateReviewDialog;
import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.database.DatabaseConstant;
import com.bririza.discovermaps.db.entity.DepartureDetails;
import com.bririza.discovermaps.db.entity.Tour;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tour opened from the list (its "tourID") shows its details and departures, and Rate & Review opens the dialog. */
@RunWith(RobolectricTestRunner.class)
public class TourDetailsFragmentTest {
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
     * Forty rounds of running the main looper, then sleeping 50 ms, add up to about 2 s of real
     * waiting.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aTourShowsItsDetailsAndOpensRateAndReview() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        // Both values are stored before the activity is built below.
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);
        PrefsRegistry.stateHolder.setUpdatedDeviceToken(true);
        // This database uses the same file name the app uses, so the activity reads these rows.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME()).build();
        Tour tour = new Tour();
        tour.setTourId(201);
        tour.setDestinationId(1);
        tour.setTourName("Reef Boat Trip");
        tour.setRetailerName("Coral Boats");
        ArrayList<Tour> tours = new ArrayList<>();
        tours.add(tour);
        ArrayList<DepartureDetails> departures = new ArrayList<>();
        // Each departure names tour 201 and a day; Monday is listed first.
        departures.add(new DepartureDetails(1, 201, 0, 1, false, "Monday", "10:00:00.0000000", 1));
        departures.add(new DepartureDetails(2, 201, 0, 1, false, "Thursday", "14:00:00.0000000", 4));
        // The inserts run off the main thread. join() waits for them to finish before the activity
        // starts.
        Thread insert = new Thread(() -> {
            db.tourDao().insertAllTour(tours);
            db.departureDetailsDao().insertAllDepartureDetails(departures);
        });
        insert.start();
        insert.join();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle bundle = new Bundle();
        // 201 matches the stored tour's ID.
        bundle.putInt("tourID", 201);
        activity.openFragment("TourDetailsFragment", bundle);
        settle();

        TourDetailsFragment fragment = (TourDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("TourDetailsFragment");
        assertEquals("Reef Boat Trip", ((TextView) fragment.requireView().findViewById(R.id.tvTitle1)).getText().toString());
        // its departures, one row a day
        ViewGroup schedule = fragment.requireView().findViewById(R.id.schedulelist);
        // Two departures give two rows, and the Monday row comes first.
        assertEquals(2, schedule.getChildCount());
        assertTrue(((TextView) schedule.getChildAt(0)).getText().toString().startsWith("Monday"));
        fragment.requireView().findViewById(R.id.tvRateAndReview).performClick();
        settle();
        // The dialog is a child of the fragment, stored under the tag "RateReviewDialog".
        RateReviewDialog dialog = (RateReviewDialog) fragment.getChildFragmentManager().findFragmentByTag("RateReviewDialog");
        assertNotNull(dialog);
        // A delta of 0 means the rating must be exactly zero.
        assertEquals(0f, ((RatingBar) dialog.requireView().findViewById(R.id.ratingBar)).getRating(), 0f);
    }
}
