package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.viewmodel.AccountViewModel
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.WebServiceResponse
import kotlinx.coroutines.Dispatchers

/**
 * Uploads the stored engagement analytics up to [timestamp]. A failed call emits nothing, so the
 * entries stay stored for the next upload.
 */
fun AccountViewModel.addAnalytics(request: WebServiceRequest.AddAnalyticsRequest, timestamp: Long): LiveData<WebServiceResponse.GetAnalyticsResponse> =
    liveData(Dispatchers.IO) {
        val response = try { api.addAnalytics(request) } catch (e: Exception) { null }
        if (response != null) emit(response)
    }

/** Uploads the stored location analytics; a failed call emits nothing. */
fun AccountViewModel.addLocationAnalytics(request: WebServiceRequest.AddLocationAnalyticsRequest): LiveData<WebServiceResponse.GetAnalyticsResponse> =
    liveData(Dispatchers.IO) {
        val response = try { api.addLocationAnalytics(request) } catch (e: Exception) { null }
        if (response != null) emit(response)
    }
