package port

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager

/**
 * View model of the port picker and the rating dialog: [repository] carries the result of the
 * screen's request and its errors to the screen's observers.
 */
class PortViewModel : ViewModel() {
    val repository = RequestState()

    /** A request's result and the errors that close the screen's progress dialog. */
    class RequestState {
        val portsLiveData = MutableLiveData<Any>()
        private val errors = MutableLiveData<ErrorCodeManager>()

        fun dismissEvents(): LiveData<ErrorCodeManager> = errors
    }
}
