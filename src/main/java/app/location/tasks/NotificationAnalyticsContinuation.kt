/*
 * Persists the supplied Analytics record unchanged through the analytics DAO when run is called
 * from a coroutine.
 */
package app.location.tasks

import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.location.UpdateLocationService

internal class NotificationAnalyticsContinuation(private val service: UpdateLocationService, private val analytics: Analytics) {
    suspend fun run() {
        service.appDatabase.analyticsDao().insertAnalytics(analytics)
    }
}
