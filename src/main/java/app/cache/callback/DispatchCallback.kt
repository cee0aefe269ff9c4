/*
 * Implements many unrelated callback interfaces in one class; only accept and apply branch on
 * kind, while the other methods behave the same for every instance. The companion holds one shared
 * instance per kind, so a behaviour can be passed around by picking an instance rather than
 * creating one. accept consumes results of web calls, turning a failure into a status code or
 * storing the logged-out flag from a success response. apply converts a value: it joins cursor
 * blobs into one array, serializes a crash report to UTF-8 JSON, wraps a map, or throws a lock
 * timeout. readFileContents and getInstallerName parse or look up values without using kind.
 */
package app.cache.callback

import android.content.Context
import android.database.Cursor
import android.util.Base64
import android.util.JsonReader
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.FirebaseCommonRegistrar
import com.bririza.discovermaps.network.ResponseBase
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.home.view.MainActivity
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.util.Objects
import platform.Handler
import prefs.SPConfig
import reactive.ValueConsumer
import reactive.ValueMapper
import report.CrashReport
import report.FileContents
import resource.Releasable
import retrofit2.HttpException
import sender.ReportSender
import serialization.Tracker
import store.StorageDb
import sync.Sync
import transport.PayloadTransformer
import transport.ScheduleCallback
import video.SurfaceInitializer
import video.VideoSurfaceListener
import wrapper.ValueWrapper

// kind selects which behaviour each callback method runs
class DispatchCallback(@JvmField val kind: Int) :
    ScheduleCallback, StorageDb.Transformer, SurfaceInitializer.CallbackManager, Sync.Callback,
    Handler.Callback, Tracker.Sink, PayloadTransformer, MapSnapshotter.c_2, ValueConsumer, ValueMapper,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * One instance exists for each kind from 0 to 16, and they hold no state besides kind, so the
     * same object can be handed to several callers.
     */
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


    /**
     * Kinds 14 and 15 and the else branch act on the value; kinds 9, 11 and 12 read it and drop
     * it. The else branch requires a successMessageResponse, so any other value type reaching it
     * throws ClassCastException.
     */
    override fun accept(value: Any?) {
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
                // A SocketTimeoutException maps to the cannot-connect status, and an HttpException
                // keeps its own code, so 404 stays 404. Anything else, including a null error,
                // gets the unexpected-error status.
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
                // The status is stored together with the get-user-details task id on the manager
                // created above.
                errorCodeManager.errorCode = status
                errorCodeManager.taskId = WebConstant.WebServiceTaskId.GET_USER_DETAILS.taskId
                return
            }
            15 -> {
                val response = value as WebServiceResponse.successMessageResponse
                // Kind 15 only ever sets the flag to true, so a false status leaves the stored
                // value as it was. The else branch, by contrast, writes the status either way.
                if (response.status) {
                    SPConfig.data.saveUserLoggedOut(true)
                }
            }
            else -> {
                val response: ResponseBase = value as WebServiceResponse.successMessageResponse
                SPConfig.data.saveUserLoggedOut(response.status)
            }
        }
    }

    /**
     * Kind 1 always throws, and kinds 2 and 7 return byte arrays. Every other kind expects a
     * HashMap and returns it wrapped.
     */
    override fun apply(value: Any?): Any {
        when (kind) {
            1 -> {
                val error = value as Throwable?
                val format = StorageDb.payloadFormat
                // The incoming throwable is kept as the cause so the origin of the timeout is not
                // lost.
                throw SynchronizationException("Timed out while trying to acquire the lock.", error)
            }
            2 -> {
                val cursor = value as Cursor
                val format = StorageDb.payloadFormat
                val arrayList = ArrayList<ByteArray>()
                var totalSize = 0
                // The work takes two passes. The first collects each row's first-column blob and
                // sums their sizes so the result is allocated once, and the second copies the
                // chunks back to back. For rows of 3 and 5 bytes, totalSize is 8 and the second
                // chunk starts at offset 3; an empty cursor yields an empty array.
                while (cursor.moveToNext()) {
                    val chunk: ByteArray = cursor.getBlob(0)
                    arrayList.add(chunk)
                    totalSize += chunk.size
                }
                val blob = ByteArray(totalSize)
                var offset = 0
                for (index in arrayList.indices) {
                    val part: ByteArray = arrayList[index]
                    System.arraycopy(part, 0, blob, offset, part.size)
                    offset += part.size
                }
                return blob
            }
            7 -> {
                // The report is rendered to JSON by the sender's shared transform, then encoded as
                // UTF-8 bytes.
                val report = value as CrashReport?
                return ReportSender.jsonTransform.toJson(report).toByteArray(Charset.forName("UTF-8"))
            }
            else -> {
                val map = value as HashMap<*, *>
                return ValueWrapper(map)
            }
        }
    }

    /**
     * This works the same for every kind, but the resource must implement Releasable or the cast
     * throws.
     */
    override fun dispose(resource: Any) {
        val releasable = resource as Releasable
        releasable.release()
    }

    override fun setMode(listener: VideoSurfaceListener.Callback) {
        listener.setState(1)
    }

    override fun onError(error: Exception) {
    }

    /**
     * Reads one JSON object whose keys may come in any order; unknown keys are skipped, and a
     * repeated key keeps its last value. For example, an object with only contents throws "Missing
     * required properties: filename".
     */
    override fun readFileContents(jsonReader: JsonReader): FileContents {
        val encoder = Tracker.encoder
        var filename: String? = null
        var contents: ByteArray? = null
        jsonReader.beginObject()
        while (jsonReader.hasNext()) {
            val nextName = jsonReader.nextName()
            if ("filename" == nextName) {
                filename = jsonReader.nextString()
                Objects.requireNonNull(filename, "Null filename")
            } else if ("contents" == nextName) {
                // The contents arrive as Base64 text and are decoded to raw bytes before being
                // stored.
                contents = Base64.decode(jsonReader.nextString(), 2)
                Objects.requireNonNull(contents, "Null contents")
            } else {
                jsonReader.skipValue()
            }
        }
        jsonReader.endObject()
        var missingProperties = ""
        // Each missing name is appended with a leading space, so when both are absent the message
        // lists both names.
        if (filename == null) {
            missingProperties = missingProperties + " filename"
        }
        if (contents == null) {
            missingProperties = missingProperties + " contents"
        }
        if (missingProperties.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:$missingProperties")
        }
        return FileContents(filename, contents)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val backPressCount = MainActivity.backPressCount
        // Every tab's view is made non-clickable, whatever its position.
        tab.view.isClickable = false
    }

    override fun getInstallerName(context: Any): String {
        val ctx = context as Context
        val installerPackageName = ctx.packageManager.getInstallerPackageName(ctx.packageName)
        // The package manager's installer name is passed through safeValue, and an empty string is
        // returned when no installer is reported.
        return installerPackageName?.let { name -> FirebaseCommonRegistrar.safeValue(name) } ?: ""
    }
}
