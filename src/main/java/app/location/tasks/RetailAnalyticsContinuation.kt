/*
 * Records retail-radius engagements. For each place in the current destination, run measures the
 * distance from the given fix and inserts one Analytics row when the fix is within
 * service.minDistance and the place is not already in service.placeIds. placeIds is shared across
 * runs and acts as an "already inside" set, so a place is recorded once per visit until a later
 * fix lies outside the radius.
 */
package app.location.tasks

import android.location.Location

import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.location.UpdateLocationService
import com.bririza.discovermaps.network.constant.AnalyticsConstant

import app.prefs.PrefsRegistry
import geo.DistanceUtils

internal class RetailAnalyticsContinuation(
    private val service: UpdateLocationService,
    private val location: Location,
) {
    suspend fun run() {
        val places = service.appDatabase.placeDao()
            .getAllPlacesByDestinationID(PrefsRegistry.stateHolder.getCurrentDestinationId2())
        for (place in places) {
            val distance = DistanceUtils.distance(
                location.latitude,
                location.longitude,
                place.latitude!!.toDouble(),
                place.longitude!!.toDouble(),
            )
            // A distance exactly equal to minDistance matches neither branch, so the place's
            // membership in placeIds stays unchanged.
            if (distance < service.minDistance && !service.placeIds.contains(place.placeId!!)) {
                if (UpdateLocationService.isRunning) {
                    " 2: Latitude : ${location.latitude} : ${location.longitude}"
                }
                val analytics = Analytics().apply {
                    actionId = place.placeId
                    engagementId = AnalyticsConstant.RETAIL_PLACE_RADIUS_20.engagementId
                }
                service.appDatabase.analyticsDao().insertAnalytics(analytics)
                // Marking the place after the insert stops later fixes inside the radius from
                // recording it again.
                service.placeIds.add(place.placeId!!)
            }
            // Left the radius: forget the place so it can be recorded again on return
            if (distance > service.minDistance && service.placeIds.contains(place.placeId)) {
                if (UpdateLocationService.isRunning) {
                    " 3: Latitude : ${location.latitude} : ${location.longitude}"
                }
                service.placeIds.remove(place.placeId!!)
            }
        }
    }
}
