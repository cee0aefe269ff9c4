package app.location.tasks

import android.app.NotificationManager
import android.content.Context
import com.bririza.discovermaps.R
import app.prefs.PreferenceDelegate

object NotificationHelper {
    /**
     * This is read once, on first access to the object, so PreferenceDelegate.appContext (set by AlivApp) must already be set by
     * then.
     */
    val appName: String = PreferenceDelegate.appContext!!.getString(R.string.app_name)
    /**
     * Cancelling id 1100 when no such notification is showing does nothing.
     */
    @JvmStatic
    fun cancelNotifications() {
        var notificationManager = PreferenceDelegate.appContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1100)
        notificationManager = PreferenceDelegate.appContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1100)
    }
}
