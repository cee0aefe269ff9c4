/*
 * Routes LiveData emissions from MainActivity's view model and repository to a handler chosen by
 * caseId, and each handler casts the value to the type its source emits. Place results update
 * mainViewModel.place or mainViewModel.places, then redraw the map or open a fragment, and the
 * notification count drives the badge. Device-token and refresh-token responses are chained: a
 * session-expired token update triggers a refresh, and a successful refresh retries the update.
 * Analytics and location-analytics lists are filtered against timestamps in
 * PrefsRegistry.stateHolder and uploaded, and the location upload's response is passed to a new
 * instance with caseId 11, which lands in the else branch.
 */
package app.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.db.entity.LocationAnalytics
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.AnalyticsConstant
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.home.view.MainActivity
import com.google.gson.Gson
import app.prefs.PrefsRegistry

// Shared observer for the LiveData sources of MainActivity; caseId selects which handler runs.
class MainActivityObserver(val activity: MainActivity, val caseId: Int) : Observer<Any?> {

    /**
     * Each cast must match the source the observer was registered on. For generic lists only the
     * List type is checked at run time, so a wrong element type only fails later, when an element
     * is read.
     */
    override fun onChanged(o: Any?) {
        when (caseId) {
            0 -> {
                val place = o as Place
                // The place is stored on the view model before the fragment opens, so it is
                // already set when MapOverViewFragment is created.
                activity.mainViewModel.place = place
                activity.openFragment("MapOverViewFragment")

            }
            1 -> {

                val analytics = o as List<Analytics>

                // On Android Q and later, connectivity is checked by transport type. Below Q it
                // uses the older NetworkInfo API. No upload is attempted while offline.
                var isConnected = false
                val connectivityManager: ConnectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    )
                    if (networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    ) {
                        isConnected = true
                    }
                } else {
                    isConnected =
                        connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                }

                // callAnalyticsCoroutine gates the upload. It is cleared below before the request
                // is sent, so further emissions of the list skip this block for as long as the
                // flag stays false.
                if (isConnected && analytics.isNotEmpty() && PrefsRegistry.stateHolder.callAnalyticsCoroutine) {
                    val tempAnalytics = ArrayList<WebServiceRequest.AddAnalyticsBodyRequest>()
                    // Only entries newer than the last sent timestamp are uploaded
                    for (analyticsQ in analytics) {
                        // Example: with lastAnalyticsTimestamp at 1000 and entries stamped 1500,
                        // 1200 and 900, only the first two go into the request. Every field used
                        // is unwrapped with !!, so an entry with any of them null throws.
                        if (analyticsQ.datetimeMillisecond!! > PrefsRegistry.stateHolder.lastAnalyticsTimestamp) {
                            tempAnalytics.add(
                                WebServiceRequest.AddAnalyticsBodyRequest(
                                    analyticsQ.engagementId!!,
                                    analyticsQ.actionId!!,
                                    analyticsQ.actionDate!!,
                                    analyticsQ.placeId!!
                                )
                            )
                        }
                    }
                    // If every entry is at or below the stored timestamp, nothing is sent and no
                    // state changes.
                    if (tempAnalytics.isNotEmpty()) {
                        val request = WebServiceRequest.AddAnalyticsRequest(
                            deviceId = PrefsRegistry.settings.getDeviceId(),
                            engagementList = tempAnalytics
                        )
                        activity.mainViewModel.oAddAnalyticsRequest = request

                        val analyticsJson = Gson().toJson(request)

                        PrefsRegistry.stateHolder.callAnalyticsCoroutine = false
                        // The stored timestamp becomes the first entry's value and finalTimeStamp
                        // the last entry's; in the example above these are 1500 and 900.
                        // finalTimeStamp is passed both to the repository call and to
                        // AnalyticsResponseObserver.
                        PrefsRegistry.stateHolder.lastAnalyticsTimestamp = analytics[0].datetimeMillisecond!!
                        val finalTimeStamp = analytics[analytics.size - 1].datetimeMillisecond!!
                        val viewModel = activity.mainViewModel
                        viewModel.homeRepository.addAnalytics(viewModel.oAddAnalyticsRequest, finalTimeStamp)
                            .observe(activity, AnalyticsResponseObserver(finalTimeStamp, activity))
                    }
                }
            }
            2 -> {
                // Same connectivity test as branch 1. This branch has no callAnalyticsCoroutine
                // gate, so every emission that arrives while online and carries new entries sends
                // a request.
                val analytics = o as List<LocationAnalytics>
                var isConnected = false
                val connectivityManager: ConnectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(
                        connectivityManager.activeNetwork
                    )
                    if (networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    ) {
                        isConnected = true
                    }
                } else {
                    isConnected =
                        connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
                }

