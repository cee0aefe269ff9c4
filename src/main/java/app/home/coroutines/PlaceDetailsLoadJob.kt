package app.home.coroutines

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.Place

/**
 * Place-details load: loads the place from the local database.
 */
class PlaceDetailsLoadJob(
    private val viewModel: HomeViewModel,
    private val placeId: Int
) {
    /**
     * Loads the [Place] with the given ID from the local database and emits it.
     */
    suspend fun run(scope: LiveDataScope<Place?>) {
        // Queries via getPlaceById, not getPlaceByPlaceId; the result is emitted as returned, and
        // a thrown query emits nothing.
        try {
            val place = viewModel.appDatabase.placeDao().getPlaceById(placeId)
            scope.emit(place)
        } catch (e: Exception) {
        }
    }
}
