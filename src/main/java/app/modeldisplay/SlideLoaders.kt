package app.modeldisplay

import android.content.Context
import androidx.lifecycle.liveData
import app.home.coroutines.DiscoverAdsFetchJob
import app.home.coroutines.GetRetailerAdContinuation
import app.home.coroutines.HomeViewModel
import kotlinx.coroutines.Dispatchers

/** The slides of an attraction: its images and videos with the destination's ads among them. */
fun HomeViewModel.getPlaceSlides(placeId: Int, latitude: Double?, longitude: Double?, context: Context) =
    liveData(Dispatchers.IO) { DiscoverAdsFetchJob(this@getPlaceSlides, placeId, latitude, longitude, context).run(this) }

/** The slides of a retailer: its images and videos with the retailer's ads among them. */
fun HomeViewModel.getAds(context: Context, placeId: Int?, retailerId: Int?, latitude: Double?, longitude: Double?) =
    liveData(Dispatchers.IO) { GetRetailerAdContinuation(this@getAds, placeId, retailerId, latitude, longitude, context)(this) }
