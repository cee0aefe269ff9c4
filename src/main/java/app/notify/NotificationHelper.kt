/*
 * On Android O and later, builds a low-importance notification channel named after the app, shown
 * on the lock screen with no sound and no vibration. It registers the channel with the system
 * notification manager during construction, so creating the helper is enough. On older versions
 * the constructor only builds local objects and registers nothing.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import com.bririza.discovermaps.R

class NotificationHelper(base: Context) : ContextWrapper(base) {
    var notificationManager: NotificationManager? = null
    val appName: String = base.resources.getString(R.string.app_name)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The app_name string serves as both the channel id and its visible name.
            val channel = NotificationChannel(appName, appName, NotificationManager.IMPORTANCE_LOW)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setSound(null, null)
            channel.enableVibration(false)
            if (notificationManager == null) {
                notificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }
            notificationManager!!.createNotificationChannel(channel)
        } else {
            val tones = ArrayList<String>()
            val toneIds = ArrayList<Int>()
            val toneNames = ArrayList<String>()
            Notification().apply {
                `when` = System.currentTimeMillis()
                audioStreamType = -1
            }
            ArrayList<Any>()
        }
    }
}
