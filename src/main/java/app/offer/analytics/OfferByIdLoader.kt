/*
 * Reads a single offer by id from the view model's database as a LiveDataScope block and emits it,
 * possibly null; any exception is only printed and nothing is emitted.
 */
package app.offer.analytics

import androidx.lifecycle.LiveDataScope

import com.bririza.discovermaps.db.entity.OfferItem

class OfferByIdLoader(private val viewModel: OfferViewModel,
                      private val offerId:Int) : suspend (LiveDataScope<OfferItem?>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<OfferItem?>) {


        try {

            val offer = viewModel.db.offerItemDao().getOffersItemById(offerId)

            scope.emit(offer)

        } catch (ex: Exception) {

            ex.printStackTrace()

        }


    }
}
