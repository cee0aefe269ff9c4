/*
 * Fetches every image stored for one offer id from the view model's database and emits the list
 * into the given LiveDataScope; if the query throws, the trace is printed and no value is emitted.
 */
package app.offer.analytics

import androidx.lifecycle.LiveDataScope

import com.bririza.discovermaps.db.entity.OfferImage

class OfferImagesLoader(private val viewModel: OfferViewModel,
                        private val offerId:Int) : suspend (LiveDataScope<List<OfferImage>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<OfferImage>>) {


        try {

            val images = viewModel.db.offerImageDao().getOfferImageByOfferId(offerId)

            scope.emit(images)

        } catch (ex: Exception) {

            ex.printStackTrace()

        }


    }
}
