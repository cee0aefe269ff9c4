/*
 * Runs one of two splash-screen jobs, chosen by the mode fixed at construction. Mode 0 schedules a
 * recurring background download sync through WorkManager. Every other mode picks the next screen
 * from the stored session preferences, opens it and finishes the splash activity. The splash
 * player listener posts instances with mode 1 after a delay.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import androidx.work.NetworkType;

import com.bririza.discovermaps.network.constant.WebConstant;
import com.bririza.discovermaps.ui.SplashActivity;
import com.bririza.discovermaps.ui.WelcomeActivity;
import com.bririza.discovermaps.ui.destination.service.downloader.DownloadWorker;
import com.bririza.discovermaps.ui.home.view.MainActivity;
import com.bririza.discovermaps.ui.login.view.LoginActivity;
import com.bririza.discovermaps.ui.onboarding.OnboardingActivity;

import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import app.prefs.PrefsRegistry;
import app.prefs.PreferenceDelegate;
import app.prefs.UserSessionPrefs;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Splash task: schedules the periodic download sync (mode 0) or opens the next screen.
 */
public final class SplashNavigationTask implements Runnable {
    /**
     * 0 selects the sync scheduling branch; any other value, including the 1 used by the player
     * listener, selects navigation.
     */
    public final int mode;
    public final SplashActivity activity;


    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Activity activity = this.activity;
                int i = SplashActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // The sync runs only while the device has a connected network and the battery is
                // not low; WorkManager holds the job until both conditions are met.
                Constraints.Builder constraintsBuilder = new Constraints.Builder();
                constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
                constraintsBuilder.setRequiresBatteryNotLow(true);
                Constraints constraints = constraintsBuilder.build();

                Class<DownloadWorker> workerClass = DownloadWorker.class;
                WebConstant webConstant = WebConstant.INSTANCE;

                // The repeat interval and the flex window both take this configured value and are
                // read as hours because of the TimeUnit passed with them. For a value of 6, the
                // job may run at any point in each 6-hour period, since the flex window covers the
                // whole interval.
                long intervalMillis = webConstant.getPERIODIC_SYNC_TIME_INTERVAL();
                TimeUnit hours = TimeUnit.HOURS;
                long flexMillis = webConstant.getPERIODIC_SYNC_TIME_INTERVAL();

                PeriodicWorkRequest.Builder periodicRequestBuilder =
                        new PeriodicWorkRequest.Builder(workerClass, intervalMillis, hours, flexMillis, hours);
                periodicRequestBuilder.setConstraints(constraints);

                WorkRequest frequentPing = periodicRequestBuilder.build();
                Intrinsics.checkNotNullExpressionValue(frequentPing, "Builder(\n               \u2026nts)\n            .build()");

                PeriodicWorkRequest pingRequest = (PeriodicWorkRequest) frequentPing;
                // Plain enqueue adds a new periodic request on each call rather than replacing one
                // that is already scheduled.
                WorkManager
                        .getInstance(activity.getApplicationContext())
                        .enqueue(pingRequest);
                break;
            }
            default: {
                Activity activity = this.activity;
                int i = SplashActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent;

                // A logged-in user with the device-registration flag set goes to the main screen
                // if a map is selected, and to the welcome screen otherwise. A logged-in user
                // without that flag goes to login. A logged-out user goes to onboarding until its
                // conditions are accepted, then to login.
                if (PrefsRegistry.prefs.isLoggedIn()) {
                    UserSessionPrefs prefs = PrefsRegistry.prefs;
                    PreferenceDelegate delegate = prefs.updatedRegDeviceId;
                    KProperty[] properties = UserSessionPrefs.PROPERTIES;
                    // The delegate reads the stored updatedRegDeviceId value, passing the property
                    // metadata at index 38 of PROPERTIES, and the result is unboxed as a Boolean.
                    if (!(Boolean) delegate.getValue(prefs, properties[38])) {
                        intent = new Intent(activity, LoginActivity.class);
                    } else {
                        UserSessionPrefs sessionPrefs = PrefsRegistry.prefs;
                        Class<?> destination;

                        if (sessionPrefs.isUserMapSelected()) {
                            destination = MainActivity.class;
                        } else {
                            destination = WelcomeActivity.class;
                        }

                        intent = new Intent(activity, destination);
                    }
                } else {
                    UserSessionPrefs prefs = PrefsRegistry.prefs;
                    if (!prefs.isOnboardingConditionAccepted()) {
                        intent = new Intent(activity, OnboardingActivity.class);
                    } else {
                        intent = new Intent(activity, LoginActivity.class);
                    }
                }

                // Every destination gets back_enabled set to false, and finishing the splash
                // removes it from the back stack so Back cannot return to it.
                intent.putExtra("back_enabled", false);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
        }
    }

    /**
     * The mode is stored as given and never checked, so every value other than 0 navigates.
     */
    public SplashNavigationTask(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

}
