/*
 * Records an ads-carousel analytics event by inserting it into the database and silently drops any
 * failure.
 */
package app.home.coroutines

import com.bririza.discovermaps.db.entity.Analytics

suspend fun adsCarouselAnalyticsCoroutine(viewModel: HomeViewModel, analytics: Analytics) {
    try {
        viewModel.appDatabase.analyticsDao().insertAnalytics(analytics)
    } catch (e: Exception) {
        // Errors are ignored
    }
}
