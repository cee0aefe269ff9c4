/*
 * Inserts the supplied Analytics record into the database reached through the view model whenever
 * this suspending function is called.
 */
package app.offer.analytics

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

class ViewNormalOfferAnalyticsInsert(
    private val viewModel: OfferViewModel,
    private val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val analyticsDao = viewModel.database.analyticsDao()
            analyticsDao.insertAnalytics(analytics)
        } catch (e: Exception){
            // A failing DAO lookup or insert is printed and absorbed, so invoke returns normally
            // without saving.
            e.printStackTrace()
        }
    }
}
