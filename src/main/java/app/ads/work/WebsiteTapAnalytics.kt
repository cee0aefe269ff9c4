/*
 * Inserts one prepared analytics row through the view model's database, silently dropping any
 * exception the insert throws.
 */
package app.ads.work

import com.bririza.discovermaps.db.entity.Analytics

class WebsiteTapAnalytics(
    private val viewModel: AdsViewModel,
    private val analytics: Analytics,
) {
    suspend operator fun invoke() {
        try {
            viewModel.database.analyticsDao().insertAnalytics(analytics)
        } catch (ignored: Exception) {
        }
    }
}
