/*
 * Stateless observer, shared through INSTANCE, that copies each new count into
 * PrefsRegistry.settings as the notification message count.
 */
package app.home;

import androidx.lifecycle.Observer;

import app.location.tasks.NotificationPreferences;
import app.prefs.PrefsRegistry;

import com.bririza.discovermaps.ui.home.view.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountObserver implements Observer {
    public static final CountObserver INSTANCE = new CountObserver();

    public final void onChanged(Object value) {
        Integer num = (Integer) value;
        int backPressCount = MainActivity.backPressCount;
        NotificationPreferences settings = PrefsRegistry.settings;
        // A null count throws here instead of being stored.
        Intrinsics.checkNotNullExpressionValue(num, "count");
        settings.setNotifMessageCount(num);
    }
}
