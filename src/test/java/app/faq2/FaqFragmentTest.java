/*
 * Hosts FaqFragment in a plain AppCompatActivity, backed by an in-memory Room database that the
 * test Application builds in onCreate. The application's androidInjector hands the fragment a
 * factory that builds a FaqViewModel over that database, so the list shows exactly the rows the
 * test inserts. The test seeds two rows and checks the list. It then inserts a third, fires the
 * swipe-refresh listener directly and expects three items. settle() pumps the main looper between
 * steps so results posted from background work get delivered.
 */
package app.faq2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.FaqItemEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import faq.FaqViewModel;

/** The FAQ list from Room; pulling it down reads Room again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FaqFragmentTest.App.class)
public class FaqFragmentTest {

    /** Gives the screen the view-model factory the app's graph gives it, over an in-memory database. */
    public static class App extends Application implements HasAndroidInjector {
        /**
         * Built in onCreate, which Robolectric runs before the test method, so the test reaches
         * this same instance through RuntimeEnvironment.getApplication().
         */
        AppDatabase db;

        @Override
        public void onCreate() {
            super.onCreate();
            // allowMainThreadQueries lets the test insert rows from its own thread, which
            // Robolectric runs as the main thread, without Room rejecting the call.
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).allowMainThreadQueries().build();
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            // Every instance passed in is cast to FaqFragment, so any other type would throw here;
            // the factory is assigned straight into the fragment's field.
            return instance -> ((FaqFragment) instance).viewModelFactory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // modelClass is ignored: each request yields a new FaqViewModel, so this
                    // factory only suits a fragment that asks for that one type.
                    return (T) new FaqViewModel(db);
                }
            };
        }
    }

    /**
     * Fifty rounds of a 20 ms real sleep followed by idling the paused main looper, about one
     * second in all, so callbacks posted by work on other threads are run; a single idle would
     * only run what is already queued.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsStoredFaqsAndRefreshesOnPull() throws Exception {
        AppDatabase db = ((App) RuntimeEnvironment.getApplication()).db;
        db.faqItemDao().insertAllFaqItem(Arrays.asList(
                new FaqItemEntity(1, false, "Pick it in the destination list.", "How do I download a destination?"),
                new FaqItemEntity(2, false, "No, guests can explore.", "Do I need an account?")));

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme has to be set before setup() creates the window, because AppCompat views need
        // an AppCompat theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        FaqFragment fragment = new FaqFragment();
        // commitNow attaches the fragment synchronously, so requireView works once the looper has
        // settled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();

        RecyclerView list = fragment.requireView().findViewById(R.id.faqListView);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The two seeded rows give two adapter items.
        assertEquals(2, list.getAdapter().getItemCount());

        // a new answer arrives in Room; the pull reads it
        db.faqItemDao().insertFaqItem(new FaqItemEntity(3, false, "Use Forgot password.", "How do I reset my password?"));
        SwipeRefreshLayout swipe = fragment.requireView().findViewById(R.id.swipe_refresh);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field and
        // invoked directly instead of simulating a drag; this depends on the library keeping that
        // field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        settle();
        // The view is looked up again instead of reusing list, so the count is read from whatever
        // view and adapter the fragment holds after the refresh.
        assertEquals(3, ((RecyclerView) fragment.requireView().findViewById(R.id.faqListView)).getAdapter().getItemCount());
    }
}
