/*
 * Runs WelcomeActivity against a local Backend whose data directory is a temporary copy of the
 * default content with a second destination added, so two rows are expected. startServer builds
 * that copy once for the class. Each test writes the server URL into the Retrofit prefs before
 * building the activity, then polls the main looper until the adapter holds items. The search test
 * switches the list between its empty row (view type 0) and destination rows (view type 1).
 */
package app.ui.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;
import com.bririza.discovermaps.ui.WelcomeActivity;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The destination picker (WelcomeActivity in AlivApp) lists the backend's destinations. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class DestinationSelectionFragmentTest {
    /**
     * Shared by both tests and stopped in stopServer.
     */
    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        // the stand-in's data with a second destination
        java.nio.file.Path data = java.nio.file.Files.createTempDirectory("backend-two");
        // Parses the default content.json with Gson into an object whose "destinations" array is
        // edited below.
        com.google.gson.JsonObject content = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(
                Backend.defaultDataDir().resolve("content.json"))).getAsJsonObject();
        // deepCopy keeps the edits off destination 0; only DestinationId and Title change, so
        // every other field of the new entry mirrors the first.
        com.google.gson.JsonObject second = content.getAsJsonArray("destinations").get(0).getAsJsonObject().deepCopy();
        second.addProperty("DestinationId", 2);
        second.addProperty("Title", "Amber Coast");
        content.getAsJsonArray("destinations").add(second);
        // The edited JSON is written into the temporary directory, which is then passed to
        // Backend.start as its data directory.
        java.nio.file.Files.writeString(data.resolve("content.json"), content.toString());
        // The server binds to loopback; the test reads its address back through baseUrl().
        server = Backend.start("127.0.0.1", 0, data, null, 60);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aGuestSeesTheAvailableDestinations() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Written before the activity is built so that its network calls go to this server.
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        RecyclerView available = activity.findViewById(R.id.recycler_available);
        // Polls up to 100 rounds, each advancing the looper 200 ms and sleeping 100 ms, and stops
        // as soon as the adapter has any item. The worst case is about 10 s of real waiting.
        for (int i = 0; i < 100 && available.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(2, available.getAdapter().getItemCount());
        // destinations' rows, not the empty one, and the second is on the screen below the first
        assertEquals(1, available.getAdapter().getItemViewType(0));
        // Idling runs the pending layout pass, so the view holder at position 1 is bound before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // A true result means part of row 1 lies inside the visible area of the w360dp-h640dp
        // screen that @Config sets.
        assertTrue(available.findViewHolderForAdapterPosition(1).itemView.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void searchingNarrowsTheList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        RecyclerView available = activity.findViewById(R.id.recycler_available);
        // This is the same wait as in the first test, so the search filters a loaded list rather
        // than an empty one.
        for (int i = 0; i < 100 && available.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        EditText search = activity.findViewById(R.id.search_field);
        // Idling after setText runs whatever the text change posted, so the adapter reflects the
        // query before it is checked.
        search.setText("xyz");
        shadowOf(Looper.getMainLooper()).idle();
        // no destination matches: its row is the empty one and the not-found line shows
        assertEquals(0, available.getAdapter().getItemViewType(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_result_not_found).getVisibility());
        // A matching query brings destination rows back and hides the not-found line again.
        search.setText("coral");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, available.getAdapter().getItemViewType(0));
        assertEquals(View.GONE, activity.findViewById(R.id.search_result_not_found).getVisibility());
    }
}
