/*
 * Launches SplashActivity twice and checks where it sends the user. The first launch must start
 * OnboardingActivity and copy the device's Android id into settings. Once onboarding is marked
 * accepted, the next launch must start LoginActivity.
 */
package com.bririza.discovermaps.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;


import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.ui.onboarding.OnboardingActivity;
import com.bririza.discovermaps.ui.login.view.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launch: the splash routes a first run to onboarding and a returning, signed-out user to sign in. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Builds and resumes a new splash, then advances the main looper in 100 ms steps, for up to
     * 300 rounds (30 s of looper time), until an activity start is recorded; by then the splash
     * must be finishing.
     */
    private static Intent launch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        for (int i = 0; i < 300 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(5);
        }
        assertTrue(splash.isFinishing());
        // getNextStartedActivity removes the recorded start, so the second launch returns its own
        // intent and not the first one.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void splashRoutesFirstRunToOnboardingThenToSignIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Written before launch so the splash can copy it into settings, as the check after the
        // first launch expects.
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");

        Intent first = launch();
        assertNotNull(first);
        assertEquals(OnboardingActivity.class.getName(), first.getComponent().getClassName());
        assertEquals("a1b2c3d4e5f60718", PrefsRegistry.getSettings().getDeviceId());

        // With onboarding accepted, the same splash must skip onboarding and route to sign-in.
        PrefsRegistry.stateHolder.setOnboardingConditionAccepted(true);
        Intent second = launch();
        assertEquals(LoginActivity.class.getName(), second.getComponent().getClassName());
    }
}
