/*
 * Invoking this suspending function object inserts its one Analytics record through the DAO from
 * the view model's database.
 */
package app.offer.analytics

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

class RedeemBoostedOfferAnalyticsInsert(
    private val viewModel: OfferViewModel,
    private val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val analyticsDao = viewModel.database.analyticsDao()
            analyticsDao.insertAnalytics(analytics)
        } catch (e: Exception) {
            // Errors are logged to the stack trace and dropped; the coroutine calling invoke
            // completes normally either way.
            e.printStackTrace()
        }
    }
}
