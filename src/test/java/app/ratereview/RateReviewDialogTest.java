/*
 * Checks that RateReviewDialog rejects incomplete reviews and sends a complete one. A no-star
 * review and a whitespace-only review each bring up an alert and send nothing. A review with both
 * a rating and text goes through ReviewViewModel to the local Backend, and the server then lists
 * it. The test sets up preferences, a user token and a Wi-Fi network state. It then shows the
 * dialog in a plain activity and wires the dialog's listener to the view model.
 */
package app.ratereview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import app.prefs.PreferenceDelegate;
import app.review.ReviewViewModel;
import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.network.WebServiceRequest;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.rateandreview.model.ReviewDataItem;

import port.PortViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Rate and review: the dialog refuses a review without stars or text on the form; a
 * review with both goes to review/add (as the place screen sends it) and the server lists it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RateReviewDialogTest {

    /**
     * One server is shared by every test in the class. It is started before the first test and
     * stopped after the last.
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
     * Each step sleeps 50 ms of real time so background threads can finish, then runs every task
     * that is due on the main looper. settle(2) therefore waits about 100 ms.
     */
    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void refusesMissingStarsOrTextAndSendsAFullReview() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceDelegate.appContext = app;
        PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
        // Points the client at this test's server and drops any token from an earlier test before
        // registering.
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).remove("userToken").commit();
        // Registers a user and takes the token from the server's reply. The reply is stored next
        // so that later calls carry it.
        String token = RetrofitClient.INSTANCE.getInstance().createUser(new WebServiceRequest.CreateUserRequest("Rui", "Costa",
                "rui@example.org", "Harbour7!", "device-8", "5550108", 1, "Coral Islands", "1", "English"))
                .blockingFirst().getData().getToken();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("userToken", token).commit();
        // Gives the active network Wi-Fi capabilities, so code that reads the active network's
        // capabilities finds a connection.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // allowMainThreadQueries stops Room from throwing when the view model queries on the main
        // thread during the test.
        AppDatabase db = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
        ReviewViewModel reviews = new ReviewViewModel(db);
        // what the attraction screen (MapOverviewFragment) gives the dialog when it opens it for place 101
        Bundle args = new Bundle();
        args.putString("comments", "");
        args.putString("rating", "0.0");
        RateReviewDialog dialog = new RateReviewDialog();
        dialog.setArguments(args);
        // Whatever rating and comment the dialog submits is passed to addReview2 for place 101.
        dialog.listener = (rating, comment) -> reviews.addReview2(101, 1, rating, comment);
        // Whatever model class the dialog asks for, this factory returns a new PortViewModel,
        // hence the unchecked cast.
        dialog.viewModelFactory = new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new PortViewModel();
            }
        };
        dialog.show(activity.getSupportFragmentManager(), "RateAndReviewDialogFragment");
        // Lets the dialog's show transaction run so requireView() has a view.
        settle(2);
        RatingBar stars = dialog.requireView().findViewById(R.id.ratingBar);
        EditText text = dialog.requireView().findViewById(R.id.etReview);

        // no stars
        text.setText("Lovely gardens");
        // The rating is still 0, so the dialog must show the enter_rate alert instead of
        // submitting.
        dialog.requireView().findViewById(R.id.tvSubmit).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.enter_rate), shadowOf(alert).getMessage().toString());
        alert.dismiss();
        // stars, no text
        stars.setRating(4f);
        // Text made only of spaces counts as no review, as the enter_review alert below shows.
        text.setText("   ");
        dialog.requireView().findViewById(R.id.tvSubmit).performClick();
        alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.enter_review), shadowOf(alert).getMessage().toString());
        alert.dismiss();
        settle(2);
        // Neither rejected attempt reached the server: place 101 still has no reviews.
        assertEquals(0, RetrofitClient.INSTANCE.getInstance().getReviewList(101, 1, 100).blockingFirst().getData().getData().size());

        // both: sent and stored
        text.setText("Lovely gardens");
        dialog.requireView().findViewById(R.id.tvSubmit).performClick();
        // Polls up to 100 steps of about 50 ms each, until the repository publishes a result for
        // the add call.
        for (int i = 0; i < 100 && reviews.reviewRepository.addReviewResult.getValue() == null; i++) settle(1);
        // A null error message means the add call did not fail.
        assertNull(reviews.reviewRepository.errorMessage.getValue());
        ReviewDataItem stored = RetrofitClient.INSTANCE.getInstance().getReviewList(101, 1, 100).blockingFirst().getData().getData().get(0);
        assertEquals("Lovely gardens", stored.getComment());
        // The 4f set on the rating bar comes back from the server as the whole number 4.
        assertEquals(4, stored.getRating());
        db.close();
    }
}
