package reviews

import androidx.lifecycle.MutableLiveData
import app.dialogs.OnceValue
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.network.ResponseBase
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import io.reactivex.disposables.CompositeDisposable

/**
 * The review screens' results: the fetched reviews (also saved to the database), the answers to
 * a new review, an inquiry and a token refresh, and the errors of all of them.
 */
class ReviewRepository(@JvmField val database: AppDatabase) {
    @JvmField val disposables = CompositeDisposable()
    @JvmField val liveData = MutableLiveData<WebServiceResponse.GetReviewResponse>()
    @JvmField val destinationLiveData = MutableLiveData<OnceValue<Boolean>>()
    @JvmField val addReviewResult = MutableLiveData<WebServiceResponse.successMessageResponse>()
    @JvmField val inquireResult = MutableLiveData<WebServiceResponse.successMessageResponse>()
    @JvmField val refreshTokenResult = MutableLiveData<WebServiceResponse.GetRefreshTokenResponse>()
    @JvmField val errorMessage = MutableLiveData<ErrorCodeManager>()
    /** The tour list response the tour list screen observes (its observer kind 3). */
    @JvmField val toursLiveData = MutableLiveData<WebServiceResponse.GetTourListResponse>()
    /** The tour list screen's failed-request stream (its observer kind 4 reads an ErrorCodeManager). */
    @JvmField val nearbyToursLiveData = errorMessage

    /** The error a refused response carries, under the task that sent it. */
    fun errorCodeFromResponse(response: ResponseBase, taskId: Int): ErrorCodeManager =
        ErrorCodeManager(taskId, response.message, response.errorCode, response.status)

    fun postError(error: ErrorCodeManager) {
        errorMessage.postValue(error)
    }
}
