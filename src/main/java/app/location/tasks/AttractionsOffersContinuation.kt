/*
 * For each given place, loads the offers for the current destination as of the current timestamp,
 * appends them to the service's offer list, and then hands the places and the accumulated offers
 * to notifyNearby.
 */
package app.location.tasks

import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.location.UpdateLocationService

import app.prefs.PrefsRegistry
import app.util2.DateUtils

internal class AttractionsOffersContinuation(
    private val places: ArrayList<Place>,
    private val service: UpdateLocationService,
) {
    suspend fun run() {
        for (place in places) {
            val allOffersItemById =
                service.appDatabase.offerItemDao().getAllOffersItemById(place.placeId, PrefsRegistry.stateHolder.getCurrentDestinationId2(), DateUtils.getCurrentTimestamp())
            // The list is not cleared here, so offers already present stay in it.
            service.offerItems!!.addAll(allOffersItemById)
        }
        UpdateLocationService.notifyNearby(service, places, service.offerItems!!)
    }
}
