/*
 * Holds one Analytics record and inserts it via the view model's database DAO each time this
 * suspend function runs.
 */
package app.offer.analytics

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

class ViewBoostedOfferAnalyticsInsert(
    private val viewModel: OfferViewModel,
    private val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val analyticsDao = viewModel.database.analyticsDao()
            analyticsDao.insertAnalytics(analytics)
        } catch (e: Exception) {
            // Catching every Exception here keeps insert failures from escaping invoke; they
            // appear only as a printed trace.
            e.printStackTrace()
        }
    }
}
