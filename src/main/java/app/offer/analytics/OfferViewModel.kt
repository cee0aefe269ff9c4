/*
 * Backs the offer screens. fetchOffers sends the port-of-entry update through RetrofitClient on
 * the io scheduler and handles the answer on the main thread. loadOfferById reads one offer
 * through a liveData builder, and the track/insert pairs record analytics. A track method only
 * stamps an engagement id and a place id onto the caller's Analytics object; its insert partner
 * launches the matching insert class on viewModelScope with Dispatchers.IO. Successful update
 * results reach the screens through repository.updatePortResult.
 */
package app.offer.analytics

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.Analytics
import com.bririza.discovermaps.db.entity.OfferItem
import com.bririza.discovermaps.network.WebServiceRequest
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.constant.AnalyticsConstant
import com.bririza.discovermaps.network.retrofit.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import portentry.callbacks.PortEntryCallback

/** The offer screens' data: offers from Room, their analytics rows, and the port of entry update. */
class OfferViewModel(@JvmField val database: AppDatabase) : ViewModel() {
    /**
     * Read-only alias that returns the same AppDatabase as database.
     */
    val db: AppDatabase get() = database
    @JvmField val repository = OfferRepository()

    /** Sends the chosen port, date of birth and mode of entry (user/v1/update). */
    fun fetchOffers(portName: String, dob: String, modeOfEntry: String) {
        // The request takes the date of birth first, then the port name, then the mode, which is
        // not the method's parameter order.
        val request = WebServiceRequest.UpdatePortOfEntryRequest(dob, portName, modeOfEntry)
        // The disposable is kept in repository.disposables, and failures go to PortEntryCallback
        // with kind 0.
        repository.disposables.add(RetrofitClient.getInstance().updateUserPortOfEntry(request)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // On success the chosen port, mode and date of birth are stored before the result is posted.
                if (response.status) {
                    // A null port number is stored as an empty string.
                    PrefsRegistry.stateHolder.setPortNumber(request.port_no ?: "")
                    // A null or empty mode is stored as 0; otherwise the text is parsed as an
                    // integer, so "2" is stored as 2.
                    PrefsRegistry.stateHolder.setModeOfEntry(if (request.modeOfEntry.isNullOrEmpty()) 0 else request.modeOfEntry!!.toInt())
                    // The stored date of birth is only overwritten when the request carries one.
                    if (request.date_of_birth != null) PrefsRegistry.stateHolder.setDob(request.date_of_birth)
                    // Posted after the preferences are written, so observers already see the new
                    // port, mode and date of birth.
                    repository.updatePortResult.value = response
                }
                // Called for every response, successful or not, with the update-port task id.
                repository.handleError(response, WebConstant.WebServiceTaskId.UPDATE_PORT_OF_ENTRY_DETAILS.taskId)
            }, PortEntryCallback(repository, 0)))
    }

    /** The same update, sent again after the session was refreshed. */
    fun updateUserDetails(portName: String, dob: String, modeOfEntry: String) = fetchOffers(portName, dob, modeOfEntry)

    /**
     * The loader runs on Dispatchers.IO once the returned LiveData gets an active observer.
     */
    fun loadOfferById(offerId: Int, context: Context): LiveData<OfferItem?> =
        liveData(Dispatchers.IO) { OfferByIdLoader(this@OfferViewModel, offerId).invoke(this) }

    /**
     * Only mutates the given object and writes nothing. Call it before the matching insert method
     * with the same Analytics, or the stored row lacks these ids.
     */
    private fun track(constant: AnalyticsConstant, placeId: Int, analytics: Analytics) {
        analytics.engagementId = constant.engagementId
        analytics.placeId = placeId
    }

    private fun insert(block: suspend (kotlinx.coroutines.CoroutineScope) -> Unit) {
        // viewModelScope cancels the insert if the ViewModel is cleared first, and the block
        // receives the launched coroutine's scope.
        viewModelScope.launch(Dispatchers.IO) { block(this) }
    }

    fun trackWebsiteNavigation(placeId: Int, analytics: Analytics) = track(AnalyticsConstant.WEBSITE_TAPPED_FOR_NAVIGATION, placeId, analytics)
    fun insertWebsiteNavigation(analytics: Analytics) = insert(WebsiteButtonTappedOfferDetailsAnalyticsInsert(this, analytics))
    fun trackOfferMoreButtonClick(placeId: Int, analytics: Analytics) = track(AnalyticsConstant.MORE_BUTTON_TAPPED_FOR_OFFERS, placeId, analytics)
    fun trackInsertMoreButtonClickForOffer(analytics: Analytics) = insert(MoreButtonTappedOfferDetailsAnalyticsInsert(this, analytics))
    /**
     * Each track/insert pair shares one constant. For example, trackRedeemBoostedOffer stamps
     * REDEEMED_BOOSTED_OFFERS's engagementId, and insertRedeemBoostedOffer then hands that same
     * object to RedeemBoostedOfferAnalyticsInsert.
     */
    fun trackRedeemBoostedOffer(placeId: Int, analytics: Analytics) = track(AnalyticsConstant.REDEEMED_BOOSTED_OFFERS, placeId, analytics)
    fun insertRedeemBoostedOffer(analytics: Analytics) = insert(RedeemBoostedOfferAnalyticsInsert(this, analytics))
    fun trackRedeemNormalOffer(placeId: Int, analytics: Analytics) = track(AnalyticsConstant.REDEEMED_NORMAL_OFFERS, placeId, analytics)
    fun insertRedeemNormalOffer(analytics: Analytics) = insert(RedeemNormalOfferAnalyticsInsert(this, analytics))
    fun trackVideoOfferPlayed(placeId: Int, analytics: Analytics) = track(AnalyticsConstant.VIDEO_OF_OFFER_PLAYED, placeId, analytics)
    fun insertVideoOfferPlayed(analytics: Analytics) = insert(VideoOfferPlayedAnalyticsInsert(this, analytics))
}
