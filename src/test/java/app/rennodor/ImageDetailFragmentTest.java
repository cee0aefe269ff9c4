/*
 * Checks that FullScreenImageActivity, started with an image slide in its intent, shows
 * ImageDetailFragment. The fragment shows the slide's title and a zoomable image view, and its
 * Done button finishes the activity.
 */
package app.rennodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bririza.discovermaps.R;
import com.bririza.discovermaps.ui.common.model.SlideItem;
import com.bririza.discovermaps.ui.map.view.FullScreenImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Full-screen image: a tapped image slide opens in its own zoomable screen, titled, and Done closes it. */
@RunWith(RobolectricTestRunner.class)
public class ImageDetailFragmentTest {

    @Test
    public void anImageSlideOpensFullScreenAndDoneClosesIt() {
        // "Coffee" is the title that the toolbar is expected to show.
        SlideItem image = new SlideItem("http://localhost/files/offer_coffee.png", null, 1, "Coffee", 301, false, false, 0, 0, false);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setClassName("com.bririza.discovermaps", FullScreenImageActivity.class.getName())
                .putExtra("imageItem", image);
        FullScreenImageActivity activity = Robolectric.buildActivity(FullScreenImageActivity.class, intent).setup().get();
        // Runs the posted work so the fragment is attached before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment is found by the tag "FullScreenImageFragment".
        ImageDetailFragment fragment = (ImageDetailFragment) activity.getSupportFragmentManager().findFragmentByTag("FullScreenImageFragment");
        assertEquals("Coffee", ((TextView) fragment.requireView().findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(fragment.requireView().findViewById(R.id.iv_Pic) instanceof com.jsibbold.zoomage.ZoomageView);

        fragment.requireView().findViewById(R.id.btn_done).performClick();
        // Done ends the whole activity, not only the fragment.
        assertTrue(activity.isFinishing());
    }
}
