/*
 * Launches MainActivity over an in-memory database seeded with places for destination 7 and checks
 * the home map and its navigation. The first test covers several steps: the toolbar reacting to
 * ToolbarVisibilityEvent, two pins in the map source, and opening a screen by tag and popping it
 * with back. It ends with the AR icon starting ARMapActivity with a models list. The second test
 * seeds a category marked for discover, taps its one pin on the map view, and expects the overview
 * screen with that place held by the view model. The test application injects a repository and a
 * view model built over the same database the tests seed.
 */
package com.bririza.discovermaps.ui.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.Category;
import com.bririza.discovermaps.db.entity.Place;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.geojson.Feature;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.home.coroutines.HomeViewModel;
import app.place.query.PlaceRepository;
import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import app.viewmodel.AccountViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasAndroidInjector;
import events.ToolbarVisibilityEvent;
import org.greenrobot.eventbus.EventBus;

import static org.robolectric.Shadows.shadowOf;

/** The home map shows the destination's places as pins; screens open by tag and back pops them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainActivityTest.TestApp.class)
public class MainActivityTest {

    /** Injects MainActivity as the app component would, over an in-memory database. */
    public static class TestApp extends Application implements HasAndroidInjector {
        /**
         * Seeded by the tests before launch and read by the injected repository and view model.
         */
        AppDatabase db;

        @Override
        public void onCreate() {
            super.onCreate();
            PreferenceDelegate.appContext = this;
            PreferenceDelegate.defaultPrefName = "appPref";
            // Main-thread queries are allowed so the tests can insert rows directly on the test
            // thread.
            db = Room.inMemoryDatabaseBuilder(this, AppDatabase.class).allowMainThreadQueries().build();
        }

        @Override
        public AndroidInjector<Object> androidInjector() {
            return instance -> {
                // Cast without a check, so this injector serves only MainActivity.
                MainActivity activity = (MainActivity) instance;
                activity.setAndroidInjector(DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
                activity.setPlaceRepository(new PlaceRepository(db, this));
                activity.setViewModelFactory(new ViewModelProvider.Factory() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends ViewModel> T create(Class<T> modelClass) {
                        // Each view model request gets a HomeViewModel over the shared database,
                        // with null as AccountViewModel's second argument.
                        return (T) new HomeViewModel(new AccountViewModel(db, null), db);
                    }
                });
            };
        }
    }

    private static Place place(int id, String lat, String lng) {
        Place p = new Place();
        p.setPlaceId(id);
        // Destination 7 is the id both tests set as current before launch.
        p.setDestinationId(7);
        p.setName("Place " + id);
        p.setLatitude(lat);
        p.setLongitude(lng);
        return p;
    }

    /**
     * Fifty rounds of a 20 ms sleep and a main-looper idle, about 1 s, for background loads to
     * post their results.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The fragment factory has to be set before setup(), because fragments created during onCreate
     * are already built through it.
     */
    private static MainActivity launch() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The hosted screens are built elsewhere; here any screen class stands as a plain fragment.
        controller.get().getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                return new Fragment();
            }
        });
        // setup() takes the activity through create, start and resume, and settle() then lets the
        // map and its data load.
        MainActivity activity = controller.setup().get();
        settle();
        return activity;
    }

    @Test
    public void showsPinsAndOpensScreensByTagWithBack() throws Exception {
        TestApp app = (TestApp) org.robolectric.RuntimeEnvironment.getApplication();
        PrefsRegistry.stateHolder.setCurrentDestinationId(7);
        PrefsRegistry.stateHolder.setUpdatedDeviceToken(true);
        List<Place> places = Arrays.asList(place(1, "25.77", "-80.19"), place(2, "25.78", "-80.13"));
        // allowMainThreadQueries lets this insert run directly on the test thread.
        app.db.placeDao().insertAllPlaces(places);

        MainActivity activity = launch();
        // the home map's view shows the toolbar while it exists, and hides it when it goes
        EventBus.getDefault().post(new ToolbarVisibilityEvent(false));
        // The check runs straight after post with no looper idle, so it relies on the activity
        // handling the event within post.
        assertFalse(activity.findViewById(com.bririza.discovermaps.R.id.ivProfile).isShown());
        EventBus.getDefault().post(new ToolbarVisibilityEvent(true));
        assertTrue(activity.findViewById(com.bririza.discovermaps.R.id.ivProfile).isShown());

        // getStyle() is used without a null check, so the map style must be loaded by the time
        // launch() returns.
        GeoJsonSource source = activity.getMapboxMap().getStyle().getSourceAs("SOURCE_ID_1");
        assertNotNull(source);
        List<Feature> pins = source.querySourceFeatures(null);
        // One feature per seeded place.
        assertEquals(2, pins.size());

        // After launch the home map screen is active and already holds one back-stack entry, as
        // the counts below show.
        assertEquals("DigitalViewFragment", activity.getActiveFragment());
        // The looper is idled after opening the screen so the fragment transaction has run before
        // the lookup; the stack grows from 1 to 2 entries.
        activity.openFragment("Aboutfragment", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("Aboutfragment"));
        assertEquals(2, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Back pops only the top entry, so the count returns from 2 to 1 and the home map is
        // active again instead of the activity finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("DigitalViewFragment", activity.getActiveFragment());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // The toolbar's AR icon opens the AR map with the destination's models and QR codes.
        activity.findViewById(com.bririza.discovermaps.R.id.img_tour_icon).performClick();
        settle();
        // Null if nothing was started, in which case the next line throws and fails the test.
        android.content.Intent ar = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bririza.discovermaps.ui.armap.ARMapActivity", ar.getComponent().getClassName());
        assertNotNull(ar.getParcelableArrayListExtra("MODELS_DATA"));
    }

    @Test
    public void tappingAnAttractionPinOpensItsOverview() throws Exception {
        TestApp app = (TestApp) org.robolectric.RuntimeEnvironment.getApplication();
        PrefsRegistry.stateHolder.setCurrentDestinationId(7);
        PrefsRegistry.stateHolder.setUpdatedDeviceToken(true);
        Category attractions = new Category();
        attractions.setCategoryId(3);
        // Category 3 is marked for discover with 1, and the museum below is placed in it.
        attractions.setDiscover(1);
        app.db.categoryDao().insertCategory(attractions);
        Place museum = place(1, "25.77", "-80.19");
        museum.setCategoryId(3);
        app.db.placeDao().insertAllPlaces(Collections.singletonList(museum));

        MainActivity activity = launch();
        // Converts the museum's coordinates to screen pixels through the map's projection, so the
        // tap lands on its pin wherever the camera sits.
        PointF pin = activity.getMapboxMap().getProjection().toScreenLocation(new LatLng(25.77, -80.19));
        long now = SystemClock.uptimeMillis();
        // A down and then an up 50 ms later at the same point make a tap, not a drag or a long
        // press.
        activity.getMapView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, pin.x, pin.y, 0));
        activity.getMapView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, pin.x, pin.y, 0));
        settle();

        // The tap makes the overview the active screen and stores the tapped place, id 1, on the
        // main view model.
        assertEquals("MapOverViewFragment", activity.getActiveFragment());
        assertEquals(Integer.valueOf(1), activity.getMainViewModel().place.getPlaceId());
    }
}
