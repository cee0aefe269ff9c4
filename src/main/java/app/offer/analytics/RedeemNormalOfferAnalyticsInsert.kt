/*
 * Persists the Analytics record passed in at construction by calling the DAO's insert when this
 * suspend function is invoked.
 */
package app.offer.analytics

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

class RedeemNormalOfferAnalyticsInsert(
    private val viewModel: OfferViewModel,
    private val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val analyticsDao = viewModel.database.analyticsDao()
            analyticsDao.insertAnalytics(analytics)
        } catch (e: Exception) {
            // An exception during lookup or insert is printed here and not rethrown, so callers
            // see no failure.
            e.printStackTrace()
        }
    }
}
