package app.location.tasks

import android.app.NotificationManager
import android.content.Context
import com.bririza.discovermaps.R
import com.bririza.discovermaps.app.AlivApp

object NotificationHelper {
    /**
     * This is read once, on first access to the object, so AlivApp.appContext must already be set by
     * then.
     */
    val appName: String = AlivApp.appContext!!.getString(R.string.app_name)
    /**
     * Cancelling id 1100 when no such notification is showing does nothing.
     */
    fun cancelNotifications() {
        var notificationManager = AlivApp.appContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1100)
        notificationManager = AlivApp.appContext!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(1100)
    }
}
