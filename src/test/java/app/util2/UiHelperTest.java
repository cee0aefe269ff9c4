package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.robolectric.Shadows.shadowOf;

/** The rules of the app-wide UI helper that sign-in and profile screens rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiHelperTest {

    @Test
    public void dialCodeComesFromTheCountryList() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("+44", UiHelper.getDialCode("GB", context));
        assertEquals("+1", UiHelper.getDialCode("us", context));
        assertEquals("", UiHelper.getDialCode("ZZ", context));
    }

    @Test
    public void numericMeansDigitsOnly() {
        assertTrue(UiHelper.isNumeric("44"));
        assertFalse(UiHelper.isNumeric("+44"));
        assertFalse(UiHelper.isNumeric(""));
    }

    @Test
    public void networkCheckFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(UiHelper.isNetworkAvailable(context));
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(UiHelper.isNetworkAvailable(context));
    }
}
