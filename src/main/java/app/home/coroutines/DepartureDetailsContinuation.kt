/*
 * Emits the departure details for one tour, in the order the sorted DAO query returns them, into
 * the LiveData scope; an exception emits nothing.
 */
package app.home.coroutines

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.DepartureDetails

class DepartureDetailsContinuation(private val viewModel: HomeViewModel, private val tourId : Int, private val scope: LiveDataScope<List<DepartureDetails>>) {
    suspend operator fun invoke() {
        try {
            val departureDetails = viewModel.appDatabase.departureDetailsDao().getAllDepartureDetailsByTourIdSorted(tourId)
            scope.emit(departureDetails)
        } catch (e: Exception) {}
    }
}
