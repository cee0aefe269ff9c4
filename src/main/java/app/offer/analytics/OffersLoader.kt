/*
 * Produces the name-sorted list of current offers for one offer id as a LiveDataScope block: it
 * queries rows, keeps one per offerId, sorts them, drops expired ones, wraps each with images and
 * features, then emits. It follows the distance loader's pipeline without a location or row limit.
 */
package app.offer.analytics

import androidx.lifecycle.LiveDataScope

import app.util2.DateUtils

import com.bririza.discovermaps.db.entity.OfferItem
import com.bririza.discovermaps.ui.offer.model.OfferListItem

class OffersLoader(private val viewModel: OfferViewModel,
                   private val offerId:Int) : suspend (LiveDataScope<List<OfferListItem>>) -> Unit {

    class DistinctNameComparator : Comparator<OfferItem> {
        override fun compare(s1: OfferItem, s2: OfferItem): Int {
            return compareValues(s1.offerName, s2.offerName)
        }
    }

    override suspend fun invoke(scope: LiveDataScope<List<OfferListItem>>) {


        try {

            // Unlike the place loader, no limit is passed here.
            val offerByPlace = viewModel.db.offerItemDao().getAllOffersItemById(offerId)

            val uniqueOfferList = ArrayList<OfferItem>()
            // First occurrence wins: a later row whose offerId is already in the set, null
            // included, is skipped.
            val ids = HashSet<Int?>()
            offerByPlace.forEach {
                if (ids.add(it.offerId)) {
                    uniqueOfferList.add(it)
                }
            }

            // Sorting distinct offers by name
            val sortedOfferList = uniqueOfferList.sortedWith(DistinctNameComparator())

            val finalList = ArrayList<OfferListItem>()
            for (offer in sortedOfferList) {
                // An offer with no expiry text is always shown.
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

            // The list is emitted even when empty, so observers see an empty result rather than no
            // value.
            scope.emit(finalList)

        } catch (ex: Exception) {

            ex.printStackTrace()

        }


    }
}
