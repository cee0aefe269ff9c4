/*
 * Loads the places of one destination into the service's shared list, then prunes any place that
 * lacks a latitude or longitude, so that service.places holds only locatable places.
 */
package app.location.tasks

import com.bririza.discovermaps.location.UpdateLocationService

internal class AllPlacesContinuation(
    private val service: UpdateLocationService,
    private val destinationId: Int,
) {
    suspend fun run() {
        service.places = ArrayList(service.appDatabase.placeDao().getAllPlacesByDestinationID(destinationId))
        // Any exception raised during pruning is swallowed, which can leave the list only partly
        // pruned.
        try {
            // Iterate over a copy so places without coordinates can be removed from the list
            for (place in ArrayList(service.places)) {
                "PLACES " + place.placeId
                place.latitude + ", " + place.longitude + " "
                if (place.latitude == null || place.longitude == null) service.places.remove(place)
            }
        } catch (ignored: Exception) {
        }
    }
}
