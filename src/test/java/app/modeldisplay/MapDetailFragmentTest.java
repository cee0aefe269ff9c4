/*
 * Runs the real MainActivity over its on-disk Room database to check MapDetailFragment's model
 * button. The test reports a GPU with GLES 3.0 and writes a three-byte .sfb file under the app's
 * files directory. It stores a Place and a Model3D row whose local path points at that file. It
 * then sets the place on the activity's view model, opens MapDetailFragment and waits until the
 * fragment has loaded its model files. Finally it clicks the model button and expects
 * ModelDisplayFragment to receive the file's path under MODEL_PATH.
 */
package app.modeldisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import app.di.DatabaseMigrationHolder;
import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.database.DatabaseConstant;
import com.bririza.discovermaps.db.entity.Model3D;
import com.bririza.discovermaps.db.entity.Place;
import com.bririza.discovermaps.ui.home.view.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A place with a downloaded 3D model opens MapDetailFragment, whose model button opens the model screen with that file. */
@RunWith(RobolectricTestRunner.class)
public class MapDetailFragmentTest {

    /**
     * Each step sleeps 50 ms of real time for background work, then runs whatever that work posted
     * to the main looper.
     */
    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theModelButtonOpensTheModelScreenWithThePlacesModel() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // a phone whose GPU has OpenGL ES 3.0, as the model screens ask
        ConfigurationInfo gpu = new ConfigurationInfo();
        gpu.reqGlEsVersion = 0x30000;
        // Robolectric's ActivityManager shadow returns this configuration from
        // getDeviceConfigurationInfo.
        shadowOf(app.getSystemService(ActivityManager.class)).setDeviceConfigurationInfo(gpu);
        // the place and its model as the download leaves them: the .sfb extracted from the model's zip
        File model = new File(app.getFilesDir(), "mariner_wreck/mariner_wreck.sfb");
        // Creates the model's folder first, so writing the file does not fail on a missing
        // directory.
        model.getParentFile().mkdirs();
        // The content is three arbitrary bytes; the test asserts only on the path.
        Files.write(model.toPath(), new byte[] {1, 2, 3});
        Place wreck = new Place();
        wreck.setPlaceId(105);
        wreck.setDestinationId(1);
        wreck.setCategoryId(4);
        wreck.setName("Mariner Wreck");
        wreck.setLatitude("12.0500");
        wreck.setLongitude("-61.7540");
        wreck.setUserRating(0f);
        Model3D row = new Model3D();
        row.setId(1);
        row.setPlaceId(105);
        row.setDestinationId(1);
        row.setModel3d("http://127.0.0.1/api/files/mariner_wreck.zip");
        // The local path, not the remote zip address, is what the final assertion expects the
        // model screen to receive.
        row.setLocalModel3D(model.getPath());
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        // Both inserts run off the main thread and get() waits for them, because this database is
        // built without allowMainThreadQueries.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.placeDao().insertAllPlaces(Collections.singletonList(wreck));
            db.model3DDao().insertAllModel3D(Collections.singletonList(row));
        }).get();
        db.close();
        // Destination 1 matches the place and model rows above.
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The place reaches the detail screen through the activity's view model; the bundle passed
        // below is empty.
        activity.getMainViewModel().place = wreck;
        activity.openFragment("MapDetailFragment", new Bundle());
        Fragment detail = null;
        // Up to 100 rounds of two 50 ms steps, about 10 seconds; the loop ends once the fragment
        // exists and its modelFilesList is filled, so the click happens only after the models have
        // loaded.
        for (int i = 0; i < 100 && (detail == null || ((MapDetailFragment) detail).modelFilesList.isEmpty()); i++) {
            settle(2);
            detail = activity.getSupportFragmentManager().findFragmentByTag("MapDetailFragment");
        }
        detail.requireView().findViewById(R.id.model_ivbtn).performClick();
        settle(10);

        // Looked up by the tag the model screen is added under.
        Fragment display = activity.getSupportFragmentManager().findFragmentByTag("ModelDisplayFragment");
        assertNotNull(display);
        assertEquals(model.getPath(), display.requireArguments().getString("MODEL_PATH"));
    }
}
