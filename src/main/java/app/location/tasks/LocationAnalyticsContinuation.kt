/*
 * Records one location fix as a LocationAnalytics row, copying the accuracy and the coordinates.
 * The suspend run performs the DAO insert, so it must be called from a coroutine.
 */
package app.location.tasks

import android.location.Location

import com.bririza.discovermaps.db.entity.LocationAnalytics
import com.bririza.discovermaps.location.UpdateLocationService

internal class LocationAnalyticsContinuation(private val location: Location, private val service: UpdateLocationService) {
    suspend fun run() {
        val locationAnalytics =
            LocationAnalytics().apply {
                horizontalAccuracy = location.accuracy
                latitude = location.latitude
                longitude = location.longitude
            }
        service.appDatabase.locationAnalyticsDao().insertLocationAnalytics(locationAnalytics)
    }
}
