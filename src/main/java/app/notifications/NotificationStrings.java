/*
 * Loads the localized general-notification label once, when the class is initialized, from
 * PreferenceDelegate.appContext; that context must be set before the first use, or requireNonNull
 * throws.
 */
package app.notifications;

import android.content.Context;

import com.bririza.discovermaps.R;
import app.prefs.PreferenceDelegate;

import java.util.Objects;

public final class NotificationStrings {
    public static final NotificationStrings INSTANCE = null;
    public static final String generalNotificationName;

    static {
        Context alivContext = PreferenceDelegate.appContext;
        Objects.requireNonNull(alivContext);
        String string = alivContext.getString(R.string.general_notification);
        generalNotificationName = string;
    }
}
