/*
 * Checks that MainActivity uploads stored analytics rows once a network is up. Two rows are
 * inserted into the in-memory database, a Backend is started with its state saved to a temporary
 * file, and the device is given a Wi-Fi connection. After the activity is set up, the test polls
 * until the analytics table is empty. It then reads the server's saved state to confirm that both
 * engagement ids and the device id arrived. The test application builds the home view model over
 * that same database, with a client pointed at the server's base URL.
 */
package com.bririza.discovermaps.ui.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Analytics;
import com.bririza.discovermaps.network.retrofit.RetrofitClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;

import app.home.coroutines.HomeViewModel;
import app.place.query.PlaceRepository;
import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import app.viewmodel.AccountViewModel;
import backend.Backend;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Online, the home screen sends the stored engagement rows (analytics/engagementDetails), the server keeps them and the rows sent are deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityAnalyticsUploadTest.TestApp.class)
public class MainActivityAnalyticsUploadTest {

    /** Injects MainActivity as the app component would, over an in-memory database and the stand-in server. */
    public static class TestApp extends Application implements HasAndroidInjector {
        /**
         * Shared by the injected repository, the view model and the test's own DAO calls.
         */
        AppDatabase db;
        /**
         * Read when the view model is created, so the test sets it once the server has started and
         * before the activity is built.
         */
        String baseUrl;

        @Override
        public void onCreate() {
            super.onCreate();
            PreferenceDelegate.appContext = this;
            PreferenceDelegate.defaultPrefName = "appPref";
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).allowMainThreadQueries().build();
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                // Every injected instance is cast to MainActivity, so this injector serves only
                // that activity.
                MainActivity activity = (MainActivity) instance;
                activity.setAndroidInjector(DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
                activity.setPlaceRepository(new PlaceRepository(db, this));
                activity.setViewModelFactory(new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        // Each view model request gets a HomeViewModel whose AccountViewModel uses
                        // a client built for baseUrl.
                        return (T) new HomeViewModel(new AccountViewModel(db, RetrofitClient.create(baseUrl)), db);
                    }
                });
            };
        }
    }

    /**
     * Runs the suspend DAO query to completion on the IO dispatcher and returns its list;
     * runBlocking returns Object here, hence the cast.
     */
    @SuppressWarnings("unchecked")
    private static List<Analytics> rows(AppDatabase db) throws InterruptedException {
        return (List<Analytics>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> db.analyticsDao().getAnalyticsList(cont));
    }

    @Test
    public void storedRowsAreSentWhenOnlineAndDeleted() throws Exception {
        Path state = Files.createTempFile("backend-state", ".json");
        // Only a unique path is wanted: the file is deleted so the server starts with no saved
        // state and writes the file itself, as read back below.
        Files.delete(state);
        // Bound to the loopback address on port 0 with the state path above, and stopped in the
        // finally block even if a check fails.
        Backend server = Backend.start("127.0.0.1", 0, Backend.defaultDataDir(), state, 60);
        try {
            TestApp app = (TestApp) RuntimeEnvironment.getApplication();
            app.baseUrl = server.baseUrl();
            // The base URL is stored twice: on the application for the injected view model, and in
            // preferences under the key RetrofitClient reads.
            app.getSharedPreferences(RetrofitClient.PREFS_NAME, Context.MODE_PRIVATE).edit()
                    .putString(RetrofitClient.BASE_URL_KEY, server.baseUrl()).commit();
            // Must reach the server, as the check on the saved state below confirms.
            PrefsRegistry.settings.setDeviceId("device-9");
            // Switched on before launch; the last check confirms it is still true after the
            // upload.
            PrefsRegistry.stateHolder.setCallAnalyticsCoroutine(true);
            // Gives the active network a Wi-Fi transport, so the device reports itself online.
            ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
            NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
            shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
            // a place opened on the map and a logo scanned in the printed map
            for (int engagement : new int[]{4, 6}) {
                // The last value is the current time minus 996 ms for engagement 4 and minus 994
                // ms for engagement 6, so the two rows differ there as well.
                Analytics row = new Analytics(null, engagement, 103, "2026-12-16 10:00:00", 103, System.currentTimeMillis() - 1000 + engagement);
                // row is declared inside the loop body and never reassigned, so the lambda may
                // capture it.
                BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> app.db.analyticsDao().insertAnalytics(row, cont));
            }

            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
            // Every fragment the activity asks for is built as a plain Fragment, so hosted screens
            // run none of their own code during the upload.
            controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
                @Override
                public Fragment instantiate(ClassLoader classLoader, String className) {
                    return new Fragment();
                }
            });
            controller.setup();
            // Polls for up to 200 rounds of a 20 ms sleep plus a main-looper idle until the table
            // is empty; the assertion then reports a timeout.
            for (int i = 0; i < 200 && !rows(app.db).isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(rows(app.db).isEmpty());
            String held = new String(Files.readAllBytes(state), StandardCharsets.UTF_8);
            // Both engagement ids must appear in the server's JSON spelling, with a space after
            // the colon; on failure the whole saved state is printed as the message.
            assertTrue(held, held.contains("\"EngagementId\": 6") && held.contains("\"EngagementId\": 4"));
            assertTrue(held.contains("device-9"));
            assertEquals(true, PrefsRegistry.stateHolder.getCallAnalyticsCoroutine());
        } finally {
            server.stop();
        }
    }
}
