/*
 * Fetches the video rows linked to one offer id from the view model's database and emits them into
 * the LiveDataScope; an exception is only printed, so observers then receive no value.
 */
package app.offer.analytics

import androidx.lifecycle.LiveDataScope

import com.bririza.discovermaps.db.entity.OfferVideoEntity

class OfferVideosLoader(private val viewModel: OfferViewModel,
                        private val offerId:Int) : suspend (LiveDataScope<List<OfferVideoEntity>>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<List<OfferVideoEntity>>) {


        try {

            val videos = viewModel.db.offerVideoDao().getOfferVideoEntityByOfferId(offerId)

            scope.emit(videos)

        } catch (ex: Exception) {

            ex.printStackTrace()

        }


    }
}
