/*
 * When invoked as a suspending function, hands its stored Analytics record to the analytics DAO
 * taken from the view model.
 */
package app.offer.analytics

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

class VideoOfferPlayedAnalyticsInsert(
    private val viewModel: OfferViewModel,
    private val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val analyticsDao = viewModel.database.analyticsDao()
            analyticsDao.insertAnalytics(analytics)
        } catch (e: Exception) {
            // Failures are printed and swallowed rather than propagated, so the record may
            // silently go unsaved without the caller knowing.
            e.printStackTrace()
        }
    }
}
