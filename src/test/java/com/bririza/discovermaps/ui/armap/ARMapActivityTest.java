/*
 * Drives ARMapActivity from launch to a pin tap. It writes a 300 × 300 reference image and a model
 * file to the app's files dir, then passes one model for place 103 and the image path in the
 * intent. It waits for AR to initialize and reports the middle map cell as tracked on the AR
 * session. The checks then follow the data: exactly one AnimatedPanelNode for place 103 is
 * attached to the scene, and one analytics row for a logo scanned in the printed map is stored in
 * the in-memory database. Tapping the node must start MainActivity with place 103 selected.
 */
package com.bririza.discovermaps.ui.armap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.db.entity.RetailerQRCode;
import com.bririza.discovermaps.network.constant.AnalyticsConstant;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.google.ar.core.Session;
import com.google.ar.sceneform.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import analytics.QrCodeViewModel;
import app.prefs.PreferenceDelegate;
import app.service.ApiHolder;
import ar.AnimatedPanelNode;
import ar.ModelInfoData;
import ar.ModelsPositionData;
import ar.quarevex.ArScanFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** The printed map's cell seen by the camera gets its pins, the scan is stored, a pin tap opens its place at home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ARMapActivityTest.TestApp.class)
public class ARMapActivityTest {

    /** Injects the AR screen as the app component would, over an in-memory database. */
    public static class TestApp extends Application implements HasAndroidInjector {
        /**
         * Built in onCreate and read back by the test to check the stored scan; the injected view
         * model is given this same instance.
         */
        AppDatabase db;

        @Override
        public void onCreate() {
            super.onCreate();
            // PreferenceDelegate reads preferences through this context and default file name, so
            // both must be set before any activity is created.
            PreferenceDelegate.appContext = this;
            PreferenceDelegate.defaultPrefName = "appPref";
            // Main-thread queries are allowed so DAO calls made on the main thread don't throw.
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).allowMainThreadQueries().build();
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            // ArScanFragment instances get an empty fragment injector; every other instance is
            // cast to ARMapActivity, so this injector supports only those two types.
            return instance -> {
                if (instance instanceof ArScanFragment) {
                    ((ArScanFragment) instance).androidInjector = DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
                } else {
                    ((ARMapActivity) instance).viewModelFactory = new ViewModelProvider.Factory() {
                        @Override
                        @SuppressWarnings("unchecked")
                        public <T extends ViewModel> T create(Class<T> modelClass) {
                            // Every requested view model class is answered with a QrCodeViewModel
                            // over the test database, with null as ApiHolder's second argument.
                            return (T) new QrCodeViewModel(new ApiHolder(db, null), db);
                        }
                    };
                }
            };
        }
    }

    /**
     * Each round sleeps 20 ms for background threads, then advances the main looper by 100 ms;
     * settle(n) therefore gives timers n × 100 ms of looper time.
     */
    private static void settle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void aTrackedMapCellPlacesItsPinAndATapOpensThePlace() throws Exception {
        File dir = org.robolectric.RuntimeEnvironment.getApplication().getFilesDir();
        // the printed map: 300 x 300 px at 72 dpi, about 0.106 m, so each of its 3 x 3 cells is about 0.035 m
        File map = new File(dir, "map_ref.png");
        // Filled with one colour and saved as a lossless PNG at the path passed in the intent.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(map)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File model = new File(dir, "logo.sfb");
        try (FileOutputStream out = new FileOutputStream(model)) {
            out.write(1);
        }
        // a retailer's logo lying in the middle cell (index 4)
        ModelInfoData logo = new ModelInfoData();
        logo.placeId = 103;
        logo.modelName = "";
        logo.modelPath = model.getPath();
        // At 0.05 m on both axes, the logo falls in the second of three 0.035 m columns and the
        // second of three rows (0.035 ≤ 0.05 < 0.070). Counting row by row from 0, that is cell 1
        // × 3 + 1 = 4.
        logo.positionOnMap = new ModelsPositionData(0.05f, 0.05f, 0);
        ArrayList<ModelInfoData> models = new ArrayList<>(Collections.singletonList(logo));

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ARMapActivity.class)
                .putParcelableArrayListExtra("MODELS_DATA", models)
                .putParcelableArrayListExtra("QR_IMAGES_DATA", new ArrayList<RetailerQRCode>())
                .putExtra(ArScanFragment.IMAGE_REFERENCE_PATH, map.getPath());
        ARMapActivity activity = Robolectric.buildActivity(ARMapActivity.class, intent).setup().get();
        // Initialization completes in the background: this runs up to 100 settle rounds, then the
        // assertion reports a timeout.
        for (int i = 0; i < 100 && !activity.getArInitialized(); i++) settle(1);
        assertTrue(activity.getArInitialized());

        // the camera sees the middle cell of the printed map
        Session session = activity.getArFragment().getArSceneView().getSession();
        // The tracked image is named by its cell index as a string, and "4" is the cell that holds
        // the logo.
        session.reportTracked("4");
        // Ten rounds give the activity 1 s of looper time to render nodes for that cell.
        settle(10);

        List<Node> placed = activity.getRenderedNodes();
        // Exactly one node, because the only model lies in the tracked cell.
        assertEquals(1, placed.size());
        AnimatedPanelNode pin = (AnimatedPanelNode) placed.get(0);
        // The node's position field carries the place id, 103.
        assertEquals(103, pin.position);
        // A non-null scene shows the node was attached to the AR scene, not only created.
        assertNotNull(pin.getScene());
        AppDatabase db = ((TestApp) org.robolectric.RuntimeEnvironment.getApplication()).db;
        List<Analytics> rows = null;
        // The analytics row is written in the background. The DAO's suspend query is run with
        // runBlocking on the IO dispatcher and retried for up to 50 rounds until a row shows up.
        for (int i = 0; i < 50 && (rows == null || rows.isEmpty()); i++) {
            rows = (List<Analytics>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> db.analyticsDao().getAnalyticsList(cont));
            settle(1);
        }
        assertEquals(1, rows.size());
        // The engagement id marks a logo scanned in the printed map, and the action id is the
        // place, 103.
        assertEquals(AnalyticsConstant.LOGO_SCANNED_IN_PRINTED_MAP.getEngagementId(), (int) rows.get(0).getEngagementId());
        assertEquals(103, (int) rows.get(0).getActionId());

        // a tap on the pin opens the home screen on its place
        pin.dispatchTouchEvent(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0));
        settle(5);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A default of 0 makes a missing extra fail this check rather than throw.
        assertEquals(103, started.getIntExtra("selected_place_id", 0));
    }
}
