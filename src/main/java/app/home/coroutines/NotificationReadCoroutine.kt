/*
 * Marks one stored notification as read by setting userRead to 1 and saving it, then emits true,
 * or false if any step throws.
 */
package app.home.coroutines

import androidx.lifecycle.LiveDataScope

suspend fun notificationReadCoroutine(emitter: LiveDataScope<Boolean>, viewModel: HomeViewModel, notificationId: Int) {
    try {
        val notification = viewModel.appDatabase.notificationDao().getNotificationsById(notificationId)
        notification.userRead = 1
        viewModel.appDatabase.notificationDao().updateNotification(notification)
        emitter.emit(true)
    } catch (e: Exception) {
        emitter.emit(false)
    }
}
