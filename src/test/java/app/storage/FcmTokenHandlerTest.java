package app.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.prefs.PreferenceDelegate;
import app.prefs.PrefsRegistry;

import com.google.android.gms.tasks.Tasks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Splash: the FCM token the messaging task returns is kept in the notification preferences; a failed task keeps the old one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FcmTokenHandlerTest {

    @Test
    public void tokenOfASuccessfulTaskIsStoredAndAFailedTaskKeepsIt() {
        // The same preference setup the application does first in onCreate.
        PreferenceDelegate.appContext = RuntimeEnvironment.getApplication();
        PreferenceDelegate.defaultPrefName = "appPref";
        PreferenceDelegate.prefMode = 0;

        new FcmTokenHandler(1).onComplete(Tasks.forResult("token-1"));
        assertEquals("token-1", PrefsRegistry.settings.getFcmToken());

        new FcmTokenHandler(1).onComplete(Tasks.forException(new Exception("no network")));
        assertEquals("token-1", PrefsRegistry.settings.getFcmToken());
    }
}
