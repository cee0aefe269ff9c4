/*
 * Emits how many notifications the DAO returns as unread by taking the loaded list's size; any
 * exception emits 0 instead.
 */
package app.home.coroutines

import androidx.lifecycle.LiveDataScope

class UnreadNotificationsCountContinuation(private val viewModel: HomeViewModel, private val scope: LiveDataScope<Int>) {
    suspend operator fun invoke() {
        try {
            scope.emit(viewModel.appDatabase.notificationDao().getAllUnReadNotifications().size)
        } catch (e: Exception) {
            scope.emit(0)
        }
    }
}
