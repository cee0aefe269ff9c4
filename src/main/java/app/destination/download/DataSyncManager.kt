package app.destination.download

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.MutableLiveData
import ba.BaseSyncTask
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.db.entity.Destination
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.ui.destination.model.DestinationModel
import com.bririza.discovermaps.ui.destination.model.DestinationModelWithCategoryType
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import app.sync2.SyncRepository
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import app.callbacks.DownloadProgressListener
import okhttp3.ResponseBody
import app.util2.MediaStorage
import retrofit2.Response
import app.dialogs.Resource
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.locks.ReentrantLock

class DataSyncManager(
    private val database: AppDatabase,
    private val fileRepository: SyncRepository,
    private val appContext: Context
) : BaseSyncTask() {
    private val error = MutableLiveData<Resource<ErrorCodeManager>>()
    val progress = MutableLiveData<Resource<Int>>()

    private val downloadStateLiveData = MutableLiveData<Resource<Boolean>>()
    private val downloadSuccessLiveData = MutableLiveData<Resource<Boolean>>()

    val destinationModelsLiveData = MutableLiveData<Resource<List<DestinationModel>>>()
    val destinationModelsLiveData2 =
        MutableLiveData<Resource<List<DestinationModelWithCategoryType>>>()
    var successState = MutableLiveData<Resource<Boolean>>()
    var downloading = false
    private val destinationList = MutableLiveData<Resource<List<Destination>>>()
    private val downloadState = MutableLiveData<Resource<Boolean>>()
    private val destinationIds = MutableLiveData<Resource<List<Int>>>()
    private val destinationIds2 = MutableLiveData<Resource<List<Int>>>()
    var downloadTask: AsyncTask<WebServiceResponse.GetDestinationResponse, Void, Boolean>? = null

    private val categories = MutableLiveData<Resource<List<Category>>>()
    val categoryDestinations =
        MutableLiveData<Resource<List<DestinationModelWithCategoryType>>>()


    private val disposables = CompositeDisposable()
    private val lock = ReentrantLock()

    companion object {
        @JvmStatic
        fun downloadDestinationFile(
            syncTask: DataSyncManager,
            responseBody: Response<ResponseBody>?,
            content: String,
            destinationObservableBuilder: DestinationObservableBuilder,
            videoFilesSize: Int,
            type: Int,
            tourId: Int = 0,
            hasAttachments: Boolean,
            downloadProgressListener: DownloadProgressListener? = null,
            fileCount: Int = 0
        ) {
            // Reset on every call so that an error from an earlier download does not silence this
            // one's callbacks.
            destinationObservableBuilder.apply { hasErrorOccurred = false }
            val videoFilesDownloadedCount = destinationObservableBuilder.videoFilesDownloaded
            val fileRepository = syncTask.fileRepository
            // Throws NullPointerException on a null response before the lock is taken, so the lock
            // is never left held.
            val response = responseBody!!
            val database = syncTask.database
            val context = syncTask.appContext
            val id = destinationObservableBuilder.destinationId

            // Holds the repository's lock while the file is written and the local video is
            // updated, so these steps never interleave with another call that takes the same lock;
            // the finally below releases it even when an exception escapes.
            fileRepository.lock.lock()
            // The value of this try becomes filesObservable: Observable.just(false) when the body
            // is null or an IOException is caught, otherwise the result of updateLocalVideo.
            val filesObservable = try {
                try {
                    val downloadedFile = MediaStorage.getDestinationFile(context, id, content, tourId)
                    var inputStream: InputStream? = null
                    var outputStream: OutputStream? = null
                    try {
                        val bytes: ResponseBody? = response.body()
                        if (bytes == null) {
                            Observable.just(false)
                        } else {
                            if (downloadedFile.exists()) {
                                downloadedFile.delete()
                            }
                            val buffer = ByteArray(4096)
                            bytes.contentLength()
                            inputStream = bytes.byteStream()
                            outputStream = FileOutputStream(downloadedFile)
                            // copy the response body to the local file
                            while (true) {
                                // read returns -1 at end of stream and may fill only part of the
                                // buffer, so only read bytes are written; a 10000-byte body
                                // arrives as 4096, 4096 and 1808.
                                val read = inputStream.read(buffer)
                                if (read == -1) break
                                outputStream.write(buffer, 0, read)
                            }
                            outputStream.flush()
                            // Tour videos are filed under the destination looked up from tourId;
                            // every other type uses the builder's destinationId.
                            val tourDestinationId =
                                if (type == WebConstant.TOUR_VIDEO_TYPE)
                                    database.tourDao().getToursDestinationId(tourId) else id
                            fileRepository.updateLocalVideo(
                                type,
                                database,
                                content,
                                downloadedFile,
                                tourDestinationId,
                                tourId,
                                context
                            )
                        }
                    } catch (e: IOException) {
                        Observable.just(false)
                    } finally {
                        // Either stream may still be null if opening failed, hence the safe calls.
                        inputStream?.close()
                        outputStream?.close()
                    }
                } catch (e: IOException) {
                    // Catches an IOException from getDestinationFile, which is outside the inner
                    // try.
                    Observable.just(false)
                }
            } finally {
                fileRepository.lock.unlock()
            }


            val disposable = filesObservable.subscribe({
                Log.e(
                    "TAGS",
                    "Successfully downloaded files $type| to DISK| $videoFilesDownloadedCount/$videoFilesSize"
                )
            },

                {
                    // The listener hears an error only while hasErrorOccurred is still false.
                    if (destinationObservableBuilder.hasErrorOccurred.not()) {
                        downloadProgressListener?.onError(it)
                    }

                    Log.e("TAGS", "1${it.message}/${it.cause?.message}")
                },
                {
                    if (destinationObservableBuilder.hasErrorOccurred.not()) {
                        // Disposes every subscription held by syncTask, not just this one.
                        syncTask.disposables.clear()

                        downloadProgressListener?.onSuccess(fileCount)
                    }
                }
            )
            // Added after subscribing, so if the observable completes synchronously it is added
            // after the clear above has run.
            syncTask.disposables.add(disposable)
        }
    }
}
