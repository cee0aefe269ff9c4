/*
 * Runs PrintDestinationFragment inside a plain AppCompatActivity. A test Application supplies the
 * fragment's view model by hand, and a shadow PrintManager captures the print call instead of
 * starting a job. The test writes a small PNG into the app's files, inserts a Destination pointing
 * at it into the in-memory database, adds the fragment and waits for its list to show. It then
 * taps the row's print button, checks the captured job, and polls the analytics table until the
 * print engagement's row appears.
 */
package app.ui.destination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.destination.DestinationViewModel;
import app.destination.download.DataSyncManager;
import app.prefs.PreferenceDelegate;
import app.sync2.SyncRepository;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Destination;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Print map lists the downloaded destinations; a tap records the analytics row and prints the map image. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PrintDestinationFragmentTest.App.class, shadows = PrintDestinationFragmentTest.RecordingPrintManager.class)
public class PrintDestinationFragmentTest {

    /** Android's print service: records the job the app hands it. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        /**
         * The fields are static so the test can read what the shadow instance received; each print
         * call overwrites them.
         */
        static String jobName;
        static PrintDocumentAdapter document;
        static PrintAttributes attributes;

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = printJobName;
            document = documentAdapter;
            RecordingPrintManager.attributes = attributes;
            return null;
        }
    }

    /** What the app's Dagger graph gives the screen: the destination view model over the app database. */
    public static class App extends Application implements HasAndroidInjector {
        /**
         * Created in onCreate. The view model built by the injector and the test's direct queries
         * both use it.
         */
        AppDatabase db;

        @Override
        public void onCreate() {
            super.onCreate();
            // Points PreferenceDelegate at this application and at the Retrofit prefs file before
            // any screen is built.
            PreferenceDelegate.appContext = this;
            PreferenceDelegate.defaultPrefName = RetrofitClient.PREFS_NAME;
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).build();
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> ((PrintDestinationFragment) instance).viewModelFactory = new ViewModelProvider.Factory() {
                @Override
                @SuppressWarnings("unchecked")
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    DataSyncManager manager = new DataSyncManager(db, new SyncRepository(RetrofitClient.INSTANCE.getInstance()), App.this);
                    return (T) new DestinationViewModel(manager, db);
                }
            };
        }
    }

    @Test
    public void aTapPrintsTheDestinationsMapAndRecordsIt() throws Exception {
        App app = (App) org.robolectric.RuntimeEnvironment.getApplication();
        // This file's path is what the destination's record points at, and the print flow reads
        // that image.
        File map = new File(app.getFilesDir(), "1_destination_coralbay_ref.png");
        try (FileOutputStream out = new FileOutputStream(map)) {
            // Writes a 40x60 ARGB bitmap as PNG; PNG is lossless, so the quality value 100 has no
            // effect.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Destination 1 with the PNG's path passed into the constructor; the remaining values are
        // fixed.
        Destination downloaded = new Destination(1, "Coral Bay", "A small harbour town.", 6, null, null, null, map.getPath(),
                true, 100, false, false, null, null, null, null, null, 0.0, null, null, null, null, null, null, 1, true, null);
        // The insert runs on a separate thread, because Room by default rejects main-thread
        // writes. The fixed 500 ms sleep is the only wait for it; the thread is never joined.
        new Thread(() -> app.db.destinationDao().insertDestination(downloaded)).start();
        Thread.sleep(500);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that the AppCompat views inflate under AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        PrintDestinationFragment fragment = new PrintDestinationFragment();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "PrintFragment").commitNow();
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_print);
        // the list shows once the downloaded destinations are read
        for (int i = 0; i < 50 && list.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(100);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        // The list is laid out at 720x2000 so that getChildAt(0) returns the bound row.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2000);

        // Nothing idles the looper between this click and the assertions, so the print call must
        // happen within the click itself.
        list.getChildAt(0).findViewById(R.id.btn_print).performClick();
        assertNotNull(RecordingPrintManager.document);
        // The expected job name is a fixed string, not the map file's name.
        assertEquals("droids.jpg - test print", RecordingPrintManager.jobName);
        assertEquals(PrintAttributes.COLOR_MODE_COLOR, RecordingPrintManager.attributes.getColorMode());
        int printed = 0;
        // Polls up to 50 times at 100 ms intervals. Each pass reads the action_id of the first row
        // with the print engagement id, or 0 if there is none, so the loop ends as soon as a row
        // exists. The test expects that value to be 1.
        for (int i = 0; i < 50 && printed == 0; i++) {
            Thread.sleep(100);
            // A raw query through the open helper, bypassing the DAOs; try-with-resources closes
            // the cursor on every pass.
            try (Cursor rows = app.db.getOpenHelper().getReadableDatabase().query(
                    "SELECT action_id FROM analytics_table WHERE engagement_id = ?", new Object[] {AnalyticsConstant.ARTISTIC_MAP_PRINTED.getEngagementId()})) {
                printed = rows.moveToFirst() ? rows.getInt(0) : 0;
            }
        }
        assertEquals(1, printed);
    }
}
