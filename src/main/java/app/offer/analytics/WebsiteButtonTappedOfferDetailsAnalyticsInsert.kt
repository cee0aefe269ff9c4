/*
 * Calling this suspending function object writes its Analytics record through the analytics DAO
 * obtained from the view model's database.
 */
package app.offer.analytics

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

class WebsiteButtonTappedOfferDetailsAnalyticsInsert(
    private val viewModel: OfferViewModel,
    private val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val analyticsDao = viewModel.database.analyticsDao()
            analyticsDao.insertAnalytics(analytics)
        } catch (e: Exception) {
            // Exceptions are printed and not rethrown, so the caller cannot tell whether the
            // record was actually inserted.
            e.printStackTrace()
        }
    }
}
