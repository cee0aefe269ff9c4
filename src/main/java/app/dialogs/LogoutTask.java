/*
 * Runnable that logs the user out from an ErrorDialogFragment. It resets the PrefsRegistry state
 * holder, starts the login activity by its class name and finishes the hosting activity. The two
 * kinds differ in whether settings are also cleared and in when the logged-in flag is turned off.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.prefs.PrefsRegistry;


import kotlin.jvm.internal.Intrinsics;

public final class LogoutTask implements Runnable {
    public final int kind;
    public final ErrorDialogFragment fragment;

    public LogoutTask(ErrorDialogFragment errorDialogFragment, int i) {
        this.kind = i;
        this.fragment = errorDialogFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ErrorDialogFragment errorDialogFragment = this.fragment;
        switch (i) {
            // Kind 0 wipes everything first: it resets state, clears settings and marks the user
            // logged out, all before any navigation.
            case 0:
                Intrinsics.checkNotNullParameter(errorDialogFragment, "this$0");
                PrefsRegistry prefsRegistry = PrefsRegistry.INSTANCE;
                PrefsRegistry.stateHolder.resetToDefaults();
                PrefsRegistry.settings.clear();
                PrefsRegistry.stateHolder.setLoggedIn(false);
                // getActivity() is null once the fragment is detached, so checkNotNull throws
                // here, after prefs have already been reset but before the login screen opens.
                Context activity = errorDialogFragment.getActivity();
                Intrinsics.checkNotNull(activity);
                // The target is named only by a class-name string, so a renamed login activity is
                // not caught at compile time.
                activity.startActivity(new Intent().setClassName(activity, "com.bririza.discovermaps.ui.login.view.LoginActivity"));
                Activity activity1 = errorDialogFragment.getActivity();
                Intrinsics.checkNotNull(activity1);
                activity1.finish();
                return;
            // Every other kind keeps the stored settings and turns the logged-in flag off only
            // after finish() has been called.
            default:
                Intrinsics.checkNotNullParameter(errorDialogFragment, "this$0");
                PrefsRegistry prefsRegistry2 = PrefsRegistry.INSTANCE;
                PrefsRegistry.stateHolder.resetToDefaults();
                Context activity2 = errorDialogFragment.getActivity();
                Intrinsics.checkNotNull(activity2);
                activity2.startActivity(new Intent().setClassName(activity2, "com.bririza.discovermaps.ui.login.view.LoginActivity"));
                Activity activity3 = errorDialogFragment.getActivity();
                Intrinsics.checkNotNull(activity3);
                activity3.finish();
                PrefsRegistry.stateHolder.setLoggedIn(false);
                return;
        }
    }
}
