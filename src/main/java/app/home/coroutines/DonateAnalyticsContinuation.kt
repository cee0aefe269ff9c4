/*
 * Inserts one analytics record into the database; a failure is caught and not reported to the
 * caller.
 */
package app.home.coroutines

import com.bririza.discovermaps.db.entity.Analytics

class DonateAnalyticsContinuation(private val viewModel: HomeViewModel, private val analytics : Analytics) {

    suspend operator fun invoke() {
        try {
            viewModel.appDatabase.analyticsDao().insertAnalytics(analytics)
        } catch (e: Exception) {}
    }
}
