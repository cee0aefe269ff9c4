/*
 * Loads one destination by id from the view model's database and emits it into the LiveData
 * builder; a failed query is printed and nothing is emitted.
 */
package app.destination

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.Destination

internal suspend fun LiveDataScope<Destination>.DestinationDataContinuation(
    itemId: Int,
    meViewModel: DestinationViewModel
) {
    try {
        val destination = meViewModel.appDatabase.destinationDao().getDestinationByDestId(itemId)
        emit(destination)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
