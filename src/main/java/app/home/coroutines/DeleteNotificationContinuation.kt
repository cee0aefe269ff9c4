/*
 * Marks one notification as both deleted and read by setting its flags and saving it, then reports
 * success as true or any exception as false to the LiveData scope.
 */
package app.home.coroutines

import androidx.lifecycle.LiveDataScope

class DeleteNotificationContinuation(private val viewModel: HomeViewModel, private val notificationId: Int, private val scope: LiveDataScope<Boolean>) {
    suspend operator fun invoke() {
        try {
            val notification = viewModel.appDatabase.notificationDao().getNotificationsById(notificationId)
            notification.userDelete = 1
            notification.userRead = 1
            viewModel.appDatabase.notificationDao().updateNotification(notification)
            scope.emit(true)
        } catch (e: Exception) {
            scope.emit(false)
        }
    }
}
