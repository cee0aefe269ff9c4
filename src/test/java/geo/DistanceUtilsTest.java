package geo;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The distance the nearby alerts and destination downloads are measured with. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DistanceUtilsTest {

    @Test
    public void oneDegreeOfLongitudeOnTheEquatorIsAbout111Km() {
        assertEquals(111_320f, DistanceUtils.distance(0.0, 0.0, 0.0, 1.0), 500f);
    }

    @Test
    public void londonToParisIsAbout344Km() {
        assertEquals(343_500f, DistanceUtils.distance(51.5074, -0.1278, 48.8566, 2.3522), 2_000f);
    }
}
