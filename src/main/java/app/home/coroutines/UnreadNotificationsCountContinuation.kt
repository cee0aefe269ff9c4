package app.home.coroutines

import app.prefs.PrefsRegistry

import androidx.lifecycle.LiveDataScope

class UnreadNotificationsCountContinuation(private val viewModel: HomeViewModel, private val scope: LiveDataScope<Int>) {
    suspend operator fun invoke() {
        try {
            // The stored query (NotificationDao_Impl) takes the user whose unread rows are counted.
            scope.emit(viewModel.appDatabase.notificationDao().getAllUnReadNotifications(PrefsRegistry.stateHolder.currentUserId()).size)
        } catch (e: Exception) {
            // A failed query reports zero unread instead of leaving the count unset.
            scope.emit(0)
        }
    }
}
