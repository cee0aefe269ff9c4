package app.review

import com.bririza.discovermaps.db.entity.Analytics
import kotlinx.coroutines.CoroutineScope

/** Stores the analytics row of a swipe through a tour's carousel; a failed insert is printed and dropped. */
class SendSwipeAnalytics(
    private val viewModel: ReviewViewModel,
    private val analytics: Analytics
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.database.analyticsDao().insertAnalytics(analytics)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
