/*
 * Checks MapOverviewFragment inside MainActivity against a local Backend server. The test points
 * RetrofitClient at the server, creates a user there, stores the returned token as userToken and
 * fakes an active Wi-Fi network. It seeds the on-disk database with a category, a place and two
 * images, one of which has no URL. Opening the screen should show three tabs and a one-item
 * carousel, and the call row should start a dial intent for the stored number. Submitting a 4-star
 * review should make it appear in the review list, with the rating shown as 4.0.
 */
package app.modeldisplay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.di.DatabaseMigrationHolder;
import app.prefs.PrefsRegistry;
import app.ratereview.RateReviewDialog;
import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.database.DatabaseConstant;
import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * An attraction's screen in MainActivity shows its three tabs,
 * dials its number, and a signed-in user's review goes to review/add and comes back in the review list
 * with the average.
 */
@RunWith(RobolectricTestRunner.class)
public class MapOverviewFragmentTest {
    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take any free port; baseUrl() reports the address actually used.
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * One real 50 ms sleep and one main-looper idle per step.
     */
    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTabsDialsAndListsANewReviewWithTheAverage() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        // Creates the account through the same Retrofit client the app uses and blocks for the
        // first response; the token it returns is what the review request is later sent with.
        String token = RetrofitClient.INSTANCE.getInstance().createUser(new WebServiceRequest.CreateUserRequest("Ana", "Place",
                "ana@example.org", "Harbour7!", "device-9", "5550109", 1, "Coral Islands", "1", "English"))
                .blockingFirst().getData().getToken();
        // Stored under userToken in the same preferences file, so the app treats this user as
        // signed in.
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("userToken", token).commit();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // A capabilities object with Wi-Fi transport, attached to the active network so that
        // connectivity checks report a usable network.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        // the downloaded attraction, as the download stores it
        Category sights = new Category();
        sights.setCategoryId(4);
        sights.setCategoryName("Sights");
        sights.setCategoryType(2);
        sights.setDiscover(1);
        Place lighthouse = new Place();
        lighthouse.setPlaceId(101);
        lighthouse.setDestinationId(1);
        lighthouse.setCategoryId(4);
        lighthouse.setName("Old Lighthouse");
        lighthouse.setPhoneNumber("+1 555 0100");
        lighthouse.setLatitude("12.0512");
        lighthouse.setLongitude("-61.7490");
        // The place starts with no reviews, so the single review added later is the whole average:
        // 4 / 1 = 4.0.
        lighthouse.setTotalReviewcount(0);
        // The app's database name and migration, so the activity opening the same file sees these
        // rows; the inserts run off the main thread and get() waits for them.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        Executors.newSingleThreadExecutor().submit(() -> {
            db.categoryDao().insertCategories(Collections.singletonList(sights));
            db.placeDao().insertAllPlaces(Collections.singletonList(lighthouse));
            // and a picture whose address the server left out
            db.placeImageDao().insertAllPlaceImage(java.util.Arrays.asList(new com.bririza.discovermaps.db.entity.PlaceImage(1,
                    "https://example.org/lighthouse.jpg", "Lighthouse", 101, false, null, 1, 1),
                    new com.bririza.discovermaps.db.entity.PlaceImage(2, null, "Lamp", 101, false, null, 1, 2)));
        }).get();
        db.close();
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getMainViewModel().place = lighthouse;
        activity.openFragment("MapOverViewFragment", null);
        settle(20);
        // Two images are stored but the carousel is expected to hold one item, so the image
        // without an address is left out.
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.home_tab_layout)).getTabCount());
        // the place's picture in the carousel
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recycler_video_image)).getAdapter().getItemCount());

        activity.findViewById(R.id.call_layout).performClick();
        // Robolectric records the intent the click started instead of launching anything, and
        // getNextStartedActivity returns it.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The stored number goes into the tel: URI unchanged, spaces included.
        assertEquals("tel:+1 555 0100", dial.getData().toString());

        // The review area is opened and allowed to settle before the rate-and-review button is
        // clicked.
        activity.findViewById(R.id.tvReview).performClick();
        settle(10);
        activity.findViewById(R.id.tvRateAndReview).performClick();
        settle(4);
        MapOverviewFragment screen = (MapOverviewFragment) activity.getSupportFragmentManager().findFragmentByTag("MapOverViewFragment");
        // The dialog is a child fragment of the overview screen, so it is found through the
        // screen's child fragment manager, not the activity's.
        RateReviewDialog dialog = (RateReviewDialog) screen.getChildFragmentManager().findFragmentByTag("RateAndReviewDialogFragment");
        ((RatingBar) dialog.requireView().findViewById(R.id.ratingBar)).setRating(4f);
        ((EditText) dialog.requireView().findViewById(R.id.etReview)).setText("Lovely view from the top");
        // Submitting sends the review to the server; the review list below is polled until it
        // shows an entry.
        dialog.requireView().findViewById(R.id.tvSubmit).performClick();

        RecyclerView list = activity.findViewById(R.id.review_recycler_view);
        // Up to 100 rounds of two steps, about 10 seconds, ending once the adapter exists and
        // holds at least one review.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) settle(2);
        assertEquals(1, list.getAdapter().getItemCount());
        // One review of 4 stars gives an average displayed as "4.0".
        assertEquals("4.0", ((TextView) activity.findViewById(R.id.tvRating)).getText().toString());
    }
}
