/*
 * Builds an in-memory Room database with one ad and one image for it, gives AdDetailsFragment a
 * view-model factory over that database, and checks what the fragment shows. The fragment loads
 * its data asynchronously, so each check first polls through waitFor until the views hold the
 * data. The test then lays out the media list by hand so that the first slide exists, taps its
 * image, and reads the intent this starts: FullScreenAdActivity at position 0, with the image URL
 * inside the mediaFiles extra.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.ads.work.AdViewModel;
import app.home.coroutines.HomeViewModel;
import app.viewmodel.AccountViewModel;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.entity.AdImage;
import com.bririza.discovermaps.db.entity.Ads;
import com.bririza.discovermaps.ui.ads.view.FullScreenAdActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Ad details: the ad comes from Room, and a tap on its image opens the full-screen ad on that slide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FullScreenAdFragmentTest.PlainInjectorApp.class)
public class AdDetailsFragmentTest {

    /**
     * Polls the condition up to 100 times, 50 ms apart (about five seconds at most), and idles the
     * main looper after each sleep so that posted LiveData and UI work can run. On timeout it
     * returns silently and leaves the next assertion to report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void adDetailsShowTheAdAndAnImageTapOpensTheFullScreenAd() throws Exception {
        // Main-thread queries are allowed because the inserts below run directly on the test
        // thread, which Robolectric treats as the main thread.
        AppDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
        Ads ad = new Ads();
        ad.setId(5);
        ad.setAdvertisementId(5);
        ad.setAdvertisementName("Sunset cruise");
        ad.setDescription("Two hours along the coast");
        ad.setUrl("cruise.example");
        db.adsDao().insertAds(ad);
        AdImage image = new AdImage();
        image.setId(50);
        // Advertisement id 5 matches the ad inserted above, which ties this image to that ad.
        image.setAdvertisementId(5);
        image.setTitle("Deck");
        image.setAdImageUrl("http://localhost/deck.png");
        ArrayList<AdImage> images = new ArrayList<>();
        images.add(image);
        db.adImageDao().insertAllAdImages(images);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AdDetailsFragment fragment = new AdDetailsFragment();
        // Replaces the fragment's factory. AdViewModel gets the in-memory database; any other
        // requested class gets a HomeViewModel over the same database, whatever type was asked
        // for.
        fragment.viewModelFactory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                if (modelClass == AdViewModel.class) return (T) new AdViewModel(db);
                return (T) new HomeViewModel(new AccountViewModel(db, null), db);
            }
        };
        Bundle args = new Bundle();
        // adsId must equal the inserted ad's id (5), or the fragment has nothing to load.
        args.putInt("adsId", 5);
        args.putInt("mediaType", 4);
        fragment.setArguments(args);
        // commitNow attaches the fragment synchronously, so its views exist for the lookups that
        // follow.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, "AdsDetailsFragment").commitNow();

        // The view is fetched once; the lambda below reads its current text on every poll.
        TextView title = (TextView) fragment.getCachedView(R.id.tvTitle);
        waitFor(() -> "Sunset cruise".contentEquals(title.getText()));
        assertEquals("Sunset cruise", title.getText().toString());
        assertEquals("Two hours along the coast", ((TextView) fragment.getCachedView(R.id.tvDescription)).getText().toString());
        assertEquals(View.VISIBLE, fragment.getCachedView(R.id.more_info_layout).getVisibility());

        RecyclerView media = (RecyclerView) fragment.getCachedView(R.id.recycler_video_image);
        // Waits until the adapter exists and holds the single image inserted above.
        waitFor(() -> media.getAdapter() != null && media.getAdapter().getItemCount() == 1);
        assertEquals(1, media.getAdapter().getItemCount());
        // The list gets no real layout pass in this test, so a 720×400 measure and layout is
        // forced here; without it findViewByPosition(0) would return null.
        media.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        media.layout(0, 0, 720, 400);
        View slide = media.getLayoutManager().findViewByPosition(0);
        assertNotNull(slide);
        slide.findViewById(R.id.imageView_slide).performClick();

        // The tap is expected to start an activity, so its intent is the next one in the shadow
        // activity's queue of started intents.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenAdActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("position", -1));
        // mediaFiles is a serialized string, so the test checks only that it contains the image
        // URL.
        assertEquals(true, started.getStringExtra("mediaFiles").contains("http://localhost/deck.png"));
        db.close();
    }
}
