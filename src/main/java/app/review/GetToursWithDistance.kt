/*
 * Produces a LiveData builder block that fetches tours from a DAO query taking a tour id, a
 * latitude and a longitude. It keeps the order the query returns and drops tours whose expiry
 * check reports a past date. It then emits each remaining tour with its images and features. Any
 * exception prints its trace and emits nothing.
 */
package app.review

import androidx.lifecycle.LiveDataScope
import app.util2.DateUtils
import com.bririza.discovermaps.ui.tour.model.TourListItem

class GetToursWithDistance(
    private val viewModel: ReviewViewModel,
    private val tourId: Int,
    private val latitude: Double,
    private val longitude: Double
) {
    operator fun invoke(): suspend LiveDataScope<List<TourListItem>>.() -> Unit = {
        try {
            val getTours = viewModel.database.tourDao().
            getTourswithDistance(tourId,latitude,longitude)

            val toursList = arrayListOf<TourListItem>()

            // No sort is applied here, so the emitted order is whatever getTourswithDistance
            // returns.
            for (tour in getTours) {
                if(tour.expireOn.isNullOrEmpty()){
                    val tourImage = viewModel.database.tourImageDao().
                        getAllTourImagesByTourId(tour.tourId)
                    val featureList = viewModel.database.featureDao().
                        getAllFeaturesByTourId(tour.tourId)
                    toursList.add(TourListItem(tour,tourImage,featureList,0))
                }
                else{
                    // This branch is reached only with a non-empty expireOn, so !! cannot throw; a
                    // tour for which isBeforeNow returns true is dropped.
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
}
