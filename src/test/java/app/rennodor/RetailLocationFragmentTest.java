/*
 * Checks a retailer's screen inside MainActivity. The test registers a user, sets Wi-Fi state and
 * writes one category and one place, with zero reviews, to the app's database file. It then opens
 * RetailLocationFragment for that place through the main view model. It checks the screen's three
 * tabs and its share intent. It then opens the rate-and-review dialog from the screen, submits
 * three stars with text, and waits until the screen shows one review with an average of 3.0.
 */
package app.rennodor;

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
 * A retailer's screen in MainActivity shows its three tabs, shares its link, and a review sent
 * from its RateReviewDialog goes to review/add and updates the screen's count and average.
 */
@RunWith(RobolectricTestRunner.class)
public class RetailLocationFragmentTest {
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
     * Each step sleeps 50 ms of real time for background work, then runs the tasks that are due on
     * the main looper.
     */
    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void showsTabsSharesAndTakesAReview() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        // Registers a user on this test's server; the token that comes back is stored on the next
        // line so that the review call carries it.
        String token = RetrofitClient.INSTANCE.getInstance().createUser(new WebServiceRequest.CreateUserRequest("Ana", "Place",
                "rui@example.org", "Harbour7!", "device-10", "5550110", 1, "Coral Islands", "1", "English"))
                .blockingFirst().getData().getToken();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("userToken", token).commit();
        // Gives the active network Wi-Fi capabilities, so code that checks the active network sees
        // a connection.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        // the downloaded attraction, as the download stores it
        Category food = new Category();
        food.setCategoryId(2);
        food.setCategoryName("Food");
        food.setCategoryType(2);
        // Category 2 matches the market's categoryId.
        food.setDiscover(0);
        Place market = new Place();
        market.setPlaceId(103);
        market.setDestinationId(1);
        market.setCategoryId(2);
        market.setName("Harbour Fish Market");
        market.setPhoneNumber("+1 555 0100");
        market.setLatitude("12.0512");
        market.setLongitude("-61.7490");
        // Starting from zero reviews lets the count check below expect exactly 1.
        market.setTotalReviewcount(0);
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        // The inserts run on a worker thread because Room refuses main-thread queries by default.
        // get() waits for them and rethrows any failure.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.categoryDao().insertCategories(Collections.singletonList(food));
            db.placeDao().insertAllPlaces(Collections.singletonList(market));
        }).get();
        // Closes the database so the activity opens the file fresh.
        db.close();
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // openFragment gets null arguments here, so the screen's place is supplied through the
        // view model, and it is set first.
        activity.getMainViewModel().place = market;
        activity.openFragment("RetailLocationFragment", null);
        // Twenty steps of about 50 ms each let the screen load.
        settle(20);
        assertEquals(3, ((TabLayout) activity.findViewById(R.id.home_tab_layout)).getTabCount());

        activity.findViewById(R.id.share_layout).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text ends with the place ID 103.
        assertEquals(true, send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/103"));

        // Tapping the review count comes first, and tvRateAndReview is tapped after it.
        activity.findViewById(R.id.tvReview).performClick();
        settle(10);
        activity.findViewById(R.id.tvRateAndReview).performClick();
        settle(4);
        RetailLocationFragment screen = (RetailLocationFragment) activity.getSupportFragmentManager().findFragmentByTag("RetailLocationFragment");
        // The dialog is a child of the screen, so it is looked up in the screen's child fragment
        // manager.
        RateReviewDialog dialog = (RateReviewDialog) screen.getChildFragmentManager().findFragmentByTag("RateAndReviewDialogFragment");
        ((RatingBar) dialog.requireView().findViewById(R.id.ratingBar)).setRating(3f);
        ((EditText) dialog.requireView().findViewById(R.id.etReview)).setText("Fresh fish, friendly people");
        dialog.requireView().findViewById(R.id.tvSubmit).performClick();

        TextView count = activity.findViewById(R.id.tvReview);
        // Polls up to 100 times, two steps of about 50 ms each, until the count text starts with
        // "1".
        for (int i = 0; i < 100 && !count.getText().toString().startsWith("1"); i++) settle(2);
        assertEquals(activity.getString(R.string.review_count, "1"), count.getText().toString());
        // A single three-star review gives an average of 3.0.
        assertEquals("3.0", ((TextView) activity.findViewById(R.id.rate_value_tv)).getText().toString());
    }
}
