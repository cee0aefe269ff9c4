package app.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.viewmodel.AccountViewModel
import app.viewmodel.addAnalytics as addAnalyticsContinuation
import app.viewmodel.addLocationAnalytics as addLocationAnalyticsContinuation
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.ResponseBase
import kotlinx.coroutines.Dispatchers

/**
 * Uploads the stored engagement analytics up to [timestamp] (AddAnalyticsContinuation: the upload
 * flag is set again either way). A failed call emits nothing, so the entries stay stored.
 */
fun AccountViewModel.addAnalytics(request: WebServiceRequest.AddAnalyticsRequest, timestamp: Long): LiveData<ResponseBase> =
    liveData(Dispatchers.IO) { addAnalyticsContinuation(this, request, timestamp) }

/** Uploads the stored location analytics (AddLocationAnalyticsContinuation); a failed call emits nothing. */
fun AccountViewModel.addLocationAnalytics(request: WebServiceRequest.AddLocationAnalyticsRequest): LiveData<ResponseBase> =
    liveData(Dispatchers.IO) { addLocationAnalyticsContinuation(this, request) }
