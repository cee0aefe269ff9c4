/*
 * Builds the tour-details carousel straight from TourAdsNewCoroutine, run as the block of a
 * LiveData builder on the IO dispatcher. The in-memory database holds three images for tour 40 and
 * one ad for destination 7. The current destination is set to 7 through PrefsRegistry, after
 * PreferenceDelegate has been given a context and preference name. The test observes the LiveData
 * until its first emission and expects four slides, with the ad's image at index 1 and
 * timer-flagged.
 */
package app.home.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LiveData;
import androidx.room.Room;

import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;
import app.viewmodel.AccountViewModel;

import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.AdImage;
import com.bririza.discovermaps.db.entity.Ads;
import com.bririza.discovermaps.db.entity.TourImage;
import com.bririza.discovermaps.ui.common.model.SlideItem;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Tour details carousel: the tour's images from Room with the destination's ad placed after the first slide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TourAdsNewCoroutineTest {

    @Test
    public void tourCarouselHoldsTheTourImagesAndOneAdAfterTheFirst() throws Exception {
        // These static settings are given before the PrefsRegistry write on the line after next,
        // the first preference access in this test.
        PreferenceDelegate.appContext = RuntimeEnvironment.getApplication();
        PreferenceDelegate.defaultPrefName = "aliv_test";
        PrefsRegistry.stateHolder.setCurrentDestinationId(7);
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        ArrayList<TourImage> images = new ArrayList<>();
        // Three images, i = 1 to 3, each carrying the 40 that is passed to TourAdsNewCoroutine
        // below and the destination 7 set above.
        for (int i = 1; i <= 3; i++) {
            images.add(new TourImage(i, "http://localhost/tour" + i + ".png", 40, 0, 7, false, "Reef " + i, "", i));
        }
        db.tourImageDao().insertAllTourImages(images);
        Ads ad = new Ads();
        ad.setId(9);
        ad.setAdvertisementId(9);
        ad.setDestinationId(7);
        // The ad is marked valid, not deleted and unexpired, and placed at the same coordinates
        // the coroutine receives below.
        ad.setExpireOn("2099-12-31 00:00:00");
        ad.setValid(true);
        ad.setDeleted(false);
        ad.setLatitude("18.07");
        ad.setLongitude("-63.05");
        db.adsDao().insertAds(ad);
        AdImage adImage = new AdImage();
        adImage.setId(90);
        // Advertisement id 9 ties this image to the ad inserted above.
        adImage.setAdvertisementId(9);
        adImage.setTitle("Sunset cruise");
        adImage.setAdImageUrl("http://localhost/cruise.png");
        ArrayList<AdImage> adImages = new ArrayList<>();
        adImages.add(adImage);
        db.adImageDao().insertAllAdImages(adImages);

        // AccountViewModel receives null for its second argument.
        HomeViewModel viewModel = new HomeViewModel(new AccountViewModel(db, null), db);
        // A timeout of 0 ms cancels the block as soon as no observer is active; observeForever
        // below keeps it active.
        LiveData<ArrayList<SlideItem>> slides = CoroutineLiveDataKt.liveData(Dispatchers.getIO(), 0L,
                TourAdsNewCoroutineKt.TourAdsNewCoroutine(viewModel, 40, 18.07, -63.05, RuntimeEnvironment.getApplication()));
        ArrayList<ArrayList<SlideItem>> seen = new ArrayList<>();
        slides.observeForever(seen::add);
        // Polls up to 100 times at 50 ms each, at most about 5 seconds, stopping at the first
        // emission; idling the looper delivers the value posted from the IO thread to the
        // main-thread observer.
        for (int i = 0; i < 100 && seen.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        ArrayList<SlideItem> carousel = slides.getValue();
        // Three tour images plus one ad give four slides.
        assertEquals(4, carousel.size());
        assertEquals("http://localhost/cruise.png", carousel.get(1).getServerUrl());
        assertEquals(4, carousel.get(1).getMediaType());
        assertTrue(carousel.get(1).isTimerNeeded());
        // Indexes 0, 2 and 3 are the tour images that sit around the ad at index 1.
        for (int i : new int[] {0, 2, 3}) {
            assertEquals(1, carousel.get(i).getMediaType());
        }
        db.close();
    }
}
