package com.bririza.discovermaps.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.work.WorkManager;

import app.prefs.PreferenceDelegate;

import com.bririza.discovermaps.ui.reset_password.view.ResetPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AlivAppTest {

    // The manifest's Application builds its graph, injects itself and an activity, and configures the app.
    @Test
    public void startsFromTheManifestWithItsGraph() {
        AlivApp app = (AlivApp) RuntimeEnvironment.getApplication();
        assertSame(app, AlivApp.getInstance());
        assertNotNull(app.workerFactory);
        assertEquals("appPref", PreferenceDelegate.defaultPrefName);
        assertNotNull(WorkManager.getInstance(app));

        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        assertNotNull(activity.getAndroidInjector());
    }
}
