package app.home.coroutines

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.Place

/**
 * Looks up each place's booster ID from its place features in the local database,
 * sorts the places by distance and booster, and emits the resulting list.
 */
class PlaceFilterBoosterLoadJob(
    private val places: List<Place>,
    private val viewModel: HomeViewModel
) {
    suspend fun run(scope: LiveDataScope<List<Place>>) {
        try {
            val allPlaces = mutableListOf<Place>()

            // Mutates the passed Place objects. A null placeId or boosterId throws, so the whole
            // list is dropped, not only that place.
            for (place in places) {
                val placeFeatures = viewModel.appDatabase.placeFeatureDao()
                    .getPlaceFeatureByPlaceId(place.placeId!!)

                if (placeFeatures.isNotEmpty()) {
                    // Only the first feature's booster counts; places without features keep their
                    // current boostedID.
                    place.boostedID = placeFeatures[0].boosterId!!
                }

                allPlaces.add(place)
            }

            // Sort by distance, then by booster ID descending; the stable sort keeps distance order within a booster
            if (allPlaces.size > 1) {
                // Ascending distance; compareValues puts null distances first.
                allPlaces.sortWith(DistanceComparator())
            }
            if (allPlaces.size > 1) {
                allPlaces.sortWith(BoosterIdComparator())
            }

            scope.emit(allPlaces.toList())
        } catch (e: Exception) {
        }
    }

    class DistanceComparator : Comparator<Place> {
        override fun compare(a: Place, b: Place): Int = compareValues(a.distance, b.distance)
    }

    class BoosterIdComparator : Comparator<Place> {
        override fun compare(a: Place, b: Place): Int =
            compareValues(b.boostedID, a.boostedID)
    }
}
