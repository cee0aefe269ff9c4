/*
 * Builds the slide list for one place's Discover carousel. The place's image and video rows become
 * media slides, which are shuffled. The number of ads is taken from the media count. Ads for the
 * stored state, coordinates and current date are scored through the view model, then sorted by
 * descending score. Connectivity decides whether an ad may appear as a video or only as an image.
 * The single mutable slides list is shared by every step and is what reaches the LiveDataScope.
 */
package app.home.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveDataScope
import app.prefs.PrefsRegistry
import app.util2.DateUtils
import com.bririza.discovermaps.db.entity.Ads
import com.bririza.discovermaps.ui.common.model.SlideItem

/**
 * Discover-tab ad carousel: loads place image/video slides, selects the top scored
 * ads for the state/location from the local Ads table, injects them into the slide
 * sequence at a regular interval, and yields the final slide list.
 */
class DiscoverAdsFetchJob(
    private val viewModel: HomeViewModel,
    private val placeId: Int,
    private val latitude: Double?,
    private val longitude: Double?,
    private val context: Context
) {
    /**
     * Emits once, after every ad is placed; an exception in the steps below ends the job with the
     * slides gathered until then.
     */
    suspend fun run(scope: LiveDataScope<List<SlideItem>>) {
        // Declared outside the try so the catch block can still emit whatever slides were added
        // before a failure.
        val slides = mutableListOf<SlideItem>()

        try {
            // Load ALL images from database for this place
            val allImages = viewModel.appDatabase.placeImageDao()
                .getAllPlaceImageByPlaceId(placeId)
            // Type 1 marks a place image. A null imageurl throws at the `!!`, so one bad row drops
            // the remaining media and every ad from the result.
            for (image in allImages) {
                slides.add(
                    SlideItem(
                        imageurl = image.imageurl!!,
                        localImageurl = image.localImageUrl,
                        type = 1,
                        title = image.title,
                        id = image.placeid,
                        deleteAt = image.isDeleted,
                        isAdd = false,
                        addRotationDuration = 0,
                        viewCount = 0
                    )
                )
            }

            // Load ALL videos from database for this place
            val allVideos = viewModel.appDatabase.placeVideoDao()
                .getAllPlaceVideoByPlaceId(placeId)
            // Type 2 marks a place video; the video URL travels in the slide's imageurl field
            // because SlideItem has a single URL slot for both kinds.
            for (video in allVideos) {
                slides.add(
                    SlideItem(
                        imageurl = video.videoUrl!!,
                        localImageurl = video.localVideoUrl,
                        type = 2,
                        title = video.title,
                        id = video.placeId,
                        deleteAt = video.isDeleted,
                        isAdd = false,
                        addRotationDuration = 0,
                        viewCount = 0
                    )
                )
            }

            // Shuffle for variety
            slides.shuffle()

            // One ad for every three media slides
            val totalMedia = slides.size
            // This is the number of ads to take, not a spacing. For example, 10 media slides give
            // 3 ads and 3 media give 1. With 0 to 2 media, no ads are placed, though the ad query
            // below still runs.
            val slidesPerInject = if (totalMedia >= 3) totalMedia / 3 else 0

            // Fetch ads from Ads table by state (from PrefsRegistry) + location + date
            val stateId = PrefsRegistry.stateHolder.stateId()
            // Both coordinates must be non-null; a null one throws and only the place media are
            // emitted.
            val ads =
                viewModel.appDatabase.adsDao().getDiscoverAds(stateId, latitude!!, longitude!!, DateUtils.currentDate())

            // Runs before the sort because DiscoverAdsScoreComparator orders ads purely by each
            // ad's score.
            viewModel.scoreAdsByDistance(ads, latitude, longitude)
            // Highest score comes first; sortedWith is stable, so ads with equal scores keep the
            // order the query returned them in.
            val sortedAds = ads.sortedWith(DiscoverAdsScoreComparator())

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // From API 29, the active network counts as online only if it offers Wi-Fi, Ethernet
            // or cellular transport. No active network, or no capabilities for it, means offline.
            val isOnline: Boolean = if (Build.VERSION.SDK_INT >= 29) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if (networkCapabilities != null) {
                    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } else {
                    false
                }
            } else {
                // Below API 29, the deprecated NetworkInfo is used, and a network that is still
                // connecting already counts as online.
                if (connectivityManager.activeNetworkInfo != null) {
                    connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                } else {
                    false
                }
            }

            // Video ads are only used while a network connection is available
            if (isOnline) {
                // The insert index is 4*adIndex+1, giving 1, 5, 9 in the growing list. With 10
                // media and 3 ads, the order is m0, ad, m1-m3, ad, m4-m6, ad, m7-m9. The index
                // stays within the list size because at most size/3 ads are taken.
                for ((adIndex, ad) in sortedAds.take(slidesPerInject).withIndex()) {
                    val adVideo = viewModel.appDatabase.adVideoDao()
                        .getAdVideoById(ad.advertisementId)
                    // The image row is looked up even when a video exists; it is only read in the
                    // fallback branch below.
                    val adImage = viewModel.appDatabase.adImageDao()
                        .getAdImageById(ad.advertisementId)
                    // A video ad (type 5) is preferred; ads without a video fall back to their
                    // image (type 4). Both kinds rotate with a duration of 5.
                    if (adVideo != null) {
                        slides.add(
                            (adIndex + 1) + adIndex * 3,
                            SlideItem(
                                imageurl = adVideo.adVideoUrl,
                                localImageurl = null,
                                type = 5,
                                title = adVideo.title,
                                id = adVideo.advertisementId,
                                deleteAt = false,
                                isAdd = true,
                                addRotationDuration = 5,
                                viewCount = ad.viewCount,
                                isBoosterActive = ad.isBoosterActive!!
                            )
                        )
                    } else {
                        slides.add(
                            (adIndex + 1) + adIndex * 3,
                            SlideItem(
                                imageurl = adImage.adImageUrl,
                                localImageurl = adImage.localAdImageUrl,
                                type = 4,
                                title = adImage.title,
                                id = adImage.advertisementId,
                                deleteAt = false,
                                isAdd = true,
                                addRotationDuration = 5,
                                viewCount = ad.viewCount,
                                isBoosterActive = ad.isBoosterActive!!
                            )
                        )
                    }
                }
            } else {
                // Offline, every chosen ad is shown as an image at the same positions the online
                // branch uses, so the layout does not depend on connectivity.
                for ((adIndex, ad) in sortedAds.take(slidesPerInject).withIndex()) {
                    val adImage = viewModel.appDatabase.adImageDao()
                        .getAdImageById(ad.advertisementId)
                    slides.add(
                        (adIndex + 1) + adIndex * 3,
                        SlideItem(
                            imageurl = adImage.adImageUrl,
                            localImageurl = adImage.localAdImageUrl,
                            type = 4,
                            title = adImage.title,
                            id = adImage.advertisementId,
                            deleteAt = false,
                            isAdd = true,
                            addRotationDuration = 5,
                            viewCount = ad.viewCount,
                            isBoosterActive = ad.isBoosterActive!!
                        )
                    )
                }
            }
            scope.emit(slides)
        } catch (e: Exception) {
            scope.emit(slides)
        }
    }

    /**
     * Orders ads for injection; only the score is compared, with no tiebreak on any other field.
     */
    class DiscoverAdsScoreComparator : Comparator<Ads> {
        override fun compare(lhs: Ads, rhs: Ads): Int {
            // Passing rhs before lhs reverses compareValues, so larger scores sort first.
            return compareValues(rhs.score, lhs.score)
        }
    }
}

/** A slide under the argument names this job uses for SlideItem's properties. */
private fun SlideItem(
    imageurl: String?, localImageurl: String?, type: Int, title: String?, id: Int?, deleteAt: Boolean?,
    isAdd: Boolean, addRotationDuration: Int, viewCount: Int, isBoosterActive: Boolean = false
) = com.bririza.discovermaps.ui.common.model.SlideItem(imageurl, localImageurl, type, title, id, deleteAt, isAdd, addRotationDuration, viewCount, isBoosterActive)
