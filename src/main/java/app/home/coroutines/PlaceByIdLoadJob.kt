package app.home.coroutines

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.Place

/**
 * Loads a single place by its place ID from the local database and emits it.
 */
class PlaceByIdLoadJob(
    private val viewModel: HomeViewModel,
    private val placeId: Int
) {
    /**
     * Queries via getPlaceByPlaceId; if it throws, nothing is emitted and observers keep their
     * previous value.
     */
    suspend fun run(scope: LiveDataScope<Place?>) {
        try {
            val place = viewModel.appDatabase.placeDao().getPlaceByPlaceId(placeId)
            scope.emit(place)
        } catch (e: Exception) {
        }
    }
}
