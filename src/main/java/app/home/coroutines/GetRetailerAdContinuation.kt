/*
 * Builds a slideshow for one place and emits it into a LiveData builder scope. The place's stored
 * images and videos are shuffled together, and then retailer ads are inserted at spaced positions,
 * about one ad for every three media items. Ads are read from the database by current id, place,
 * retailer and current date. They pass through the view model's distance scoring before any are
 * chosen. Network state decides whether an ad may be shown as a video or only as an image.
 */
package app.home.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveDataScope
import app.prefs.PrefsRegistry
import app.util2.DateUtils
import com.bririza.discovermaps.ui.common.model.SlideItem
import app.home.coroutines.HomeViewModel

internal class GetRetailerAdContinuation(
    private val viewModel: HomeViewModel,
    private val placeId: Int?,
    private val retailerId: Int?,
    private val latitude: Double?,
    private val longitude: Double?,
    private val context: Context
) {
    suspend operator fun invoke(scope: LiveDataScope<List<SlideItem>>) {
        // Declared outside the try so the catch can still emit whatever was collected before a
        // failure.
        val allSlideshowItems = mutableListOf<SlideItem>()
        try {
            // Fetch place images
            val placeImages = viewModel.appDatabase.placeImageDao().getAllPlaceImageByPlaceId(placeId)
            placeImages.forEach {
                // A null imageurl throws here, which ends the build early; the catch then emits
                // the items added so far.
                allSlideshowItems.add(SlideItem(it.imageurl!!, it.localImageUrl, 1, it.title, it.placeid, it.isDeleted, false, 0, 0))
            }

            // Fetch place videos
            val placeVideos = viewModel.appDatabase.placeVideoDao().getAllPlaceVideoByPlaceId(placeId)
            placeVideos.forEach {
                allSlideshowItems.add(SlideItem(it.videoUrl!!, it.localVideoUrl, 2, it.title, it.placeId, it.isDeleted, false, 0, 0))
            }

            // The shuffle happens before ads are inserted, so ad positions stay fixed while the
            // media order changes on each call.
            allSlideshowItems.shuffle()
            val totalSlideshowItems = allSlideshowItems.size
            // One ad per three media items, rounded down: 7 media items give 2 ads, and fewer than
            // 3 give none.
            val adSpacing = if (totalSlideshowItems >= 3) totalSlideshowItems / 3 else 0

            // Fetch advertisements
            val dbAdsList = viewModel.appDatabase.adsDao().getAdsForRetailerScreen(
                PrefsRegistry.stateHolder.getCurrentId(),
                placeId,
                retailerId,
                DateUtils.currentDate()
            )
            // This runs before take(adSpacing), so the ads used are the first entries of the list
            // after scoring. A null latitude or longitude throws here, and the catch then emits
            // the media without ads.
            viewModel.scoreAdsByDistance(dbAdsList, latitude!!, longitude!!)

            val conManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On API 29 and later, a network counts only if it has a Wi-Fi, Ethernet or cellular
            // transport. Earlier versions rely on the connected-or-connecting flag.
            val networkAvailable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val networkCapabilities = conManager.getNetworkCapabilities(conManager.activeNetwork)
                networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                        || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                        || networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            } else {
                conManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
            }

            // Video ads are only used while a network is available; offline only image ads are shown
            if (networkAvailable) {
                dbAdsList.take(adSpacing).forEachIndexed { index, ads ->
                    val videoAdData = viewModel.appDatabase.adVideoDao().getAdVideoById(ads.advertisementId)
                    val imageAdData = viewModel.appDatabase.adImageDao().getAdImageById(ads.advertisementId)
                    // The video row is used when it exists; otherwise the image row with the same
                    // advertisement id is used.
                    if (videoAdData != null) {
                        // The position works out to 4*index+1 on the list as it grows: 1, 5, 9, so
                        // each ad follows three media items. It stays in range because 3*index+1
                        // never exceeds the media count.
                        allSlideshowItems.add(
                            (3 * index) + (1 * (index + 1)),
                            SlideItem(videoAdData.adVideoUrl, null, mediaType = 5, title = videoAdData.title, placeid = videoAdData.advertisementId, isDeleted = false, isTimerNeeded = true, skipTimeInSeconds = 5, viewCount = ads.viewCount, isBoosterAd = ads.isBoosterActive!!)
                        )
                    } else {
                        allSlideshowItems.add(
                            (3 * index) + (1 * (index + 1)),
                            SlideItem(imageAdData.adImageUrl, imageAdData.localAdImageUrl, mediaType = 4, title = imageAdData.title, placeid = imageAdData.advertisementId, isDeleted = false, isTimerNeeded = true, skipTimeInSeconds = 5, viewCount = ads.viewCount, isBoosterAd = ads.isBoosterActive!!)
                        )
                    }
                }
            } else {
                // Offline, every chosen ad is shown as an image, even when a video row exists for
                // it.
                dbAdsList.take(adSpacing).forEachIndexed { index, ads ->
                    val imageAdData = viewModel.appDatabase.adImageDao().getAdImageById(ads.advertisementId)
                    allSlideshowItems.add(
                        (3 * index) + (1 * (index + 1)),
                        SlideItem(imageAdData.adImageUrl, imageAdData.localAdImageUrl, mediaType = 4, title = imageAdData.title, placeid = imageAdData.advertisementId, isDeleted = false, isTimerNeeded = true, skipTimeInSeconds = 5, viewCount = ads.viewCount, isBoosterAd = ads.isBoosterActive!!)
                    )
                }
            }
            scope.emit(allSlideshowItems)
        } catch (_: Exception) {
            // On failure the partially built list is still emitted, so observers get media even
            // when the ad lookup breaks.
            scope.emit(allSlideshowItems)
        }
    }
}
