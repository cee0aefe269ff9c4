/*
 * Sends an analytics request and emits the response to the LiveData scope, and in both outcomes
 * sets the call-analytics flag in the shared state holder.
 */
package app.viewmodel

import android.util.Log
import androidx.lifecycle.LiveDataScope
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.BuildConfig
import com.bririza.discovermaps.network.ResponseBase
import com.bririza.discovermaps.network.WebServiceRequest

internal suspend fun AccountViewModel.addAnalytics(
    scope: LiveDataScope<ResponseBase>,
    request: WebServiceRequest.AddAnalyticsRequest,
    analyticsTime: Long
) {
    try {

        val addAnalyticsResponse = api.addAnalytics(request)

        PrefsRegistry.stateHolder.setCallAnalyticsCoroutine(true)

        if (addAnalyticsResponse.status) {
            if (BuildConfig.DEBUG) Log.d("ALIV", "Analytics Response : ${addAnalyticsResponse.message}")
        }

        scope.emit(addAnalyticsResponse)

    } catch (e: Exception) {
        e.printStackTrace()
        // On any exception nothing is emitted, and analyticsTime is also saved as the last
        // analytics timestamp.
        PrefsRegistry.stateHolder.setCallAnalyticsCoroutine(true)
        PrefsRegistry.stateHolder.setLastAnalyticsTimestamp(analyticsTime)
    }

}
