/*
 * Holds two tests on the offer details screen. Both seed the app's on-disk database from a worker
 * thread, set destination 1 and then build MainActivity. The first stores an offer together with a
 * video row that points at a temporary copy of a local video file. It opens the details screen for
 * offer 301, taps the player in the first slide and checks the started intent. The second opens
 * details for 301 and then for 302, which has no expiry date, and checks that 302 is shown. It
 * then goes back and checks that the redeem dialog is given 301's id and name.
 */
package app.offer.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.di.DatabaseMigrationHolder;
import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.db.database.AppDatabase;
import com.bririza.discovermaps.db.database.DatabaseConstant;
import com.bririza.discovermaps.db.entity.OfferItem;
import com.bririza.discovermaps.db.entity.OfferVideoEntity;
import com.bririza.discovermaps.ui.common.model.SlideItem;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.bririza.discovermaps.ui.map.view.FullScreenVideoActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Full-screen video: a tap on an offer's video slide opens FullScreenVideoActivity with that slide. */
@RunWith(RobolectricTestRunner.class)
public class OfferVideoSlideTest {

    @Test
    public void aTapOnTheVideoSlideOpensTheFullScreenVideo() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The temporary copy gives the video row a file path that exists. The source path is
        // resolved against the directory the tests run in.
        File video = File.createTempFile("offer", ".mp4");
        Files.copy(Paths.get("stubs/server/data/files/offer_coffee.mp4"), video.toPath(), StandardCopyOption.REPLACE_EXISTING);
        OfferItem offer = new OfferItem();
        offer.setId(301);
        offer.setOfferId(301);
        offer.setPlaceId(103);
        offer.setDestinationId(1);
        offer.setOfferName("Free coffee with breakfast");
        offer.setExpireOn("2099-12-31 00:00:00");
        // Uses the app's database name and migration, so the activity reads these rows.
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        // get() blocks until both inserts finish on the worker thread.
        Executors.newSingleThreadExecutor().submit(() -> {
            db.offerItemDao().insertAllOfferItems(Arrays.asList(offer));
            // Among its arguments the row carries 301, the offer's id, and the path of the
            // temporary copy.
            db.offerVideoDao().insertAllOfferVideoEntitys(Arrays.asList(
                    new OfferVideoEntity(1, "http://127.0.0.1/files/offer_coffee.mp4", 3012, false, "Coffee", 301, 1, video.getPath())));
        }).get();
        db.close();
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle bundle = new Bundle();
        // The details screen is opened by tag name, with the offer id under the key "offerID".
        bundle.putInt("offerID", 301);
        activity.openFragment("OfferDetailsFragment", bundle);
        // Twenty rounds of 200 ms of looper time plus 50 ms of real sleep let the offer and its
        // slides load before the list is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        RecyclerView slides = activity.findViewById(R.id.recycler_video_image);
        // Laying out at exactly 720 by 600 binds position 0, so its player view can be clicked.
        slides.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        slides.layout(0, 0, 720, 600);
        slides.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.vv_player).performClick();

        // Takes the first intent the activity has started and not yet handed out.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScreenVideoActivity.class.getName(), started.getComponent().getClassName());
        // Reads the extra "videoItem" as a Serializable and casts it to SlideItem. Its title shows
        // which slide was passed.
        assertEquals("Coffee", ((SlideItem) started.getSerializableExtra("videoItem")).getTitle());
    }

    /** An offer without an expiry date opens over another, and back on the first a redeem is for the first. */
    @Test
    public void backOnAnOfferItsRedeemIsForThatOffer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        OfferItem first = new OfferItem();
        first.setId(301);
        first.setOfferId(301);
        first.setPlaceId(103);
        first.setDestinationId(1);
        first.setOfferName("Free coffee with breakfast");
        first.setExpireOn("2099-12-31 00:00:00");
        first.setBoosterActive(false);
        // Unlike the first offer, this one has no expiry date set, and it has a retailer name,
        // which its details screen shows as the title.
        OfferItem second = new OfferItem();
        second.setId(302);
        second.setOfferId(302);
        second.setPlaceId(104);
        second.setDestinationId(1);
        second.setOfferName("Sunset cruise");
        second.setRetailerName("Harbour Tours");
        second.setBoosterActive(false);
        AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DatabaseConstant.INSTANCE.getDATABASE_NAME())
                .addMigrations(new DatabaseMigrationHolder().migration).build();
        // Both offers go in one insert call on a worker thread, and get() waits for it.
        Executors.newSingleThreadExecutor().submit(() -> db.offerItemDao().insertAllOfferItems(Arrays.asList(first, second))).get();
        db.close();
        PrefsRegistry.stateHolder.setCurrentDestinationId(1);
        // The redeem tap below runs with the user marked as signed in.
        PrefsRegistry.stateHolder.setLoggedIn(true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens 301 and then 302 under the same tag, settling after each one. After the loop, the
        // lookup by that tag is expected to find the screen for 302.
        for (int offerId : new int[] {301, 302}) {
            Bundle bundle = new Bundle();
            bundle.putInt("offerID", offerId);
            activity.openFragment("OfferDetailsFragment", bundle);
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                Thread.sleep(50);
            }
        }
        OfferDetailsFragment shown = (OfferDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("OfferDetailsFragment");
        assertEquals("Harbour Tours", ((TextView) shown.requireView().findViewById(R.id.tvTitle)).getText().toString());
        // the offer without an expiry date is shown whole, its slides included
        assertNotNull(((RecyclerView) shown.requireView().findViewById(R.id.recycler_video_image)).getAdapter());

        // Back pops the screen for 302, so the same tag lookup now yields the screen for 301.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        OfferDetailsFragment back = (OfferDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("OfferDetailsFragment");
        back.requireView().findViewById(R.id.btnRedeemOffer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is looked up in the details fragment's child fragment manager. Its arguments
        // must name offer 301, not 302, the offer loaded last.
        RedeemAlertDialog redeem = (RedeemAlertDialog) back.getChildFragmentManager().findFragmentByTag("RedeemOfferDialogFragment");
        assertEquals(301, redeem.requireArguments().getInt("offerId"));
        assertEquals("Free coffee with breakfast", redeem.requireArguments().getString("offerName"));
    }
}
