/*
 * Saves the single Analytics record given at construction through the view model's database when
 * this object is invoked as a suspending function.
 */
package app.offer.analytics

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

class MoreButtonTappedOfferDetailsAnalyticsInsert(
    private val viewModel: OfferViewModel,
    private val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val analyticsDao = viewModel.database.analyticsDao()
            analyticsDao.insertAnalytics(analytics)
        } catch (e: Exception) {
            // Failures from the DAO lookup or the insert are printed and swallowed, so the
            // caller's coroutine carries on.
            e.printStackTrace()
        }
    }
}
