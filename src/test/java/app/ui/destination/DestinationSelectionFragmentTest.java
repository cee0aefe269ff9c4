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

/** Job 10: the destination picker (WelcomeActivity in AlivApp) lists the backend's destinations. */
@RunWith(RobolectricTestRunner.class)
public class DestinationSelectionFragmentTest {
    private static Backend server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Backend.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aGuestSeesTheAvailableDestinations() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        RecyclerView available = activity.findViewById(R.id.recycler_available);
        for (int i = 0; i < 100 && available.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertTrue(available.getAdapter().getItemCount() > 0);
        // a destination's row, not the empty one
        assertEquals(1, available.getAdapter().getItemViewType(0));
    }

    @Test
    public void searchingNarrowsTheList() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        RecyclerView available = activity.findViewById(R.id.recycler_available);
        for (int i = 0; i < 100 && available.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        EditText search = activity.findViewById(R.id.search_field);
        search.setText("xyz");
        shadowOf(Looper.getMainLooper()).idle();
        // no destination matches: its row is the empty one and the not-found line shows
        assertEquals(0, available.getAdapter().getItemViewType(0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_result_not_found).getVisibility());
        search.setText("coral");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, available.getAdapter().getItemViewType(0));
        assertEquals(View.GONE, activity.findViewById(R.id.search_result_not_found).getVisibility());
    }
}
