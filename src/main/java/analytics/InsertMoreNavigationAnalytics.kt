/*
 * Inserts its Analytics entry through the analytics DAO taken from the view model's database, as a
 * suspend call.
 */
package analytics

import com.bririza.discovermaps.db.dao.AnalyticsDao
import com.bririza.discovermaps.db.entity.Analytics

internal class InsertMoreNavigationAnalytics(
    private val viewModel: QrCodeViewModel,
    private val analytics: Analytics
) {

    suspend operator fun invoke() {
        try {
            val analyticsDao: AnalyticsDao = viewModel.database.analyticsDao()
            analyticsDao.insertAnalytics(this.analytics)
            return
        } catch (e: Exception) {
            // Errors are printed and swallowed, so callers never see them.
            return e.printStackTrace()
        }
    }
}
