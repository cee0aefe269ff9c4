/*
 * Builds the slide list for a tour's media carousel. The tour's images and videos are read from
 * the database and shuffled, then ads matching the given coordinates are scored, sorted highest
 * first with AdScoreComparator, and slotted in so that three tour items sit between ads.
 * Connectivity decides the ad form: online, a video ad is used when one exists for the
 * advertisement and its image otherwise, while offline only image ads are used. The result goes to
 * the observer through the LiveDataScope emitter, and on any failure the slides gathered so far
 * are emitted instead.
 */
package app.home.coroutines

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.db.entity.AdImage
import com.bririza.discovermaps.db.entity.Ads
import com.bririza.discovermaps.ui.common.model.SlideItem
import app.prefs.PrefsRegistry
import app.util2.DateUtils
import app.util2.MediaStorage
import java.util.Comparator

suspend fun tourAdsNewCoroutine(
    emitter: LiveDataScope<ArrayList<SlideItem>>,
    viewModel: HomeViewModel,
    tourId: Int,
    latitude: Double?,
    longitude: Double?,
    context: Context
) {
    // Declared outside the try so the catch block can still emit whatever slides were added before
    // a failure.
    val list = ArrayList<SlideItem>()
    try {

        // TOUR IMAGES
        val tourImages = viewModel.appDatabase.tourImageDao().getAllTourImagesByTourId(tourId)
        if (tourImages.isNotEmpty()) {
            // Image slides get type 1 and video slides type 2, and their URLs are force-unwrapped,
            // so a null URL throws into the catch, which emits only the slides built so far.
            tourImages.forEach {
                list.add(
                    SlideItem(
                        imagePath = it.imageurl!!,
                        localImagePath = it.localImageUrl,
                        type = 1,
                        title = it.title,
                        id = it.tourId,
                        isDeleted = it.isDeleted,
                        isAds = false,
                        priority = 0,
                        viewCount = 0
                    )
                )
            }
        }

        // TOUR VIDEOS
        val tourVideos = viewModel.appDatabase.tourVideoDao().getAllTourVideoByTourId(tourId)
        if (tourVideos.isNotEmpty()) {
            tourVideos.forEach {
                val videoPath = Uri.fromFile(
                    MediaStorage.Companion.getPlaceVideoFile(context, it.videoUrl!!, it.placeId, PrefsRegistry.stateHolder.getCurrentId())
                ).toString()
                list.add(
                    SlideItem(
                        imagePath = it.videoUrl!!,
                        localImagePath = it.localVideoUrl,
                        type = 2,
                        title = it.title,
                        id = it.tourId,
                        isDeleted = it.isDeleted,
                        isAds = false,
                        priority = 0,
                        viewCount = 0
                    )
                )
            }
        }

        // SHUFFLE TOUR MEDIA FIRST
        list.shuffle()

        // ADS LOGIC
        var chunkData = 0

        // One ad per three tour items, rounded down, so fewer than three items means no ads; for
        // example, 7 items allow 2 ads.
        if (list.size >= 3) {
            chunkData = list.size / 3
        }

        // The coordinates are force-unwrapped here, so a null latitude or longitude throws and the
        // catch emits just the shuffled tour media.
        val discoverAds = viewModel.appDatabase.adsDao().getDiscoverAds(
            PrefsRegistry.stateHolder.getCurrentId(),
            latitude!!, longitude!!, DateUtils.getCurrentDate()
        )

        // Calculate priority scores
        viewModel.scoreAdsByDistance(discoverAds, latitude, longitude)

        // Sort ads by score (highest first)
        discoverAds.sortWith(AdScoreComparator())

        val conMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On Android Q and later the active network counts only if it uses Wi-Fi, Ethernet or
        // cellular transport; older versions use the NetworkInfo connected-or-connecting check.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities = conMgr.getNetworkCapabilities(conMgr.activeNetwork)
            (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)))
        } else {
            conMgr.activeNetworkInfo != null && conMgr.activeNetworkInfo!!.isConnectedOrConnecting
        }

        if (isConnected) {
            var adimages5: AdImage
            // take stops at chunkData but yields fewer when fewer ads matched, and either way the
            // insert positions below stay inside the list.
            discoverAds.take(chunkData).forEachIndexed { index, adInfo ->
                val adVideo = viewModel.appDatabase.adVideoDao()
                    .getAdVideoById(adInfo.advertisementId)
                // Video ad slides use type 5 with no local path and image ad slides type 4; both
                // carry priority 5 and the ad's view count, and a null isBoosterActive throws into
                // the catch.
                adimages5 = viewModel.appDatabase.adImageDao().getAdImageById(adInfo.advertisementId)
                // Prefer the video ad, fall back to the image ad
                if (adVideo != null) {
                    // Position 4*index+1 leaves three tour items between ads because each earlier
                    // insert has shifted the list by one: with 6 items t0..t5, index 0 goes to 1
                    // giving t0 A0 t1 t2 t3 t4 t5, and index 1 goes to 5 giving t0 A0 t1 t2 t3 A1
                    // t4 t5.
                    list.add(
                        index + 1 + (index * 3),
                        SlideItem(
                            imagePath = adVideo.adVideoUrl,
                            localImagePath = null,
                            type = 5,
                            title = adVideo.title,
                            id = adVideo.advertisementId,
                            isDeleted = false,
                            isAds = true,
                            priority = 5,
                            viewCount = adInfo.viewCount,
                            isBoosterActive = adInfo.isBoosterActive!!
                        )
                    )
                } else {
                    list.add(
                        index + 1 + (index * 3),
                        SlideItem(
                            imagePath = adimages5.adImageUrl,
                            localImagePath = adimages5.localAdImageUrl,
                            type = 4,
                            title = adimages5.title,
                            id = adimages5.advertisementId,
                            isDeleted = false,
                            isAds = true,
                            priority = 5,
                            viewCount = adInfo.viewCount,
                            isBoosterActive = adInfo.isBoosterActive!!
                        )
                    )
                }
            }

            emitter.emit(list)

        } else {
            var adimages7: AdImage
            // Offline, only image ads are used, at the same 4*index+1 positions as in the
            // connected branch.
            discoverAds.take(chunkData).forEachIndexed { index, adInfo ->
                adimages7 = viewModel.appDatabase.adImageDao().getAdImageById(adInfo.advertisementId)
                list.add(
                    index + 1 + (index * 3),
                    SlideItem(
                        imagePath = adimages7.adImageUrl,
                        localImagePath = adimages7.localAdImageUrl,
                        type = 4,
                        title = adimages7.title,
                        id = adimages7.advertisementId,
                        isDeleted = false,
                        isAds = true,
                        priority = 5,
                        viewCount = adInfo.viewCount,
                        isBoosterActive = adInfo.isBoosterActive!!
                    )
                )
            }

            emitter.emit(list)
        }

    } catch (e: Exception) {
        // Any exception ends here and emits the list as it stood, which may already hold some of
        // the ads.
        emitter.emit(list)
    }

}


class AdScoreComparator : Comparator<Ads> {
    /**
     * The arguments are swapped in compareValues so that larger scores sort first, and if scores
     * are nullable, null ones end up last.
     */
    override fun compare(a: Ads, b: Ads): Int {
        // Higher score = appears first
        return compareValues(b.score, a.score)
    }
}

/** A slide under the argument names this coroutine uses for SlideItem's properties. */
private fun SlideItem(
    imagePath: String?, localImagePath: String?, type: Int, title: String?, id: Int?, isDeleted: Boolean?,
    isAds: Boolean, priority: Int, viewCount: Int, isBoosterActive: Boolean = false
) = com.bririza.discovermaps.ui.common.model.SlideItem(imagePath, localImagePath, type, title, id, isDeleted, isAds, priority, viewCount, isBoosterActive)

/** The tour's slides with ads as the block the tour details hand to the live-data launcher. */
fun TourAdsNewCoroutine(
    viewModel: HomeViewModel, tourId: Int, latitude: Double?, longitude: Double?, context: Context
): suspend LiveDataScope<ArrayList<SlideItem>>.() -> Unit =
    { tourAdsNewCoroutine(this, viewModel, tourId, latitude, longitude, context) }
