/*
 * Inserts one analytics row through the view model's DAO; any exception is printed and swallowed.
 */
package app.destination

import com.bririza.discovermaps.db.entity.Analytics

internal suspend fun DestinationViewModel.ArtisticMapPrintedAnalyticsContinuation(analytics: Analytics) {
    try {
        appDatabase.analyticsDao().insertAnalytics(analytics)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
