/*
 * Sends a location analytics request and emits the response whatever its status, and a success
 * message is only logged in debug builds.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.LiveDataScope
import com.bririza.discovermaps.BuildConfig
import com.bririza.discovermaps.network.ResponseBase
import com.bririza.discovermaps.network.WebServiceRequest

internal suspend fun AccountViewModel.addLocationAnalytics(
    scope: LiveDataScope<ResponseBase>,
    request: WebServiceRequest.AddLocationAnalyticsRequest,
) {
    try {

        val addAnalyticsResponse = api.addLocationAnalytics(request)

        if (addAnalyticsResponse.status) {
            if (BuildConfig.DEBUG) Log.d("ALIV", addAnalyticsResponse.message.toString())
        }

        scope.emit(addAnalyticsResponse)

    } catch (e: Exception) {
        // An exception is printed and nothing is emitted.
        e.printStackTrace()
    }

}
