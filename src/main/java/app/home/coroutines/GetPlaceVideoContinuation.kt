/*
 * Loads every video stored for one place from the app database and emits that list into a LiveData
 * builder scope.
 */
package app.home.coroutines

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.PlaceVideo
import app.home.coroutines.HomeViewModel

internal class GetPlaceVideoContinuation(
    private val viewModel: HomeViewModel,
    private val placeId: Int
) {
    suspend operator fun invoke(scope: LiveDataScope<List<PlaceVideo>>) {
        // If the query or the emit throws, the exception is swallowed and nothing is emitted.
        try {
            val placeVideoList = viewModel.appDatabase.placeVideoDao()
                .getAllPlaceVideoByPlaceId(placeId)
            scope.emit(placeVideoList)
        } catch (_: Exception) {
        }
    }
}
