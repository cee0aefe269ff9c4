/*
 * Collects one ad's images into slide items, and its videos too when a network transport is
 * present, then shuffles them and emits the list to a LiveData scope. Connectivity is decided
 * first, by a capabilities check on Android 10 and later and an active-network check before that.
 * That decision selects which DAO queries run. Like the single-media fetch, the class is a suspend
 * function of the scope.
 */
package app.ads.work

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.lifecycle.LiveDataScope
import app.dispatch2.NetworkUtils
import com.bririza.discovermaps.ui.common.model.SlideItem
import java.util.Collections

class FetchAllAdImagesVideos(
    private val context: Context,
    private val viewModel: AdsViewModel,
    private val adId: Int?,
) : suspend (LiveDataScope<List<SlideItem>>) -> Unit {
    override suspend fun invoke(
        scope: LiveDataScope<List<SlideItem>>,
    ) {
        val slideItems = ArrayList<SlideItem>()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isNetworkAvailable: Boolean
        // From API 29 the active network's capabilities are read. Cellular, Wi-Fi or Ethernet
        // transport counts as online, and null capabilities, as with no active network, count as
        // offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val network = cm.activeNetwork
            val networkCapabilities = cm.getNetworkCapabilities(network)
            isNetworkAvailable = networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)))
        } else {
            // Older releases need a non-null active network info and then defer to
            // NetworkUtils.isConnected.
            isNetworkAvailable = (cm.activeNetworkInfo != null
                    && NetworkUtils.isConnected(cm))
        }
        // Videos are only offered while online; offline only images are shown
        if (isNetworkAvailable) {
            // Videos are added before images, but the shuffle below throws that order away. A
            // query with no rows just adds nothing.
            for (adVideo in viewModel.database.adVideoDao().getAllAdVideoById(adId)) {
                slideItems.add(
                    SlideItem(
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
            }
            for (adImage in viewModel.database.adImageDao()
                .getAllAdImagesById(adId)) {
                slideItems.add(
                    SlideItem(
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
            }
            // Shuffling gives a new random order on each call; two videos and three images can
            // come out in any of 120 orders.
            Collections.shuffle(slideItems)
            scope.emit(slideItems)
        } else {
            for (adImage in viewModel.database.adImageDao()
                .getAllAdImagesById(adId)) {
                slideItems.add(
                    SlideItem(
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
            }
            Collections.shuffle(slideItems)
            // Offline, an ad with no images emits an empty list rather than nothing.
            scope.emit(slideItems)
        }
    }

}
