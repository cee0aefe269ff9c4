/*
 * Returns a LiveData builder block that emits every tour image the tour image DAO returns for one
 * tour id, emitting nothing at all if the query throws.
 */
package app.review

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.TourImage

internal class GetTourImage(
    private val viewModel: ReviewViewModel,
    private val tourId: Int
) {
    operator fun invoke(): suspend LiveDataScope<List<TourImage>>.() -> Unit = {
        try {
            val oTourImageList = viewModel.database.tourImageDao().
            getAllTourImagesByTourId(tourId)

            emit(oTourImageList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
