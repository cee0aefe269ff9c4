package app.destination.download

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dialogs.OnceValue
import com.bririza.discovermaps.network.ResponseBase
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import retrofit2.HttpException
import java.net.SocketTimeoutException
import app.callbacks.MapStateListener as DownloadProgressListener

/**
 * Base of the sync tasks: the download entry point and the error reporting they share.
 */
abstract class BaseSyncTask : ViewModel() {

    @JvmField val errorLiveData = MutableLiveData<OnceValue<ErrorCodeManager>>()

    /** The last error of a download step, read by the step that reports it. */
    @JvmField var errorCodeManager: ErrorCodeManager? = null

    open fun doDownload(
        destinationId: Int?,
        listener: DownloadProgressListener,
        isDestinationUpdated: Boolean,
        previousVersion: Int,
        connectionMethod: String?, versionId: String?, model3dRequired: Boolean
    ) {
    }

    /** Maps a failed call to the error code that the screens show for the given task. */
    fun reportException(throwable: Throwable, taskId: Int): ErrorCodeManager? {
        val errorCodeManager = ErrorCodeManager()
        errorCodeManager.errorCode = if (throwable is SocketTimeoutException) WebConstant.INSTANCE.getERROR_CODE_UNABLE_TO_CONNECT_TO_SERVER() else if (throwable is HttpException) throwable.code() else WebConstant.INSTANCE.getERROR_CODE_UNEXPECTED()
        errorCodeManager.message = throwable.message
        errorCodeManager.taskId = taskId
        return errorCodeManager
    }

    /** The error code of a response that came back with status false. */
    fun errorCodeFromResponse(response: ResponseBase, taskId: Int): ErrorCodeManager {
        val errorCodeManager = ErrorCodeManager()
        errorCodeManager.errorCode = response.errorCode
        errorCodeManager.message = response.message
        errorCodeManager.taskId = taskId
        return errorCodeManager
    }

    fun postError(errorCodeManager: ErrorCodeManager) {
        this.errorCodeManager = errorCodeManager
        errorLiveData.postValue(OnceValue(errorCodeManager))
    }
}
