/*
 * Reads all notifications from the view model's database and emits the list into the LiveData
 * scope; on an exception nothing is emitted.
 */
package app.home.coroutines

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.Notification

class AllNotificationsContinuation(private val viewModel: HomeViewModel, private val scope: LiveDataScope<List<Notification>>) {
    suspend operator fun invoke() {
        try {
            val notifications = viewModel.appDatabase.notificationDao().getAllNotifications()
            scope.emit(notifications)
        } catch (e: Exception) {
        }
    }
}
