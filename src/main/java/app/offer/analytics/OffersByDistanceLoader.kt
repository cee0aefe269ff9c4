/*
 * Builds the offer list for one offer id and a latitude/longitude pair as a LiveDataScope block.
 * Rows from the distance query are reduced to one per offerId, sorted by name and filtered to
 * unexpired offers. Each remaining offer is wrapped with its images and features, and the whole
 * list is emitted once. Any exception, including a failed non-null assertion, aborts the build and
 * emits nothing.
 */
package app.offer.analytics

import androidx.lifecycle.LiveDataScope

import app.util2.DateUtils

import com.bririza.discovermaps.db.entity.OfferItem
import com.bririza.discovermaps.ui.offer.model.OfferListItem

class OffersByDistanceLoader(private val viewModel: OfferViewModel,
                             private val offerId:Int,
                             private val latitude:Double,
                             private val longitude:Double) : suspend (LiveDataScope<List<OfferListItem>>) -> Unit {

    /**
     * Orders by offerName with compareValues, so offers with a null name sort first.
     */
    class DistanceNameComparator : Comparator<OfferItem> {
        override fun compare(s1: OfferItem, s2: OfferItem): Int {
            return compareValues(s1.offerName, s2.offerName)
        }
    }

    override suspend fun invoke(scope: LiveDataScope<List<OfferListItem>>) {


        try {

            val offerByPlace = viewModel.db.offerItemDao().getOfferwithDistance(offerId, latitude, longitude)

            val uniqueOfferList = ArrayList<OfferItem>()
            // HashSet.add returns false for an id already seen, so only the first row per offerId
            // survives in query order; for example, ids 3, 5, 3 keep the first 3 and the 5.
            val ids = HashSet<Int?>()
            offerByPlace.forEach {
                if (ids.add(it.offerId)) {
                    uniqueOfferList.add(it)
                }
            }

            // Sorting distinct offers by name
            val sortedOfferList = uniqueOfferList.sortedWith(DistanceNameComparator())

            val finalList = ArrayList<OfferListItem>()
            for (offer in sortedOfferList) {
                // A null or empty expireOn counts as never expiring; otherwise the offer is kept
                // only when DateUtils.isBeforeNow returns false for it.
                if (offer.expireOn == null || offer.expireOn?.length == 0) {

                    val imageList = viewModel.db.offerImageDao().getOfferImageByOfferId(offer.offerId)
                    val offerFeatures = viewModel.db.offerFeatureDao().getAllFeaturesByOfferId(offer.offerId!!)!!
                    val offer =  OfferListItem(offer, imageList,offerFeatures, 0)
                    finalList.add(offer)

                } else if (!DateUtils.isBeforeNow(offer.expireOn!!)) {

                    val imageList = viewModel.db.offerImageDao().getOfferImageByOfferId(offer.offerId)
                    val offerFeatures = viewModel.db.offerFeatureDao().getAllFeaturesByOfferId(offer.offerId!!)!!
                    val offer =  OfferListItem(offer, imageList,offerFeatures, 0)
                    finalList.add(offer)

                }

            }

            scope.emit(finalList)

        } catch (ex: Exception) {

            ex.printStackTrace()

        }


    }
}
