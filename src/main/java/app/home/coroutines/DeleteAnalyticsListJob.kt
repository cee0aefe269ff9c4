/*
 * Deletes analytics rows using the last analytics timestamp kept in PrefsRegistry state, ignoring
 * failures.
 */
package app.home.coroutines

import app.prefs.PrefsRegistry

internal suspend fun HomeViewModel.deleteAnalyticsList() {
    try {
        appDatabase.analyticsDao()?.deleteAnalyticsList(
            PrefsRegistry.state.getLastAnalyticsTimestamp()
        )
    } catch (e: Exception) {
    }
}
