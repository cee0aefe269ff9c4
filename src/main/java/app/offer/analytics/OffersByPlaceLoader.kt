/*
 * Loads offers for one offer id with a row limit as a LiveDataScope block, sorts them by name and
 * keeps those without an expiry or not yet expired. It then attaches images and features to each
 * and emits the list once. Unlike the other list loaders it does no de-duplication by offerId, so
 * repeated rows stay.
 */
package app.offer.analytics

import androidx.lifecycle.LiveDataScope

import app.util2.DateUtils

import com.bririza.discovermaps.db.entity.OfferItem
import com.bririza.discovermaps.ui.offer.model.OfferListItem

class OffersByPlaceLoader(private val viewModel: OfferViewModel,
                          private val offerId:Int,
                          private val limit:Int) : suspend (LiveDataScope<List<OfferListItem>>) -> Unit {

    class NameComparator : Comparator<OfferItem> {
        override fun compare(s1: OfferItem, s2: OfferItem): Int {
            return compareValues(s1.offerName, s2.offerName)
        }
    }

    override suspend fun invoke(scope: LiveDataScope<List<OfferListItem>>) {


        try {

            // The limit goes straight into the DAO query, so it caps rows before sorting and
            // expiry filtering, and the emitted list can hold fewer.
            var offerByPlace = viewModel.db.offerItemDao().getAllOffersItemById(offerId,limit)

            offerByPlace = offerByPlace.sortedWith(NameComparator())

            val finalList = ArrayList<OfferListItem>()
            for (offer in offerByPlace) {
                if (offer.expireOn == null || offer.expireOn?.length == 0) {

                    val imageList = viewModel.db.offerImageDao().getOfferImageByOfferId(offer.offerId)
                    // Both non-null assertions throw on a missing id or feature list, and the
                    // catch then drops the whole list rather than just this offer.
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
