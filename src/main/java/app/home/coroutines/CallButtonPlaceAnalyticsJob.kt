/*
 * Stores one analytics record via the analytics DAO; a null DAO or thrown exception is ignored.
 */
package app.home.coroutines

import com.bririza.discovermaps.db.entity.Analytics

internal suspend fun HomeViewModel.callButtonPlaceAnalytics(analytics: Analytics?) {
    try {
        appDatabase.analyticsDao()?.insertAnalytics(analytics)
    } catch (e: Exception) {
    }
}
