/*
 * Rebuilds the service's shared download list from the database. run clears allDestinations,
 * replaces destinations with a copy of those marked for download minus what MissingBoundsFilter
 * rejects, and then adds one item per remaining destination, centred on its bounding-box midpoint,
 * with a radius in metres.
 */
package app.location.tasks

import com.bririza.discovermaps.location.UpdateLocationService

import geo.DistanceUtils

internal class AllDestinationsContinuation(
    private val service: UpdateLocationService,
) {
    suspend fun run() {
        service.allDestinations.clear()
        service.destinations =
            ArrayList(service.appDatabase.destinationDao().getAllDestinationsToDownload())
        service.destinations.removeIf(MissingBoundsFilter.INSTANCE)
        for (destination in service.destinations) {
            // Half the bounding box diagonal plus the destination distance converted from miles to metres
            val dist =
                DistanceUtils.distance(destination.nElatitude!!.toDouble(), destination.nElongitude!!.toDouble(), destination.sWlatitude!!.toDouble(), destination.sWlongitude!!.toDouble()) / 2 + (destination.destinationDistance!! * 1609)
            service.allDestinations.add(
                DestinationDownloadItem(
                    destination.destinationId!!,
                    (destination.nElatitude!!.toDouble() + destination.sWlatitude!!.toDouble()) / 2,
                    (destination.nElongitude!!.toDouble() + destination.sWlongitude!!.toDouble()) / 2,
                    dist.toInt(), false, 0,
                ),
            )
        }
        for (destination in service.allDestinations) {
            "ALL Destiations ${destination.destinationId} ${destination.downloadDistance}"
        }
    }
}
