/*
 * Deletes location analytics rows using the last location analytics timestamp from PrefsRegistry
 * state; a null DAO or exception is ignored.
 */
package app.home.coroutines

import app.prefs.PrefsRegistry

internal suspend fun HomeViewModel.deleteLocationAnalyticsList() {
    try {
        appDatabase.locationAnalyticsDao()?.deleteLocationAnalyticsList(
            PrefsRegistry.state.getLastLocationAnalyticsTimestamp()
        )
    } catch (e: Exception) {
    }
}
