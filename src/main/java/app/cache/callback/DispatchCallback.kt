package app.cache.callback

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.bririza.discovermaps.network.ResponseBase
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.home.view.MainActivity
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.Objects
import app.prefs.PrefsRegistry
import retrofit2.HttpException

// kind selects which behaviour each callback method runs
class DispatchCallback(@JvmField val kind: Int) :
    MapSnapshotter.ErrorHandler, Consumer<Any>, Function<Any, Any>,
    TabLayoutMediator.TabConfigurationStrategy {

    companion object {
        @JvmField val TYPE_0 = DispatchCallback(0)
        @JvmField val TYPE_1 = DispatchCallback(1)
        @JvmField val TYPE_2 = DispatchCallback(2)
        @JvmField val TYPE_3 = DispatchCallback(3)
        @JvmField val TYPE_4 = DispatchCallback(4)
        @JvmField val TYPE_5 = DispatchCallback(5)
        @JvmField val TYPE_6 = DispatchCallback(6)
        @JvmField val TYPE_7 = DispatchCallback(7)
        @JvmField val TYPE_8 = DispatchCallback(8)
        @JvmField val TYPE_9 = DispatchCallback(9)
        @JvmField val TYPE_10 = DispatchCallback(10)
        @JvmField val TYPE_11 = DispatchCallback(11)
        @JvmField val TYPE_12 = DispatchCallback(12)
        @JvmField val TYPE_13 = DispatchCallback(13)
        @JvmField val TYPE_14 = DispatchCallback(14)
        @JvmField val TYPE_15 = DispatchCallback(15)
        @JvmField val TYPE_16 = DispatchCallback(16)
    }


    override fun accept(value: Any) {
        when (kind) {
            9 -> {
                val error = value as Throwable?
                return
            }
            11 -> {
            }
            12 -> {
                val error = value as Throwable?
            }
            14 -> {
                val error = value as Throwable?
                var status: Int
                val errorCodeManager = ErrorCodeManager()
                // A null error falls to the else branch and is reported as an unexpected error; an
                // HTTP failure keeps its own response code.
                when (error) {
                    is SocketTimeoutException -> {
                        status = WebConstant.Status.CODE_UNABLE_TO_CONNECT_TO_SERVER.status
                    }
                    is HttpException -> {
                        status = error.code()
                    }
                    else -> {
                        status = WebConstant.Status.CODE_UNEXPECTED_ERROR.status
                    }
                }
                errorCodeManager.errorCode = status
                errorCodeManager.taskId = WebConstant.WebServiceTaskId.GET_USER_DETAILS.taskId
                return
            }
            15 -> {
                val response = value as WebServiceResponse.successMessageResponse
                // Kind 15 only ever sets the logged-out flag to true; a false status leaves the
                // stored value unchanged.
                if (response.status) {
                    PrefsRegistry.stateHolder.setLoggedIn(false)
                }
            }
            else -> {
                // Every kind not matched above lands here and stores the status as given, so a
                // false status overwrites the flag.
                val response: ResponseBase = value as WebServiceResponse.successMessageResponse
                PrefsRegistry.stateHolder.setLoggedIn(!response.status)
            }
        }
    }

    override fun apply(value: Any): Any {
        when (kind) {
            2 -> {
                val cursor = value as Cursor
                val arrayList = ArrayList<ByteArray>()
                var totalSize = 0
                // Rows are gathered first so the total length is known before one output array is
                // allocated; an empty cursor yields a zero-length array.
                while (cursor.moveToNext()) {
                    val chunk: ByteArray = cursor.getBlob(0)
                    arrayList.add(chunk)
                    totalSize += chunk.size
                }
                // Chunks are joined in cursor order, e.g. blobs of 3 and 5 bytes give an 8-byte
                // array with the second starting at offset 3.
                val blob = ByteArray(totalSize)
                var offset = 0
                for (index in arrayList.indices) {
                    val part: ByteArray = arrayList[index]
                    System.arraycopy(part, 0, blob, offset, part.size)
                    offset += part.size
                }
                return blob
            }
            else -> {
                // Any kind other than 1, 2 and 7 expects a HashMap here.
                val map = value as HashMap<*, *>
                return Observable.just(map)
            }
        }
    }

    override fun onError(error: String) {
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val backPressCount = MainActivity.backPressCount
        // Tabs ignore taps, whatever their position.
        tab.view.isClickable = false
    }
}
