/*
 * Returns a LiveData builder block that queries the tour DAO by tour id and emits the resulting
 * Tour; an exception is printed and nothing is emitted.
 */
package app.review

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.Tour

class GetTour(
    private val viewModel: ReviewViewModel,
    private val tourId: Int
) {
    operator fun invoke(): suspend LiveDataScope<Tour>.() -> Unit = {
        try {
            val queryTours = viewModel.database.tourDao().
            getToursById(tourId)
            emit(queryTours)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
