/*
 * Builds a suspend block that inserts one Analytics row through the view model's database
 * analytics DAO, printing and swallowing any exception so the calling coroutine continues.
 */
package app.review

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

internal class CallButtonExperienceAnalytics(
    private val viewModel: ReviewViewModel,
    private val analytics: Analytics
) {
     operator fun invoke(): suspend CoroutineScope.() -> Unit = {
        try {
            val analDao = viewModel.database.analyticsDao()

            analDao.insertAnalytics(analytics)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
