/*
 * Stores the held Analytics record via the view model's analytics DAO whenever this suspending
 * function object is invoked.
 */
package app.offer.analytics

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

class OfferListedUnderNearbyAnalyticsInsert(private val viewModel: OfferViewModel, private val analytics: Analytics) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val analyticsDao = viewModel.database.analyticsDao()
            analyticsDao.insertAnalytics(analytics)
        } catch (e: Exception){
            // Any exception is only printed, so a failed insert never reaches the caller and
            // nothing is retried.
            e.printStackTrace()
        }
    }
}
