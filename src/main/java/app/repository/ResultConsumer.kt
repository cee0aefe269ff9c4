/*
 * Routes the outcome of the user web requests to the repository passed in. Each instance is fixed
 * by an integer to one request and to either its success or its failure path, and accept casts the
 * incoming value to match. Responses with a true status are posted to the matching LiveData on the
 * repository, and false statuses go to its handleError with that request's task id. Thrown errors
 * become an ErrorCodeManager posted on errorLiveData. The user-details result is also written into
 * the shared user prefs before it is posted, and a fresh token is saved there.
 */
package app.repository

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.bririza.discovermaps.BuildConfig
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.register.model.GetUserData
import io.reactivex.functions.Consumer as b_2
import org.greenrobot.eventbus.EventBus
import app.repository.ProfileRepository as UserRepository
import retrofit2.HttpException
import java.net.SocketTimeoutException

/** The registry's user prefs under the name this file reads them by. */
private object PrefsRegistry {
    /**
     * A getter, so stateHolder is looked up again on every access rather than captured once.
     */
    val prefs get() = app.prefs.PrefsRegistry.stateHolder
}

/**
 * Result and error callback for the user requests; [case] selects which result is handled.
 */
class ResultConsumer(self: UserRepository, case: Int) : b_2<Any> {
    private val case: Int
    private val self: UserRepository
    /**
     * Called by RxJava with either a response or a Throwable, and the value must have the type its
     * case expects, or the cast throws ClassCastException. Cases 0, 2, 4, 8 and 10 take responses,
     * while 1, 3, 5, 6, 7, 9 and every other value take a Throwable.
     */
    override fun accept(result: Any?) {
        when (case) {
            0 -> {
                val addMessageResult = result as WebServiceResponse.successMessageResponse
                // A false status is a handled server reply, not an exception, so it goes to
                // handleError with the task id instead of to the LiveData.
                if (addMessageResult.status) {
                    (self.deviceResult as MutableLiveData<WebServiceResponse.successMessageResponse>).postValue(addMessageResult)
                } else {
                    self.handleError(
                        addMessageResult,
                        WebConstant.WebServiceTaskId.ADD_MESSAGE.taskId
                    )
                }
            }
            1 -> {
                val errorAddMessageResult = result as Throwable
                val errorCodeManager = ErrorCodeManager()
                // A timeout maps to the unable-to-connect code, and an HTTP error keeps its status
                // code, so a 500 reply gives errorCode 500. Anything else becomes the
                // unexpected-error code, and the same mapping recurs in every error case below.
                errorCodeManager.errorCode = if (errorAddMessageResult is SocketTimeoutException) WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.status else if (errorAddMessageResult is HttpException) errorAddMessageResult.code() else WebConstant.Status.CODE_UNEXPECTED_ERROR.status
                errorCodeManager.taskId = WebConstant.WebServiceTaskId.ADD_MESSAGE.taskId
                // postValue can be called from a background thread, and if several values are
                // posted before the main thread runs, observers see only the last one.
                self.errorLiveData.postValue(errorCodeManager)
            }
            2 -> {
                val changePasswordResult = result as WebServiceResponse.GetChangePasswordResponse
                if (changePasswordResult.status) {
                    (self.changePasswordResult as MutableLiveData<WebServiceResponse.GetChangePasswordResponse>).postValue(changePasswordResult)
                } else {
                    self.handleError(
                        changePasswordResult,
                        WebConstant.WebServiceTaskId.CHANGE_PASSWORD.taskId
                    )
                }
            }
            3 -> {
                val errorChangePasswordResult = result as Throwable
                val errorCodeManager = ErrorCodeManager()
                errorCodeManager.errorCode = if (errorChangePasswordResult is SocketTimeoutException) WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.status else if (errorChangePasswordResult is HttpException) errorChangePasswordResult.code() else WebConstant.Status.CODE_UNEXPECTED_ERROR.status
                errorCodeManager.taskId = WebConstant.WebServiceTaskId.CHANGE_PASSWORD.taskId
                self.errorLiveData.postValue(errorCodeManager)
            }
            4 -> {
                val userResult = result as WebServiceResponse.GetUserResponse
                if (userResult.status) {
                    // A true status with null data throws NullPointerException here.
                    val user: GetUserData = userResult.data!!
                    // The prefs are filled before the result is posted, so observers of userResult
                    // can read the stored profile.
                    PrefsRegistry.prefs.setUserId(user.id)
                    PrefsRegistry.prefs.setEmail(user.email)
                    PrefsRegistry.prefs.setFirstName(user.firstName)
                    PrefsRegistry.prefs.setLastName(user.lastName)
                    PrefsRegistry.prefs.setCountry(user.country)
                    PrefsRegistry.prefs.setCountryCode(user.countryCode)
                    // Image, language and birth date only overwrite the stored value when present,
                    // so a null image, an empty language or a null birth date leaves the earlier
                    // value in place.
                    if (user.image != null) {
                        PrefsRegistry.prefs.setPhotoPath(user.image)
                    }
                    PrefsRegistry.prefs.setPhoneNumber(user.phone)
                    if (user.language.length > 0) {
                        PrefsRegistry.prefs.setLanguage(user.language)
                    }
                    if (user.dateOfBirth != null) {
                        PrefsRegistry.prefs.setDob(user.dateOfBirth)
                    }
                    // Port number and mode of entry are always written, falling back to an empty
                    // string and 0 when null.
                    PrefsRegistry.prefs.setPortNumber(if (user.portNo != null) user.portNo!! else "")
                    var modeOfEntry = 0
                    if (user.modeOfEntry != null) {
                        modeOfEntry = user.modeOfEntry!!
                    }
                    PrefsRegistry.prefs.setModeOfEntry(modeOfEntry)
                    // Only gender 1 stores true, and 0, 2 or any other value stores false.
                    PrefsRegistry.prefs.setMale(user.gender == 1)
                    self.userResult.postValue(userResult)
                } else {
                    self.handleError(userResult, WebConstant.WebServiceTaskId.GET_USER_DETAILS.taskId)
                }
            }
            5 -> {
                val errorUserResult = result as Throwable
                val errorCodeManager = ErrorCodeManager()
                errorCodeManager.errorCode = if (errorUserResult is SocketTimeoutException) WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.status else if (errorUserResult is HttpException) errorUserResult.code() else WebConstant.Status.CODE_UNEXPECTED_ERROR.status
                errorCodeManager.taskId = WebConstant.WebServiceTaskId.GET_USER_DETAILS.taskId
                self.errorLiveData.postValue(errorCodeManager)
            }
            6 -> {
                val errorUpdateUserResult = result as Throwable
                val errorCodeManager = ErrorCodeManager()
                errorCodeManager.errorCode = if (errorUpdateUserResult is SocketTimeoutException) WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.status else if (errorUpdateUserResult is HttpException) errorUpdateUserResult.code() else WebConstant.Status.CODE_UNEXPECTED_ERROR.status
                errorCodeManager.taskId = WebConstant.WebServiceTaskId.UPDATE_USER_DETAILS.taskId
                self.errorLiveData.postValue(errorCodeManager)
            }
            7 -> {
                val throwable = result as Throwable
                // An EventBus ProfileImageEvent carrying an empty string and false is posted
                // before the error LiveData, so its subscribers hear of the failure as well.
                EventBus.getDefault().post(ProfileImageEvent("", false))
                val errorCodeManager = ErrorCodeManager()
                errorCodeManager.errorCode = if (throwable is SocketTimeoutException) {
                    WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.status
                } else if (throwable is HttpException) {
                    if (BuildConfig.DEBUG) Log.d("ALIV", "Error Code ${throwable.code()}")
                    throwable.code()
                } else {
                    WebConstant.Status.CODE_UNEXPECTED_ERROR.status
                }
                errorCodeManager.taskId = WebConstant.WebServiceTaskId.IMAGE_UPLOAD.taskId
                self.errorLiveData.postValue(errorCodeManager)
            }
            8 -> {
                val logoutResult = result as WebServiceResponse.successMessageResponse
                if (logoutResult.status) {
                    (self.logoutResult as MutableLiveData<WebServiceResponse.successMessageResponse>).postValue(logoutResult)
                } else {
                    self.handleError(logoutResult, WebConstant.WebServiceTaskId.LOGOUT.taskId)
                }
            }
            9 -> {
                val errorLogoutResult = result as Throwable
                val errorCodeManager = ErrorCodeManager()
                errorCodeManager.errorCode = if (errorLogoutResult is SocketTimeoutException) WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.status else if (errorLogoutResult is HttpException) errorLogoutResult.code() else WebConstant.Status.CODE_UNEXPECTED_ERROR.status
                errorCodeManager.taskId = WebConstant.WebServiceTaskId.LOGOUT.taskId
                self.errorLiveData.postValue(errorCodeManager)
            }
            10 -> {
                val refreshTokenResult = result as WebServiceResponse.GetRefreshTokenResponse
                // Only a true status stores the new token, but the response is posted to
                // refreshTokenResult either way and handleError is never called, so observers must
                // check the status themselves.
                if (refreshTokenResult.status) {
                    PrefsRegistry.prefs.setToken(refreshTokenResult.data.userToken)
                }
                self.refreshTokenResult.postValue(refreshTokenResult)
            }
            else -> {
                // Reached for 11 and above, for negative values and for any other number not
                // listed, all of which are handled as refresh-token failures.
                val errorRefreshTokenResult = result as Throwable
                val errorCodeManager = ErrorCodeManager()
                errorCodeManager.errorCode = if (errorRefreshTokenResult is SocketTimeoutException) WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.status else if (errorRefreshTokenResult is HttpException) errorRefreshTokenResult.code() else WebConstant.Status.CODE_UNEXPECTED_ERROR.status
                errorCodeManager.taskId = WebConstant.WebServiceTaskId.REFRESH_TOKEN.taskId
                self.errorLiveData.postValue(errorCodeManager)
            }
        }
    }

    /**
     * The constructor parameters are copied into the private fields here, and case never changes
     * after construction.
     */
    init {
        this.case = case
        this.self = self
    }
}
