/*
 * Checks the manifest's AlivApp under Robolectric in two ways. The first test checks that AlivApp
 * is the running instance, that it sets its worker factory, default pref name and WorkManager, and
 * that it injects an activity. The second test registers androidx.startup's InitializationProvider
 * by hand with ProcessLifecycleInitializer in its metadata, which starts the process lifecycle. It
 * then subscribes an EventBus listener and runs one screen through start and stop.
 */
package com.bririza.discovermaps.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ProviderInfo;
import android.os.Bundle;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import app.prefs.PreferenceDelegate;

import com.bririza.discovermaps.ui.reset_password.view.ResetPasswordActivity;

import events.AppForegroundEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AlivAppTest {

    // The manifest's Application builds its graph, injects itself and an activity, and configures the app.
    @Test
    public void startsFromTheManifestWithItsGraph() {
        AlivApp app = (AlivApp) RuntimeEnvironment.getApplication();
        assertSame(app, AlivApp.getInstance());
        assertNotNull(app.workerFactory);
        // "appPref" is the name the application's setup must assign.
        assertEquals("appPref", PreferenceDelegate.defaultPrefName);
        assertNotNull(WorkManager.getInstance(app));

        ResetPasswordActivity activity = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        assertNotNull(activity.getAndroidInjector());
    }

    public static class ForegroundEvents {
        /**
         * Collects isForeground values in posting order: index 0 is the first event and the last
         * index is the latest.
         */
        final List<Boolean> seen = new ArrayList<>();

        @Subscribe
        public void onEvent(AppForegroundEvent event) {
            seen.add(event.isForeground);
        }
    }

    // The process lifecycle (started by the manifest's startup provider on a phone) sets isInForeground and posts
    // AppForegroundEvent when the app's first screen starts and after its last one stops.
    @Test
    public void foregroundFollowsTheProcessLifecycle() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        ProviderInfo startup = new ProviderInfo();
        startup.name = InitializationProvider.class.getName();
        startup.packageName = app.getPackageName();
        // The authority must match the one passed to setupContentProvider below; androidx.startup
        // discovers initializers from metadata entries whose value is "androidx.startup".
        startup.authority = app.getPackageName() + ".androidx-startup";
        startup.metaData = new Bundle();
        startup.metaData.putString(ProcessLifecycleInitializer.class.getName(), "androidx.startup");
        shadowOf(app.getPackageManager()).addOrUpdateProvider(startup);
        // Creating the provider runs the listed initializers, which starts the process lifecycle
        // tracking.
        Robolectric.setupContentProvider(InitializationProvider.class, startup.authority);
        ForegroundEvents events = new ForegroundEvents();
        // The listener registers before the screen starts, so the first foreground event is
        // caught.
        EventBus.getDefault().register(events);
        ActivityController<ResetPasswordActivity> screen = Robolectric.buildActivity(ResetPasswordActivity.class).setup();
        assertEquals(Boolean.TRUE, AlivApp.isInForeground);
        assertEquals(Boolean.TRUE, events.seen.get(0));

        screen.pause().stop();
        // The process lifecycle posts its stopped state after a short delay, and idling 1 s of
        // looper time lets that delayed dispatch run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Unregistering before the assertions leaves no subscriber from this test on the default
        // bus even if one of them fails.
        EventBus.getDefault().unregister(events);
        assertEquals(Boolean.FALSE, AlivApp.isInForeground);
        assertEquals(Boolean.FALSE, events.seen.get(events.seen.size() - 1));
    }
}
