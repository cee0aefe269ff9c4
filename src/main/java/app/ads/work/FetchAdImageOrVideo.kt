/*
 * Builds a one-item slide list for a single ad's media, reading either its image row or its video
 * row by ad id, and emits it to a LiveData scope. The class is itself a suspend function of that
 * scope, so it can be passed wherever such a suspend block is expected. Unlike the ad-details
 * fetch, it catches nothing, so DAO errors reach the caller.
 */
package app.ads.work

import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.ui.common.model.SlideItem

class FetchAdImageOrVideo(
    private val mediaType: Int?,
    private val viewModel: AdsViewModel,
    private val adId: Int?,
) : suspend (LiveDataScope<ArrayList<SlideItem>>) -> Unit {
    override suspend fun invoke(
        scope: LiveDataScope<ArrayList<SlideItem>>,
    ) {
        val slideItems = ArrayList<SlideItem>()
        // Media type 4 is an image; anything else non-null is treated as a video
        if (mediaType == null || mediaType == 4) {
            val adImage =
                viewModel.database.adImageDao().getAdImageById(adId)
            // Each branch emits a list of exactly one slide, and the four trailing fields are
            // always false, false, 0, 0.
            slideItems.add(
                0, SlideItem(
                    adImage.adImageUrl,
                    adImage.localAdImageUrl,
                    4,
                    adImage.title,
                    adImage.advertisementId,
                    false,
                    false,
                    0,
                    0
                )
            )
            scope.emit(slideItems)
        } else {
            // The video slide gets no local path and type 5, so only its remote URL is available.
            val adVideo =
                viewModel.database.adVideoDao().getAdVideoById(adId)
            slideItems.add(
                0, SlideItem(
                    adVideo.adVideoUrl,
                    null,
                    5,
                    adVideo.title,
                    adVideo.advertisementId,
                    false,
                    false,
                    0,
                    0
                )
            )
            scope.emit(slideItems)
        }
    }
}