                if (isConnected && analytics.isNotEmpty()) {

                    val tempAnalytics = ArrayList<WebServiceRequest.AddLocationAnalyticsBodyRequest>()
                    // Only entries newer than the last sent timestamp are uploaded
                    for (analyticsQ in analytics) {
                        // Latitude and longitude are sent as strings. Accuracy, arrival and
                        // departure times and the timestamp are unwrapped with !!, so a null in
                        // any of them throws.
                        if (analyticsQ.datetimeMillisecond!! > PrefsRegistry.stateHolder.lastLocationAnalyticsTimestamp) {
                            tempAnalytics.add(
                                WebServiceRequest.AddLocationAnalyticsBodyRequest(
                                    analyticsQ.horizontalAccuracy!!,
                                    analyticsQ.latitude!!.toString(),
                                    analyticsQ.longitude!!.toString(),
                                    analyticsQ.arrivalTime!!,
                                    analyticsQ.departureTime!!
                                )
                            )
                        }
                    }
                    if (tempAnalytics.isNotEmpty()) {
                        val request = WebServiceRequest.AddLocationAnalyticsRequest(
                            deviceId = PrefsRegistry.settings.getDeviceId(),
                            engagementList = tempAnalytics,
                                    type = "1"
                        )
                        activity.mainViewModel.oAddLocationAnalyticsRequest = request
                        // The old timestamp is kept so it can be restored if the server reports
                        // failure. The new one, taken from the first list entry, is written before
                        // the request returns.
                        val previousTimestamp = PrefsRegistry.stateHolder.lastLocationAnalyticsTimestamp
                        val timestamp = analytics[0].datetimeMillisecond!!
                        PrefsRegistry.stateHolder.lastLocationAnalyticsTimestamp = timestamp
                        val viewModel = activity.mainViewModel
                        viewModel.homeRepository.addLocationAnalytics(viewModel.oAddLocationAnalyticsRequest)
                            .observe(activity, Observer<Any?> { result ->
                                if (result is WebServiceResponse.GetAnalyticsResponse && !result.status) {
                                    // After a failed GetAnalyticsResponse the timestamp goes back
                                    // to its old value, so the same entries pass the filter on the
                                    // next emission and are sent again.
                                    PrefsRegistry.stateHolder.lastLocationAnalyticsTimestamp = previousTimestamp
                                }
                                // Every result, success or not, is forwarded to a new observer
                                // whose caseId 11 falls into the else branch. That branch deletes
                                // the stored location entries on success and casts to
                                // GetAnalyticsResponse, so only that type may arrive here.
                                MainActivityObserver(activity, 11).onChanged(result)
                            })

                    }
                }
            }
            3 -> {
                val notificationCount = o as Int
                // The count is saved to settings before the UI is touched, including when it is
                // zero.
                PrefsRegistry.settings.setNotifMessageCount(notificationCount);
                // A positive count is shown as badge text: 3 shows "3". Zero or a negative value
                // hides the badge instead.
                if (notificationCount > 0) {
                    activity.findViewById<TextView>(R.id.tvCount).text =
                        notificationCount.toString()
                    activity.findViewById<TextView>(R.id.tvCount).visibility = View.VISIBLE
                } else {
                    activity.hideCountBadge()
                }
            }
            4 -> {
                val list = o as List<Place>
                // The list is replaced, not merged, so the view model holds only the latest
                // result, even an empty one.
                activity.mainViewModel.places.clear()
                activity.mainViewModel.places.addAll(list)
                activity.showPlacesOnMap(list)

            }
            5 -> {
                val response = o as WebServiceResponse.successMessageResponse
                activity.hideLoading()
                // hideLoading runs whether or not the update succeeded. This branch only ever sets
                // updatedDeviceToken to true.
                if (response.status) {
                    PrefsRegistry.stateHolder.updatedDeviceToken = true
                }

            }
            6 -> {
                val response = o as WebServiceResponse.GetRefreshTokenResponse
                // A successful refresh retries the device-token update with the stored FCM token
                // and device id. The device id is unwrapped with !!, so a missing id throws.
                if (response.status) {
                    activity.mainViewModel.updateDeviceToken2(
                        WebServiceRequest.DeviceTokenRequest(
                            PrefsRegistry.settings.getFcmToken(),
                            "1",
                            PrefsRegistry.settings.getDeviceId()!!
                        )
                    )
                } else {
                    // On failure the token is marked as not updated and refreshTokenResult is
                    // reset to null.
                    PrefsRegistry.stateHolder.updatedDeviceToken = false
                    activity.hideLoading()
                    val codeManager = ErrorCodeManager()
                    codeManager.errorCode = WebConstant.Status.CODE_SESSION_EXPIRED.status
                    codeManager.taskId = WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId
                    activity.mainViewModel.homeRepository.refreshTokenResult.value = null
                }

            }
            7 -> {
                val error = o as ErrorCodeManager
                // Session expiry during a device-token update triggers a token refresh, whose
                // response comes back through branch 6. Expiry during the refresh itself only
                // hides the loader, so a failed refresh never starts another refresh from here.
                // All other errors are ignored.
                if (error.taskId == WebConstant.WebServiceTaskId.UPDATE_DEVICE_TOKEN.taskId && error.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                    activity.mainViewModel.refreshToken()
                } else if (error.taskId == WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId && error.errorCode == WebConstant.Status.CODE_SESSION_EXPIRED.status) {
                    activity.hideLoading()
                }
            }
            8 -> {
                val place = o as Place
                activity.mainViewModel.place = place
                // placeId is unwrapped with !!, so a place without one throws before anything is
                // logged. Only actionId, set to the place id, and engagementId are set on the
                // analytic here.
                val placeId = place.placeId!!
                val analytics = Analytics()
                analytics.actionId = placeId
                analytics.engagementId = AnalyticsConstant.PLACE_SCANNED_IN_DIGITAL_MAP.engagementId
                activity.mainViewModel.insertPlaceAnalytic(analytics)
                activity.onPlaceLoaded()
            }
            9 -> {
                val list = o as List<Place>
                // An empty list is ignored, so mainViewModel.places keeps its previous contents,
                // unlike branch 4, which empties it.
                if (list.isNotEmpty()) {
                    activity.mainViewModel.places.clear()
                    activity.mainViewModel.places.addAll(list)
                    activity.showPlacesOnMap(list)
                }
            }
            10 -> {
                val list = o as List<Place>
                // Same handling as branch 9: an empty list leaves the current places untouched.
                if (list.isNotEmpty()) {
                    activity.mainViewModel.places.clear()
                    activity.mainViewModel.places.addAll(list)
                    activity.showPlacesOnMap(list)
                }
            }
            else -> {
                // This branch is reached with caseId 11 from the location upload. On failure, an
                // ErrorCodeManager is filled with the response's error code, its message and the
                // ADD_LOCATION_ANALYTICS task id.
                val response = o as WebServiceResponse.GetAnalyticsResponse
                if (!response.status) {
                    val codeManager = ErrorCodeManager()
                    codeManager.errorCode = response.errorCode
                    codeManager.message = response.message
                    codeManager.taskId =
                        WebConstant.WebServiceTaskId.ADD_LOCATION_ANALYTICS.taskId
                } else {
                    // A successful response is expected to carry a message
                    response.message!!
                    // On success the stored location entries are deleted. The timestamp set in
                    // branch 2 is left as it is.
                    activity.mainViewModel.deleteLocationAnalyticList()
                }
            }
        }

    }
}
