/*
 * Produces a LiveData builder block that loads the tours the DAO returns for a tour id, sorts them
 * by name and drops those whose expiry date is past. It emits one list that pairs each remaining
 * tour with its images and features. Each kept tour costs two extra DAO queries. Any exception
 * aborts the whole emission, so observers get no partial list.
 */
package app.review

import androidx.lifecycle.LiveDataScope
import app.util2.DateUtils
import com.bririza.discovermaps.db.entity.Tour
import com.bririza.discovermaps.ui.tour.model.TourListItem
import java.util.Comparator

class GetTours(
    private val viewModel: ReviewViewModel,
    private val tourId: Int
) {
    operator fun invoke(): suspend LiveDataScope<List<TourListItem>>.() -> Unit = {
        try {
            val getTours = viewModel.database.tourDao().
            getAllToursById(tourId)

            val sortedList = getTours.sortedWith(
                TourNameComparator()
            )

            val toursList = arrayListOf<TourListItem>()

            for (tour in sortedList) {
                // A tour with a null or empty expireOn is kept without any date check.
                if(tour.expireOn.isNullOrEmpty()){
                    val tourImage = viewModel.database.tourImageDao().
                        getAllTourImagesByTourId(tour.tourId)
                    val featureList = viewModel.database.featureDao().
                        getAllFeaturesByTourId(tour.tourId)
                    // The final argument is always 0 in this loader.
                    toursList.add(TourListItem(tour,tourImage,featureList,0))
                }
                else{
                    // The !! cannot throw here, because this branch is reached only when expireOn
                    // is non-empty. The tour is kept only when DateUtils.isBeforeNow returns
                    // false.
                    val checked = DateUtils.isBeforeNow(tour.expireOn!!)
                    if (!checked){
                        val tourImage = viewModel.database.tourImageDao().
                        getAllTourImagesByTourId(tour.tourId)
                        val featureList = viewModel.database.featureDao().
                        getAllFeaturesByTourId(tour.tourId)
                        toursList.add(TourListItem(tour,tourImage,featureList,0))
                    }

                }
            }
            emit(toursList)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class TourNameComparator : Comparator<Tour> {
        /**
         * compareValues orders the tours by tourName and places null names before non-null ones.
         */
        override fun compare(o1: Tour, o2: Tour): Int = compareValues(o1.tourName, o2.tourName)
    }
}
