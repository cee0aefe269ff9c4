/*
 * Turns paged server responses into Room rows and drives one destination's media download from
 * stage to stage. The save and sync methods share one upsert pattern: find a row by its natural
 * key, delete it when the server flags it deleted, otherwise update it or queue it for one batch
 * insert, and blank any local file path whose remote URL changed. Download state lives in one
 * DestinationObservableBuilder that each stage changes and passes on to an executor task or Rx
 * chain picked by a numeric code. Progress reaches listeners through setPadding, keyed by
 * destination id plus 1000.
 */
package app.destination.download

import android.content.Context
import android.os.AsyncTask
import android.util.Log
import androidx.lifecycle.MutableLiveData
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
import okhttp3.ResponseBody
import app.util2.MediaStorage
import retrofit2.Response
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.locks.ReentrantLock
import android.os.Handler
import android.os.Looper
import app.dialogs.OnceValue
import io.reactivex.internal.functions.Functions
import com.bririza.discovermaps.db.entity.Model3D
import com.bririza.discovermaps.db.entity.Place
import app.storage.DeviceTypeResolver
import app.storage.FcmTokenHandler
import com.bririza.discovermaps.db.entity.MarkerPositionEntity
import com.bririza.discovermaps.db.entity.PlaceAudio
import com.bririza.discovermaps.db.entity.PlaceImage
import com.bririza.discovermaps.network.model.destination.response.DetailAudio
import com.bririza.discovermaps.network.model.destination.response.DetailDatum
import com.bririza.discovermaps.network.model.destination.response.DetailImage
import com.bririza.discovermaps.network.model.destination.response.MarkerPositions
import com.bririza.discovermaps.network.model.destination.response._3DModel
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.db.entity.AdFeature
import com.bririza.discovermaps.db.entity.AdImage
import com.bririza.discovermaps.db.entity.AdVideo
import com.bririza.discovermaps.db.entity.Ads
import com.bririza.discovermaps.network.model.ads.response.AdFeatureData
import com.bririza.discovermaps.network.model.ads.response.AdImageData
import com.bririza.discovermaps.network.model.ads.response.AdPlaceDetails
import com.bririza.discovermaps.network.model.ads.response.AdVideoData
import com.bririza.discovermaps.network.model.ads.response.AdsData
import com.bririza.discovermaps.ui.common.model.CategoryItem
import com.bririza.discovermaps.db.entity.Notification
import com.bririza.discovermaps.db.entity.OfferFeatureEntity
import com.bririza.discovermaps.db.entity.OfferImage
import com.bririza.discovermaps.db.entity.OfferItem
import com.bririza.discovermaps.db.entity.OfferVideoEntity
import com.bririza.discovermaps.db.entity.RetailerAugmentedLogoEntity
import com.bririza.discovermaps.db.entity.RetailerQRCode
import com.bririza.discovermaps.network.model.notification.response.NotificationData
import com.bririza.discovermaps.network.model.qr_code.response.RetailerQRCodeResponse
import com.bririza.discovermaps.ui.offer.model.OfferItemModel
import app.callbacks.MapStateListener
import com.bririza.discovermaps.db.entity.RetailerAvatar as RetailerAvatarEntity
import com.bririza.discovermaps.network.model.destination.response.RetailerAvatar
import executor.ThreadPools
import download.DownloadTask
import com.bririza.discovermaps.db.entity.DepartureDetails
import com.bririza.discovermaps.db.entity.Feature
import com.bririza.discovermaps.db.entity.PlaceVideo
import com.bririza.discovermaps.db.entity.Tour
import com.bririza.discovermaps.db.entity.TourImage
import com.bririza.discovermaps.db.entity.TourVideo
import com.bririza.discovermaps.db.entity.UserReview
import com.bririza.discovermaps.network.model.destination.response.UserReviews
import com.bririza.discovermaps.ui.tour.model.TourListData
import com.bririza.discovermaps.db.entity.Location
import com.bririza.discovermaps.db.entity.WeekSchedules
import android.app.Notification as SystemNotification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.destination.task.DestinationSaveTask
import com.bririza.discovermaps.R
import com.bririza.discovermaps.db.entity.FaqItemEntity
import com.bririza.discovermaps.db.entity.PlaceFeatureEntity
import com.bririza.discovermaps.network.model.destination.response.PlaceFeature
import com.bririza.discovermaps.ui.faq.model.FaqItem
import com.bririza.discovermaps.ui.home.view.MainActivity
import java.util.ArrayList
import java.util.HashMap
import org.jetbrains.anko.doAsync
import com.bririza.discovermaps.network.model.destination.response.Datum
import com.bririza.discovermaps.ui.offer.model.Image
import com.bririza.discovermaps.ui.offer.model.OfferFeature
import com.bririza.discovermaps.ui.offer.model.OfferVideo
import com.bririza.discovermaps.ui.offer.model.PlaceDetail
import com.bririza.discovermaps.ui.tour.model.ExperienceItem
import com.bririza.discovermaps.ui.tour.model.ExperienceVideos
import com.bririza.discovermaps.ui.tour.model.FeatureItem
import app.callbacks.MapStateListener as DownloadProgressListener

/**
 * Writes server sync responses for categories and ads into the Room database and starts audio
 * downloads for a destination. Every write goes through the DAOs of the database passed in.
 *
 * Drives a destination download through its stages on background executors and posts results
 * through one-shot LiveData wrappers. It also keeps local FAQ and place-feature rows in step with
 * server data. Each stage hand-off checks the cancelled destination id in download prefs first, so
 * a cancelled destination stops advancing at its next hand-off.
 *
 * Syncs augmented logos and images for one destination and stores retailer avatars for it. Each
 * step is skipped once the destination matches the cancelled destination id in the preferences.
 *
 * Queues the image and video downloads of a destination; saves fetched tours, user reviews,
 * place videos and tour images into the local database, and starts image downloads.
 *
 * Holds the database, maps network responses onto database entities,
 * and deletes a destination's stored data.
 */
class DataSyncManager(
    @JvmField val database: AppDatabase,
    @JvmField val fileRepository: SyncRepository,
    @JvmField val appContext: Context
) : BaseSyncTask() {
    @JvmField val progress = MutableLiveData<OnceValue<Int>>()

    /**
     * Handed to DestinationSaveTask by startDestinationFetch, together with the database and this
     * manager.
     */
    @JvmField val downloadStateLiveData = MutableLiveData<OnceValue<Boolean>>()
    @JvmField var downloadSuccessLiveData = MutableLiveData<OnceValue<Boolean>>()

    @JvmField val destinationModelsLiveData = MutableLiveData<OnceValue<List<DestinationModel>>>()
    @JvmField val destinationModelsLiveData2 =
        MutableLiveData<OnceValue<List<DestinationModelWithCategoryType>>>()
    @JvmField var successState = MutableLiveData<OnceValue<Boolean>>()
    /**
     * While true, processAudioFiles, loadAugmentLogos and downloadPlaceVideos return without doing
     * anything, so the audio, place video and augmented logo stages stop advancing.
     */
    @JvmField var downloading = false
    @JvmField val destinationsLiveData = MutableLiveData<OnceValue<List<Destination>>>()
    @JvmField val downloadState = MutableLiveData<OnceValue<Boolean>>()
    @JvmField val destinationIds = MutableLiveData<OnceValue<List<Int>>>()
    @JvmField val destinationIds2 = MutableLiveData<OnceValue<List<Int>>>()
    /**
     * Holds the DestinationSaveTask most recently started by startDestinationFetch. A new fetch
     * overwrites the reference without touching the earlier task.
     */
    @JvmField var downloadTask: AsyncTask<Any, Void, Boolean>? = null

    @JvmField val categories = MutableLiveData<OnceValue<List<Category>>>()
    @JvmField val categoryDestinations =
        MutableLiveData<OnceValue<List<DestinationModelWithCategoryType>>>()
    val loadingLiveData : MutableLiveData<OnceValue<Boolean>> = MutableLiveData()
    val destinationIdUpdates : MutableLiveData<OnceValue<List<Int>>> = MutableLiveData()
    val refreshLiveData : MutableLiveData<OnceValue<Boolean>> = MutableLiveData()
    val completedLiveData : MutableLiveData<OnceValue<Boolean>> = MutableLiveData()
    val filteredCategoryDestinations : MutableLiveData<OnceValue<List<DestinationModelWithCategoryType>>> = MutableLiveData()
    @JvmField val retryResponses = MutableLiveData<OnceValue<List<Int>>>()

    /**
     * Collects the Rx subscriptions started by this manager. The completion callback in
     * downloadDestinationFile calls clear() on it, which disposes every subscription still held,
     * not only the one that finished.
     */
    @JvmField val disposables = CompositeDisposable()
    /**
     * Shared by fetchNotifications and loadNotifications so that reading the sync date and
     * subscribing never overlap between them. markDownloadFailed holds this around its
     * read-modify-write of the destination row.
     */
    @JvmField val lock = ReentrantLock()

    companion object {
        // Writes one downloaded video response to its MediaStorage file and records the local path
        // through fileRepository.updateLocalVideo, holding fileRepository.lock for the whole
        // write. The resulting observable is either updateLocalVideo's result or just(false) when
        // the body is missing or an IOException occurs. Its subscriber only logs on next, reports
        // the error through the listener while hasErrorOccurred is false, and on completion
        // reports fileCount for key id + 1000. responseBody must be non-null or the !! throws
        // before anything is written.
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
            // Clears the error flag so this file's failure can reach the listener; both callbacks
            // below check it before notifying.
            destinationObservableBuilder.apply { hasErrorOccurred = false }
            // Read once before the copy, so the success log shows the counter as it was when this
            // call started.
            val videoFilesDownloadedCount = destinationObservableBuilder.videoFilesDownloaded
            val fileRepository = syncTask.fileRepository
            val response = responseBody!!
            val database = syncTask.database
            val context = syncTask.appContext
            val id = destinationObservableBuilder.destinationId

            // Taken before the try and released in the outer finally, so the lock is released on
            // every path, including an exception from updateLocalVideo that is not an IOException
            // and so escapes the catches.
            fileRepository.lock.lock()
            val filesObservable = try {
                try {
                    // The target file is requested with the destination id, the content URL and
                    // tourId; tourId defaults to 0 for videos that do not belong to a tour.
                    val downloadedFile = MediaStorage.Companion.getVideoFile(context, id, content, tourId)
                    var inputStream: InputStream? = null
                    var outputStream: OutputStream? = null
                    try {
                        val bytes: ResponseBody? = response.body()
                        // A response without a body becomes just(false) and no file is created or
                        // deleted.
                        if (bytes == null) {
                            Observable.just(false)
                        } else {
                            if (downloadedFile.exists()) {
                                downloadedFile.delete()
                            }
                            // Copies in chunks of at most 4096 bytes; read returns -1 at end of
                            // stream, which ends the loop. Example: a 10,000-byte body may take
                            // reads of 4096, 4096 and 1808 bytes, then a fourth read returning -1.
                            val buffer = ByteArray(4096)
                            bytes.contentLength()
                            inputStream = bytes.byteStream()
                            outputStream = FileOutputStream(downloadedFile)
                            // copy the response body to the local file
                            while (true) {
                                val read = inputStream.read(buffer)
                                if (read == -1) break
                                outputStream?.write(buffer, 0, read)
                            }
                            // Flushed before the row is updated, so the recorded local file
                            // already holds the whole body.
                            outputStream?.flush()
                            // Tour videos are stored under their tour's destination, looked up
                            // from tourDao by tourId; every other type uses the builder's
                            // destination id.
                            val tourDestinationId =
                                if (type == WebConstant.INSTANCE.getTOUR_VIDEO_TYPE())
                                    database.tourDao().getToursDestinationId(tourId) else id
                            // This call is the last expression of the else branch, so its return
                            // value becomes filesObservable and decides what the subscriber sees.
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
                        // An IOException while copying becomes just(false), which the subscriber
                        // receives as one next value followed by completion.
                        Observable.just(false)
                    } finally {
                        // Both streams are closed whether the copy succeeded or not; they stay
                        // null when the body was missing.
                        inputStream?.close()
                        outputStream?.close()
                    }
                } catch (e: IOException) {
                    Observable.just(false)
                }
            } finally {
                fileRepository.lock.unlock()
            }


            // onNext only logs the counters; progress is reported on completion instead.
            val disposable = filesObservable.subscribe({
                Log.e(
                    "TAGS",
                    "Successfully downloaded files $type| to DISK| $videoFilesDownloadedCount/$videoFilesSize"
                )
            },

                {
                    // The listener is told only while hasErrorOccurred is false; reportException
                    // must return non-null and the builder must carry a destination id, or the !!
                    // throws inside the error callback.
                    if (destinationObservableBuilder.hasErrorOccurred.not()) {
                        downloadProgressListener?.onError(syncTask.reportException(it, WebConstant.WebServiceTaskId.GET_DESTINATION_DETAILS_DOWNLOAD.taskId)!!, id!!)
                    }

                    Log.e("TAGS", "1${it.message}/${it.cause?.message}")
                },
                {
                    if (destinationObservableBuilder.hasErrorOccurred.not()) {
                        // clear() disposes every subscription in the shared CompositeDisposable,
                        // which stops any other download chain of this manager that is still
                        // running.
                        syncTask.disposables.clear()

                        // Reports fileCount as the progress value for key destination id + 1000,
                        // the same key scheme the stage handlers use.
                        downloadProgressListener?.setPadding(fileCount, id!! + 1000)
                    }
                }
            )
            // Kept in the composite so a later clear() or dispose can stop this chain while it is
            // still running.
            syncTask.disposables.add(disposable)
        }
        // Applies one page of place details. Places the server flags deleted are removed together
        // with every child table keyed by that place; the rest are mapped into Place rows that are
        // updated in place or batch-inserted, and each place's videos, features, reviews, marker
        // positions, avatars, audios, images, 3D models and week schedules are saved alongside. It
        // returns a builder for the next stage even when status is false or saving failed,
        // carrying the kept place ids, the page index i and the sync dates passed in.
        @JvmStatic
        @JvmOverloads
        fun savePlacesAndDetails(
            manager: DataSyncManager,
            response: WebServiceResponse.GetDetailsByDestinationResponse,
            i: Int,
            offerLastSyncDate: String? = null,
            reviewLastSyncDate: String? = null,
            qrCodeLastSyncDate: String? = null,
            adsLastSyncDate: String? = null
        )
                : Observable<DestinationObservableBuilder> { with(manager) {
            // Collects the id of each non-deleted datum as soon as its mapping starts, before its
            // child rows are saved; it becomes builder.placeId for loadModel3Ds.
            val updatePlaceId = ArrayList<Int>()
            try {
                if (response.status) {
                    // Destination id of the last non-deleted place mapped so far, starting at 0.
                    // syncPlaceFeatures falls back to it when a datum has no destinationId, and
                    // since it is updated after that call, the fallback is the previous place's
                    // destination, or 0 for the first place.
                    var lastIndex: Int
                    var featureIds = response.data

                    var builder = ArrayList<Place>()
                    var isurl: Boolean
                    var place: Place? = null
                    lastIndex = 0
                    val iter = featureIds?.data?.iterator()
                    try {
                        while (iter?.hasNext() == true) {
                            val datum = iter.next()

                            val cond = datum?.isdeleted

                            // Only a flag of exactly 1 deletes; 0, null or any other value is
                            // treated as an upsert.
                            if (cond == 1) {
                                // Nothing is removed when the place is not stored locally.
                                val placeFrmDb = database.placeDao().getPlaceById(datum!!.placeId)
                                if (placeFrmDb != null) {
                                    // Every table keyed by place and destination is cleared for
                                    // this place before the place row itself, using the stored
                                    // row's ids rather than the response's.
                                    database.adsDao().deleteAdsByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)

                                    database.departureDetailsDao().deleteDepartureDetailsByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.featureDao().deleteFeatureByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.model3DDao().deleteModel3DDaoByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.offerItemDao().deleteOfferItemByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.placeAudioDao().deletePlaceAudioByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.placeImageDao().deletePlaceImageByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.placeVideoDao().deletePlaceVideoByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.placeFeatureDao().deletePlaceFeatureByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.tourDao().deleteTourByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.tourImageDao().deleteTourImageByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.tourVideoDao().deleteTourVideoByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    // Only place reviews are removed here; tour reviews carry a
                                    // different review type.
                                    database.userReviewDao().deleteUserReviewByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId,WebConstant.ReviewType.PLACES_REVIEW.type)
                                    database.weekScheduleDao().deleteWeekSchedulesByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)


                                    database.retailerAvatarDao().deleteRetailerAvatarByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    // This DAO takes the destination id before the place id, the
                                    // reverse order of the calls above.
                                    database.retailerAugmentedLogoDao().deleteRetailerAugmentedLogoEntityByDestinationIdAndPlaceId(placeFrmDb.destinationId,placeFrmDb.placeId)

                                    database.placeDao().deletePlaceByPlaceId(placeFrmDb.placeId)
                                }
                            } else {
                                place = Place()
                                // placeId!! throws on a datum without an id; the exception reaches
                                // the catch around the loop, which stops the remaining places and
                                // skips the batch insert below.
                                place.placeId = datum!!.placeId
                                updatePlaceId.add(datum.placeId!!)
                                place.city = datum.city
                                place.name = datum.name
                                place.email = datum.email
                                place.price = datum.price
                                place.state = datum.state
                                place.island = datum.island
                                // Videos are saved before the place row is written, reading only
                                // the datum.
                                savePlaceVideos(datum)
                                place.address = datum.address
                                place.country = datum.country
                                val feature = datum.feature
                                feature?.let {
                                    // Feature sync runs here, before the place row is updated or
                                    // queued, unlike the audio, image, model and schedule savers
                                    // below.
                                    syncPlaceFeatures(it.filterNotNull(), datum.destinationId ?: lastIndex)
                                }
                                place.website = datum.website
                                place.featured =
                                    datum.featured == 1
                                place.latitude = datum.latitude
                                place.donateUrl = datum.donateUrl
                                place.qRCode = datum.qRCode
                                place.isDeleted = datum.isdeleted == 1
                                place.longitude = datum.longitude
                                place.statusId = datum.statusId
                                place.categoryId = datum.categoryId
                                place.interestId = datum.interestId
                                place.rotation_x = datum.rotationX
                                place.rotation_y = datum.rotationY
                                place.phoneNumber = datum.phoneNumber
                                // Place reviews are stored with tourId 0 and the place review
                                // type.
                                saveUserReviews(
                                    datum.userReviews,
                                    datum.destinationId,
                                    datum.placeId!!,
                                    WebConstant.ReviewType.PLACES_REVIEW.type,
                                    0
                                )
                                // The place id is passed as saveMarkerPositions' type argument,
                                // which mapMarkerPosition stores as the row's placeId.
                                saveMarkerPositions(
                                    datum.markerPositions?.filterNotNull(),
                                    datum.destinationId,
                                    datum.placeId!!
                                )
                                place.companyLogo = datum.companyLogo

                                place.destinationId = datum.destinationId
                                // Throws when the datum has no destinationId, ending the loop in
                                // the same way as a missing place id.
                                lastIndex = place.destinationId!!

                                place.isBoosterActive = datum.isBoosterActive == 1

                                place.longDescription = datum.longDescription
                                place.referenceOffsetX = datum.referenceOffsetX
                                place.referenceOffsetY = datum.referenceOffsetY
                                place.shortDescription = datum.shortDescription
                                place.totalReviewcount = datum.totalReviewCount?.totalReviewCount
                                place.userRating = datum.userRating?.rating
                                place.augmentedLogForAndroid =
                                    datum.augmentedLogForAndroid
                                place.retailerLogoForAndroid =
                                    datum.retailerLogoForAndroid

                                // Null entries are dropped before saving; a null list reaches
                                // saveRetailerAvatars as null and saves nothing.
                                saveRetailerAvatars(
                                    datum.retailerAvatar?.filterNotNull()?.toMutableList(),
                                    datum.destinationId,
                                    datum.placeId!!
                                )

                                // A stored row whose placeId is 0 counts as missing, so the place
                                // is queued for insert instead of updated.
                                val placeDb =
                                    database.placeDao().getPlaceById(datum.placeId)
                                if (placeDb != null && placeDb.placeId != 0) {
                                    try {
                                        // Example: stored logo a.png with incoming a.png keeps
                                        // companyLogoLocal; incoming b.png blanks it. The three
                                        // checks below apply the same rule to their own file.
                                        isurl = placeDb.companyLogo == place.companyLogo
                                        if (!isurl) {
                                            place.companyLogoLocal = ""
                                        } else {
                                            place.companyLogoLocal = placeDb.companyLogoLocal
                                        }
                                        // A stored local copy is kept only while the remote file is unchanged.
                                        if (placeDb.augmentedLogForAndroid != place.augmentedLogForAndroid) {
                                            place.localAugmentedLogForAndroid = ""
                                        } else {
                                            place.localAugmentedLogForAndroid =
                                                placeDb.localAugmentedLogForAndroid
                                        }
                                        if (placeDb.retailerLogoForAndroid != place.retailerLogoForAndroid) {
                                            place.localRetailerLogoForAndroid = ""
                                        } else {
                                            place.localRetailerLogoForAndroid =
                                                placeDb.localRetailerLogoForAndroid
                                        }
                                        // The QR code image gets the same comparison, blanking
                                        // localQRCode when the remote file changed.
                                        if (placeDb.qRCode != place.qRCode) {
                                            place.localQRCode =""
                                        } else {
                                            place.localQRCode = placeDb.localQRCode
                                        }
                                    } catch (e: Exception) {
                                        // The place is updated even when the local copies could not be carried over.
                                    }
                                    database.placeDao().updatePlace(place)
                                } else {
                                    // New places are inserted in one batch after the loop, so
                                    // their child rows below are written before the place row
                                    // exists.
                                    builder.add(place)
                                }

                                // These run for updated and new places alike, after the place row
                                // has been updated or queued.
                                saveAudios(datum)
                                saveImages(datum)
                                save3DModels(datum)
                                saveWeekSchedules(datum)
                            }
                        }
                        // Reached only when the whole loop finished; an exception inside the loop
                        // jumps past it to the outer catch.
                        if (builder.isNotEmpty()) {
                            try {
                                // An insert failure is swallowed here, separately from failures
                                // inside the loop.
                                database.placeDao().insertAllPlaces(builder)
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                    } catch (e: Exception) {
                        AppLogsUtils.logErrorMessage("Places db ${e.message}")
                    }
                    response.data?.total?.toInt() ?: 0
                }
            } catch (e: Exception) {
                "Places db ".plus(e.message)
            }

            // Built whatever happened above, so the download continues with the next stage even
            // after a failed save.
            val destinationObservableBuilder = DestinationObservableBuilder()
            // Empty when every datum on the page was deleted or the first one failed.
            destinationObservableBuilder.placeId = updatePlaceId
            destinationObservableBuilder.ind = i
            // Taken from the first datum even when that datum was a deletion; null when the page
            // holds no data.
            destinationObservableBuilder.destinationId =
                response.data?.data?.getOrNull(0)?.destinationId
            destinationObservableBuilder.totalPages = response.data?.total
            destinationObservableBuilder.placeListLastSyncDate = response.data?.lastSyncDate
            destinationObservableBuilder.tourListLastSyncDate = reviewLastSyncDate
            destinationObservableBuilder.offerListLastSyncDate = offerLastSyncDate
            destinationObservableBuilder.qrCodeLastSyncDate = qrCodeLastSyncDate
            destinationObservableBuilder.adsLastSyncDate = adsLastSyncDate

            return Observable.just(destinationObservableBuilder)
        } }


        // Runs DownloadTask with the given stage number on the shared background executor. When
        // ThreadPools.backgroundExecutor is null the call does nothing and the download does not
        // advance.
        @JvmStatic
        fun startDownloadTask(
            manager: DataSyncManager,
            builder: DestinationObservableBuilder,
            downloadProgressListener: DownloadProgressListener?,
            number: Int
        ) {
            ThreadPools.backgroundExecutor?.execute(DownloadTask(builder, manager, downloadProgressListener, number))

        }
    }

    /**
     * Downloads the pending videos of one type or, when none are pending for that type, moves
     * straight to the next video source. The chain order is place videos, tour videos, offer
     * videos, retailer avatar videos, the destination's own avatar video, then augmented logos;
     * any other type jumps to augmented logos. index is the running file total passed on to
     * DownloadChainMapper.
     */
    fun downloadVideos(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?,
        index: Int,
        videoType: Int
    ) {
        // Holds the builder's destination id despite its name; a null id always passes the guard.
        val filesNotPresentSize = builder.destinationId
        val currentDestinationId = PrefsRegistry.stateHolder.getCurrentClearDestinationId()
        if (filesNotPresentSize == null || filesNotPresentSize != currentDestinationId) {

            // Requires both a non-empty map and an entry for this type; a missing entry takes the
            // fall-through branch below.
            if (builder.videoFilesNotPresent.isNotEmpty()&&builder.videoFilesNotPresent.get(videoType)!=null) {
                builder.hasErrorOccurred = false

                // Each entry maps an owner id to its URL list; STEP_9 and DownloadChainMapper with
                // stage code 5 turn them into downloads. Errors go to DownloadResultHandler code
                // 10 and completion to DestinationDownloadTask4, which receives the video type.
                val disposable1 = Observable.fromIterable((builder.videoFilesNotPresent[videoType] as HashMap<Int, Any>).entries)
                    .flatMap(FcmTokenHandler.STEP_9)
                    .flatMap(DownloadChainMapper(this, builder, index, downloadProgressListener, videoType, 5))
                    .subscribe(
                        Functions.emptyConsumer(),
                        DownloadResultHandler(builder, downloadProgressListener, this, 10),
                        DestinationDownloadTask4(builder, videoType, this, downloadProgressListener, 5),
                        Functions.emptyConsumer()
                    )


                    disposables.add(disposable1)


            } else {
                // Each branch resets videoFilesDownloaded so the next video type counts from zero.
                if (videoType == WebConstant.INSTANCE.getPLACES_VIDEO_TYPE()) {
                    builder.videoFilesDownloaded=0
                    downloadTourVideos(builder, downloadProgressListener)

                } else if (videoType == WebConstant.INSTANCE.getTOUR_VIDEO_TYPE()) {
                    builder.videoFilesDownloaded=0
                    loadOfferVideos(builder, downloadProgressListener)

                } else if (videoType == WebConstant.INSTANCE.getOFFER_VIDEO_TYPE()) {
                    builder.videoFilesDownloaded=0
                    loadRetailerAvatarVideos(builder, downloadProgressListener)

                } else if (videoType == WebConstant.INSTANCE.getPLACES_AVATAR_VIDEO_TYPE()) {
                    builder.videoFilesDownloaded=0
                    loadAvatarVideo(builder, downloadProgressListener)

                } else {
                    loadAugmentLogos(builder, downloadProgressListener)
                }

            }

        }
    }


    /**
     * Ends the FAQ stage: resets the page index to 1 and launches details task 0 on the background
     * executor when one exists.
     */
    fun onFaqDownloadCompleted(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?
    ) {
        "Download:".plus(builder.destinationId).plus(":FAQ download completed")
        // ind is the page counter the next stage reads, so each stage hand-off sets it back to 1.
        builder.ind = 1

        ThreadPools.backgroundExecutor?.let {
            DetailsExecutorLauncher.launchDetailsTask(this, builder, downloadProgressListener, 0, it)
        }


    }

    /**
     * Requests the first file in filesNotPresentValues and chains its response into
     * FileDownloadHandler code 12; results go to handler code 13 and errors to
     * DeviceTypeResolver.STEP_11. requestFile must return non-null or the !! throws, and a null
     * list passes null as the request. Nothing starts for the destination matching
     * getCurrentClearDestinationId.
     */
    fun downloadFilesNotPresent(builder: DestinationObservableBuilder) {


        val filesNotPresentSize = builder.destinationId
        val currentDestinationId = PrefsRegistry.stateHolder.getCurrentClearDestinationId()
        if (filesNotPresentSize == null || filesNotPresentSize != currentDestinationId) {
            disposables.add(
                fileRepository.requestFile(builder.filesNotPresentValues?.get(0))!!
                    .flatMap(FileDownloadHandler(this, builder, 12))
                    .subscribe(
                        FileDownloadHandler(builder, this, 13),
                        DeviceTypeResolver.STEP_11,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
            )
        }
    }
    /**
     * Without a listener the work moves to DestinationDownloadTask3 code 7 on the background
     * executor. With one, progress covers all TOTAL_API_CALLS stages at page ind: with ind 1 it is
     * 100/T times T, which is 100 up to float rounding, and posts DestinationDownloadTask3 code 4
     * to the main thread; any other value goes to setPadding truncated to an Int.
     */
    fun reportDownloadProgress(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?
    ) {

        if (downloadProgressListener == null) {
            ThreadPools.backgroundExecutor?.execute(
                DestinationDownloadTask3(
                    this,
                    builder,
                    7
                )
            )
        } else {
            val data: HashMap<Int, Float> = updateProgressMap(
                builder.ind!!,
                0,
                DestinationIdUtil.requireDestinationId(builder),
                WebConstant.INSTANCE.getTOTAL_API_CALLS()
            )

            data.keys.forEach {
                // Exact float comparison: only a value equal to 100.0f counts as finished.
                if (data[it] == 100.0f) {
                    Handler(Looper.getMainLooper()).post(
                        DestinationDownloadTask3(
                            builder,
                            this,
                            4
                        )
                    )
                } else {
                    downloadProgressListener.setPadding(data[it]!!.toInt(), it + 1000)
                }
            }
        }


    }

    /**
     * Ends the notifications stage by resetting ind to 1 and running DownloadTask stage 1 on the
     * background executor.
     */
    fun onNotificationsDownloadCompleted(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?
    ) {

        "Download:".plus(builder.destinationId).plus(":Notifications download completed")


        builder.ind = 1

        ThreadPools.backgroundExecutor?.execute(DownloadTask(builder, this, downloadProgressListener, 1))

    }

    /**
     * Loads the stored 3D models of each id in builder.placeId, one inner list per place in the
     * same order, and stores them in builder.model3Ds. A null placeId list leaves an empty outer
     * list; a non-empty one needs destinationId or the !! throws. Example: placeId [4, 9] gives
     * [models of 4, models of 9].
     */
    fun loadModel3Ds(builder: DestinationObservableBuilder): Observable<DestinationObservableBuilder> {
        val model3Ds = ArrayList<List<Model3D>>()
        builder.placeId?.forEach {
            model3Ds.add(database.model3DDao().getModel3DByPlaceIdForFile(it, builder.destinationId!!))
        }
        builder.model3Ds = model3Ds
        return Observable.just(builder)

    }

    /**
     * Ends the QR code stage: with ind 1 and page 0 the reported progress is five stage steps, 5 ×
     * 100/TOTAL_API_CALLS, sent to setPadding with key destination id + 1000; then
     * DestinationObservableRunnable code 3 runs on the background executor. Example: with 20 total
     * calls this reports 25.
     */
    fun onQrCodeDownloadCompleted(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener
    ) {
        "Download:".plus(builder.destinationId).plus(" : QRCode download completed")

        builder.ind = 1
        val data: HashMap<Int, Float> = updateProgressMap(
            builder.ind!!,
            0,
            builder.destinationId!!,
            5
        )
        data.keys.forEach {
            downloadProgressListener.setPadding(data[it]!!.toInt(), it + 1000)
        }
        ThreadPools.backgroundExecutor?.execute(DestinationObservableRunnable(this, builder, downloadProgressListener, 3))

    }




    /**
     * Starts a full destination download: removes the destination's stored child rows, keeping the
     * destination row with its local paths blanked, together with loading 3D models, and once both
     * succeed starts DownloadTask stage 1. A failure after all retries goes to
     * handleDownloadError.
     */
    override fun doDownload(
        destinationId: Int?,
        listener: DownloadProgressListener,
        isDestinationUpdated: Boolean,
        previousVersion: Int,
        connectionMethod: String?, versionId: String?, model3dRequired: Boolean
    ) {
        // The builder carries the destination through every step of its download.
        val builder = DestinationObservableBuilder()
        builder.destinationId = destinationId

        // deleteDestinationData runs only when the zip subscribes, on the io scheduler given by
        // subscribeOn; toSingleDefault(true) turns its completion into a value the zip can pair.
        val completableObservable = Completable.fromCallable {
            deleteDestinationData(destinationId, true)
        }.observeOn(Schedulers.io())

        // loadModel3Ds runs at once on the calling thread when this line executes; only the
        // deletion waits for subscription. The zip emits once both sides succeed, and retry(3)
        // resubscribes up to three more times on failure, running the deletion again each time.
        loadModel3Ds(builder)
            .zipWith(completableObservable.toSingleDefault(true).toObservable(), { t1, _ -> true })
            .subscribeOn(Schedulers.io())
            .retry(3)
            .subscribe({
                // The download of the destination's files starts with its first step.
                startDownloadTask(this, builder, listener, 1)
            }, { throwable ->
                handleDownloadError(builder, throwable)
            })
            .let { disposables.add(it) }
    }

    /**
     * Ends the tours stage: reports four stage steps of progress (ind 1, page 0) and runs
     * DestinationObservableRunnable code 2. Example: with 20 total calls the listener gets 20 for
     * key destination id + 1000.
     */
    fun onToursDownloadCompleted(
        builder: DestinationObservableBuilder,
        listener: DownloadProgressListener,
    ) {
        AppLogsUtils.logErrorMessage("Download:${builder.destinationId}:Tours download completed")
        builder.ind = 1
        val progressValues: HashMap<Int, Float> =
            this.updateProgressMap(builder.ind!!, 0, builder.destinationId!!, 4)
        for (progressKey in progressValues.keys) {
            val value = progressValues.get(progressKey)
            listener.setPadding(value!!.toInt(), progressKey + 1000)
        }
        ThreadPools.backgroundExecutor?.execute(
            DestinationObservableRunnable(
                this,
                builder,
                listener,
                2
            )
        )
    }

    /**
     * Saves a downloaded 3D model response for the first entry of filesNotPresentValues through
     * fileRepository.saveModel3DFile, retrying up to RETRY_COUNT times; success goes to
     * FileDownloadHandler code 14 and failure to code 15. destinationId must be set or the !!
     * throws before the save starts.
     */
    fun downloadFiles(
        fileResponse: Response<ResponseBody?>?,
        context: Context,
        builder: DestinationObservableBuilder,
        database: AppDatabase?,
        fileUpdated: Boolean
    ) {
        this.disposables.add(
            this.fileRepository.saveModel3DFile(
                fileResponse,
                builder.filesNotPresentValues?.get(0),
                context,
                builder.destinationId!!,
                database,
                fileUpdated
            )
                .retry(WebConstant.INSTANCE.getRETRY_COUNT())
                .subscribe(
                    FileDownloadHandler(builder, this, 14),
                    FileDownloadHandler(this, builder, 15)
                )
        )
    }

    /**
     * Upserts the audio rows of one place: a null or 0 deleted flag keeps the audio, any other
     * value deletes the stored row matched by place, URL and destination. Existing rows keep their
     * id and, when the URL is unchanged, their local path; new ones are inserted in one batch. Any
     * exception, such as a null placeId or destinationId, is logged and ends the method, so queued
     * inserts are lost while earlier updates stay.
     */
    fun saveAudios(response: DetailDatum) {
        try {
            val audios: MutableList<PlaceAudio> = mutableListOf()
            response.audios?.let { audioList ->
                audioList.forEach { audio: DetailAudio? ->
                    val placeAudio: PlaceAudio?
                    if (audio?.isdeleted == 0 || audio?.isdeleted == null) {
                        placeAudio = PlaceAudio()
                        placeAudio.audioUrl = audio?.audioUrl
                        placeAudio.title = audio?.title
                        placeAudio.placeId = audio?.placeId!!
                        audio.isdeleted?.let {
                            placeAudio.isDeleted = it == 1
                        } ?: run { placeAudio.isDeleted = false }
                        placeAudio.destinationId = response.destinationId!!

                        val placeAudioDetails: PlaceAudio? =
                            database.placeAudioDao().getPlaceAudioById(
                                placeAudio.placeId,
                                placeAudio.audioUrl,
                                response.destinationId
                            )
                        // A stored row whose placeId is 0 counts as absent, and the audio is
                        // queued as new.
                        if (placeAudioDetails != null && placeAudioDetails.placeId != 0) {
                            try {
                                placeAudio.localAudioUrl =
                                    if (placeAudioDetails.audioUrl != placeAudio.audioUrl) "" else placeAudioDetails.localAudioUrl
                            } catch (ex: Exception) {
                                // leave the local path unset
                            }
                            // Copies the stored primary key so the update targets the existing
                            // row.
                            placeAudio.id = placeAudioDetails.id
                            database.placeAudioDao().updatePlaceAudio(placeAudio)
                        } else {
                            audios.add(placeAudio)
                        }
                    } else {
                        val placeAudioDetails: PlaceAudio? =
                            database.placeAudioDao().getPlaceAudioById(
                                audio?.placeId,
                                audio?.audioUrl,
                                response.destinationId!!
                            )
                        if (placeAudioDetails != null && placeAudioDetails.placeId != 0) {
                            database.placeAudioDao()
                                .deletePlaceAudioByPlaceImgAndDestination(
                                    audio?.placeId,
                                    audio?.audioUrl,
                                    response.destinationId!!
                                )
                        }
                    }
                }
            }
            if (audios.isNotEmpty()) {
                database.placeAudioDao().insertAllPlaceAudio(audios)
            }
        } catch (ex: Exception) {
            AppLogsUtils.logErrorMessage("Place Audio db ${ex.message}")
        }
    }

    /**
     * Works like saveAudios for place images: a null or 0 flag keeps, anything else deletes the
     * row matched by place, image URL and destination. Matches are updated with their id and, when
     * the URL is unchanged, their local path, and placeImageId is copied from the response. Any
     * exception ends the method and drops the images queued for insert.
     */
    fun saveImages(response: DetailDatum) {
        try {
            val images: MutableList<PlaceImage> = mutableListOf()
            response.images?.let { imageList ->
                imageList.forEach { image: DetailImage? ->
                    val placeImage: PlaceImage?
                    if (image?.isdeleted == 0 || image?.isdeleted == null) {
                        placeImage = PlaceImage()
                        placeImage.imageurl = image?.imageUrl
                        placeImage.title = image?.title
                        placeImage.placeid = image?.placeId
                        image?.isdeleted?.let {
                            placeImage.isDeleted = it == 1
                        }?:run { placeImage.isDeleted = false }
                        placeImage.destinationId = response.destinationId
                        placeImage.placeImageId = image?.placeImageId

                        val placeImageDetails: PlaceImage? =
                            database.placeImageDao().getPlaceImageById(
                                placeImage.placeid,
                                placeImage.imageurl,
                                response.destinationId
                            )
                        if (placeImageDetails != null && placeImageDetails.placeid != 0) {
                            try {
                                placeImage.localImageUrl =
                                    if (placeImageDetails.imageurl != placeImage.imageurl) "" else placeImageDetails.localImageUrl
                            } catch (ex: Exception) {
                                // leave the local path unset
                            }
                            // Copies the stored primary key so the update targets the existing
                            // row.
                            placeImage.id = placeImageDetails.id
                            database.placeImageDao().updatePlaceImage(placeImage)
                        } else {
                            images.add(placeImage)
                        }
                    } else {
                        val placeImageDetails: PlaceImage? =
                            database.placeImageDao().getPlaceImageById(
                                image?.placeId,
                                image?.imageUrl,
                                response.destinationId!!
                            )
                        if (placeImageDetails != null && placeImageDetails.placeid != 0) {
                            database.placeImageDao()
                                .deletePlaceImageByPlaceImgAndDestination(
                                    image?.placeId,
                                    image?.imageUrl,
                                    response.destinationId!!
                                )
                        }
                    }
                }
            }
            if (images.isNotEmpty()) {
                database.placeImageDao().insertAllPlaceImage(images)
            }
        } catch (ex: Exception) {
            AppLogsUtils.logErrorMessage("Place Image ${ex.message}")
        }
    }

    /**
     * Upserts marker positions, matching each by marker id, type and destination; the type
     * argument is stored as the row's placeId by mapMarkerPosition. Items without an id are
     * skipped. A failure on one item is logged and the rest continue, but the final batch insert
     * has no catch, so its exception reaches the caller.
     */
    fun saveMarkerPositions(
        positions: List<MarkerPositions>?,
        destinationId: Int?,
        type: Int,
    ) {
        val markerPositions: MutableList<MarkerPositionEntity> = mutableListOf()
        positions?.forEach { markerPositionItem ->
            markerPositionItem.id?.let { id ->
                var markerPositionDetails: MarkerPositionEntity? =
                    database.markerPositionDao()
                        .getMarkerPositionByTypePlaceAndDestId(id, type, destinationId)
                try {
                    if (markerPositionDetails != null) {
                        markerPositionDetails = mapMarkerPosition(
                            markerPositionDetails, markerPositionItem, type, destinationId
                        )
                        database.markerPositionDao().updateMarkerPosition(markerPositionDetails)
                    } else {
                        markerPositionDetails = mapMarkerPosition(
                            MarkerPositionEntity(), markerPositionItem, type, destinationId
                        )
                        markerPositions.add(markerPositionDetails)
                    }
                } catch (e: Exception) {
                    AppLogsUtils.logErrorMessage(e.message.toString())
                }
            }
        }

        if (markerPositions.isNotEmpty()) {
            database.markerPositionDao().insertAllMarkerPosition(markerPositions)
        }
    }

    /**
     * Saves a place's 3D models. Each kept model can yield two rows: its main model3D file and,
     * when historyModel3D ends with ".zip", a second non-default row for that file. A null or 0
     * flag keeps; any other value deletes the row matched by place, model file and destination.
     * Example: model a.glb with history a_v1.zip gives rows for a.glb and a_v1.zip.
     */
    fun save3DModels(response: DetailDatum) {
        try {
            val models: MutableList<Model3D> = mutableListOf()
            response._3DModels?.let { modelList ->
                modelList.forEach { model: _3DModel? ->
                    var model3d: Model3D?
                    if (model?.isdeleted == 0 || model?.isdeleted == null) {
                        model3d = Model3D()
                        model3d.thumbnailImage = model!!.thumbnailImage
                        model3d.model3d = model.model3D
                        // placeId and destinationId are required; a null throws and the outer
                        // catch ends the method, dropping queued inserts.
                        model3d.placeId = model.placeId!!
                        model3d.destinationId = response.destinationId!!
                        model.isdeleted?.let {
                            model3d.isDeleted = it == 1
                        }?:run { model3d.isDeleted = false }
                        model.isDefault?.let {
                            model3d.isDefault = it == 1
                        }?:run { model3d.isDefault = false }
                        model3d.rotationY = model.rotationY
                        model3d.placeModelId = model.placeModelId

                        val model3dDetails: Model3D? = database.model3DDao().getModel3DById(
                            model3d.placeId,
                            model3d.model3d,
                            response.destinationId
                        )
                        // A stored row whose placeId is 0 counts as absent; a real match keeps its
                        // local file only while the model file name is unchanged.
                        if (model3dDetails != null && model3dDetails.placeId != 0) {
                            try {
                                model3d.localModel3D =
                                    if (model3dDetails.model3d != model.model3D) "" else model3dDetails.localModel3D
                            } catch (ex: Exception) {
                                // leave the local path unset
                            }
                            database.model3DDao().updateModel3De(model3d)
                        } else {
                            models.add(model3d)
                        }
                    } else {
                        val model3dDetails: Model3D? = database.model3DDao().getModel3DById(
                            model?.placeId,
                            model?.model3D,
                            response.destinationId
                        )
                        if (model3dDetails != null && model3dDetails.placeId != 0) {
                            database.model3DDao().deleteModel3DByPlaceDestinationAndModel(
                                model?.placeId, model?.model3D, response.destinationId
                            )
                        }
                        // Returns from this lambda only, so a deleted model never reaches the
                        // history row below.
                        return@forEach
                    }
                    // Only a history file ending in .zip gets its own row.
                    if (!model.historyModel3D.isNullOrEmpty() && model.historyModel3D!!.endsWith(
                            ".zip"
                        )
                    ) {
                        model3d = Model3D()
                        model3d.thumbnailImage = model.thumbnailImage
                        model3d.model3d = model.historyModel3D
                        model3d.placeId = model.placeId!!
                        model3d.destinationId = response.destinationId!!
                        model.isdeleted?.let {
                            model3d.isDeleted = it == 1
                        }?:run { model3d.isDeleted = false }
                        // The history row is never the default model, whatever the response's
                        // isDefault says.
                        model3d.isDefault = false
                        model3d.rotationY = model.rotationY
                        model3d.placeModelId = model.placeModelId

                        val model3dDetails: Model3D? = database.model3DDao().getModel3DById(
                            model3d.placeId,
                            model3d.model3d,
                            response.destinationId
                        )
                        if (model3dDetails != null && model3dDetails.placeId != 0) {
                            try {
                                model3d.localModel3D =
                                    if (model3dDetails.model3d != model.historyModel3D) "" else model3dDetails.localModel3D
                            } catch (ex: Exception) {
                                // leave the local path unset
                            }
                            database.model3DDao().updateModel3De(model3d)
                        } else {
                            models.add(model3d)
                        }
                    }

                }
            }
            if (models.isNotEmpty()) {
                try {
                    database.model3DDao().insertAllModel3D(models)
                } catch (ex: Exception) {
                    ex.message
                }
            }
        } catch (ex: Exception) {
            AppLogsUtils.logErrorMessage("Model db ${ex.message}")
        }
    }


    private fun logger(message: String) = AppLogsUtils.logErrorMessage(message)

    /**
     * Prepares the place and retailer-avatar audio lists, then for each key of audioFiles moves on
     * towards place videos. It returns at once while downloading is true or the destination equals
     * getCurrentClearDestinationId. Keys with pending audio run a chain that counts one per place
     * entry and calls downloadPlaceVideos on completion or error; place audio with nothing pending
     * runs DownloadTask 16 instead. callBack must be non-null on every path that advances.
     */
    fun processAudioFiles(audioFiles: HashMap<Int, Any>, destinationObservableBuilder: DestinationObservableBuilder, callBack: DownloadProgressListener?) {

        if (destinationObservableBuilder.destinationId == PrefsRegistry.stateHolder.getCurrentClearDestinationId() || downloading)
            return

        var audioMapSize = 0
        val audioFilesToDownload = HashMap<Int, Any>()
        // Everything after the first if also runs for keys that are not audio types, so each key
        // of audioFiles can lead to its own downloadPlaceVideos call.
        audioFiles.keys.forEach { audioFileKey ->
            if (audioFileKey == WebConstant.INSTANCE.getPLACES_AUDIO_TYPE() || audioFileKey == WebConstant.INSTANCE.getPLACES_RETAILER_AVATAR_AUDIO_TYPE()) {
                val audio = audioFiles[audioFileKey] as HashMap<Int, Any>
                // A missing or empty audio map for this key adds nothing to the pending lists.
                if (!audio.isNullOrEmpty()) {
                    logger("Audio key:$audioFileKey")
                    val audioFileList = HashMap<Int, Any>()
                    audio.keys.forEach { placeId ->
                        val list = ArrayList<String>()
                        val al = audio[placeId] as ArrayList<String>
                        al.forEach { urlStr ->
                            list.add(urlStr)
                            logger("Audio key:$placeId, $urlStr")
                        }
                        if (list.isNotEmpty()) {
                            audioFileList[placeId] = list
                            // Counts URLs across places and both audio types. Example: place 3
                            // with two URLs and place 8 with one give 3.
                            audioMapSize += list.size
                        }
                    }
                    if (audioFileList.isNotEmpty()) {
                        audioFilesToDownload[audioFileKey] = audioFileList
                        logger("${audioFileKey}" + " ${audioFileList.size}")
                    }
                }
            }

            logger("audio siz$audioMapSize")
            // Overwritten on each key with the map collected so far, so later keys also see
            // entries added by earlier ones.
            destinationObservableBuilder.audioFilesNotPresent = audioFilesToDownload

            if (destinationObservableBuilder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
                if (!destinationObservableBuilder.audioFilesNotPresent.isNullOrEmpty() && destinationObservableBuilder.audioFilesNotPresent[audioFileKey] != null) {
                    val hashMap = destinationObservableBuilder.audioFilesNotPresent[audioFileKey] as HashMap<Int, Any>
                    // Reset before the chain so an earlier failure does not carry into this one.
                    destinationObservableBuilder.hasErrorOccurred = false
                    if (!hashMap.isNullOrEmpty()) {
                        disposables.add(
                            Observable.fromIterable(hashMap.entries)
                                .map { entry -> entry.key }
                                .map { placeId ->
                                    destinationObservableBuilder.audioFilesDownloaded = destinationObservableBuilder.audioFilesDownloaded + 1
                                    placeId
                                }
                                .subscribe({ }, { error ->
                                    destinationObservableBuilder.hasErrorOccurred = true
                                    destinationObservableBuilder.audioFilesDownloaded = destinationObservableBuilder.audioFilesDownloaded + 1
                                    logger("Exception downloading audio, $error")
                                    downloadPlaceVideos(destinationObservableBuilder, callBack!!)
                                }) { downloadPlaceVideos(destinationObservableBuilder, callBack!!) })
                        // Skips the downloadPlaceVideos call at the end of this iteration, since
                        // the subscription makes it on completion or error.
                        return@forEach
                    }
                    if (audioFileKey == WebConstant.INSTANCE.getPLACES_AUDIO_TYPE()) {
                        destinationObservableBuilder.audioFilesDownloaded = 0
                        // Place audio with nothing pending goes to DownloadTask 16 instead of
                        // place videos; the other audio key falls through to place videos.
                        queueDownloadTaskSixteen(destinationObservableBuilder, callBack!!)
                        return@forEach
                    }
                } else if (audioFileKey == WebConstant.INSTANCE.getPLACES_AUDIO_TYPE()) {
                    destinationObservableBuilder.audioFilesDownloaded = 0
                    queueDownloadTaskSixteen(destinationObservableBuilder, callBack!!)
                    return@forEach
                }

                downloadPlaceVideos(destinationObservableBuilder, callBack!!)
            }
        }
    }

    fun saveCategories(response: WebServiceResponse.GetCategoryResponse) {

        val categoriesList = ArrayList<Category>()
        var category: Category?

        response.data?.data?.forEach { item ->
            if (item.isDeleted == 0) {
                category = database.categoryDao().getCategoryPresentById(item.categoryId)
                if (category != null) {
                    var enablePart: String? = null
                    try {
                        // Icon name with "@3x" inserted before the extension
                        val categoryIconAttr = item.categoryIcon
                        // With no dot indexOf gives -1, substring throws, and the catch blanks the
                        // local icon path.
                        val index = categoryIconAttr.indexOf(".")
                        val part1 = categoryIconAttr.substring(0, index);
                        val part2 = categoryIconAttr.substring(index, categoryIconAttr.length);
                        enablePart = "${part1}@3x$part2";
                    } catch (e: Exception) {
                        category!!.localCategoryIcon = ""
                    }
                    try {
                        // Skipped when the name could not be built, since the catch above already
                        // blanked the path.
                        if (enablePart != null && category!!.categoryIcon != enablePart) {
                            category!!.localCategoryIcon = ""
                        }
                    } catch (e: Exception) {
                    }

                    mapCategory(item, category!!)
                    database.categoryDao().updateCategory(category!!)
                } else {
                    categoriesList.add(mapCategory(item, Category()))
                }
            } else {
                if (database.categoryDao().getCategoryPresentById(item.categoryId) != null) {
                    database.categoryDao().deleteCategoryById(item.categoryId)
                }
            }
        }

        // Called even with an empty list.
        database.categoryDao().insertCategories(categoriesList)
        // The sync date is stored only when the response carries one; otherwise the previous date
        // stays.
        if (response.data?.lastSyncDate != null) {
            PrefsRegistry.syncDates.setCategoriesLastSyncDate(response.data?.lastSyncDate!!)
        }
    }

    fun saveCategory(item: CategoryItem, category: Category): Category {
        category.categoryId = item.categoryId
        category.categoryIcon = item.categoryIcon
        category.categoryName = item.categoryName
        category.isDeleted = item.isDeleted == 1
        return category
    }

    /**
     * Applies an ads response for one destination. Images, videos, features and place details of
     * each ad are handled in separate try blocks, so a failure in one is logged and the others
     * still run. Ads rows, one per ad and place, are inserted together after all ads.
     * advertisementId must be set for kept children, or the !! throws into that block's catch.
     */
    fun saveAds(ads: List<AdsData>?, destinationId: Int) {
        try {
            val adsList = ArrayList<Ads>()

            ads?.forEach { itemData ->
                try {
                    val adsImageList = ArrayList<AdImage>()
                    itemData.image?.forEach { item ->
                        if (item.isDeleted != null && (item.isDeleted == null || item.isDeleted != 0)) {
                            // Images are matched by advertisement, destination, URL and retailer.
                            val adsImageItem = database.adImageDao().getAdImageById(itemData.advertisementId, destinationId, item.adImageUrl, itemData.retailerId)
                            if (adsImageItem != null) {
                                database.adImageDao().deleteAdImage(adsImageItem)
                            }
                        } else {
                            val adImageById = database.adImageDao().getAdImageById(itemData.advertisementId, destinationId, item.adImageUrl, itemData.retailerId)
                            if (adImageById == null) {
                                // New images are collected per ad and inserted once this ad's
                                // image loop ends.
                                adsImageList.add(saveAdImage(item, destinationId, itemData.advertisementId!!, AdImage(), itemData.retailerId))
                            } else {
                                try {
                                    // A changed URL blanks the local copy before saveAdImage
                                    // writes the new URL.
                                    if (adImageById.adImageUrl != item.adImageUrl) {
                                        adImageById.localAdImageUrl = ""
                                    }
                                } catch (e: Exception) {
                                }
                                database.adImageDao().updateAdImage(saveAdImage(item, destinationId, itemData.advertisementId!!, adImageById, itemData.retailerId))
                            }
                        }
                    }
                    if (adsImageList.isNotEmpty()) {
                        database.adImageDao().insertAllAdImages(adsImageList)
                    }
                } catch (e: Exception) {
                    logger("Ad Image" + e.message)
                }

                try {
                    val adsVideoList = ArrayList<AdVideo>()
                    itemData.video?.forEach { item ->

                        if (item.isDeleted != null && (item.isDeleted == null || item.isDeleted != 0)) {
                            val adsVideoItem = database.adVideoDao().getAdVideoById(itemData.advertisementId, destinationId, item.adVideoUrl, itemData.retailerId)
                            if (adsVideoItem != null) {
                                database.adVideoDao().deleteAdVideo(adsVideoItem)
                            }
                        } else {
                            val adVideoById = database.adVideoDao().getAdVideoById(itemData.advertisementId, destinationId, item.adVideoUrl, itemData.retailerId)
                            if (adVideoById != null) {
                                database.adVideoDao().updateAdVideo(saveAdVideo(item, itemData.advertisementId!!, destinationId, adVideoById, itemData.retailerId))
                            } else {
                                adsVideoList.add(saveAdVideo(item, itemData.advertisementId!!, destinationId, AdVideo(), itemData.retailerId))
                            }
                        }
                    }

                    if (adsVideoList.isNotEmpty()) {
                        database.adVideoDao().insertAllAdVideos(adsVideoList)
                    }
                } catch (e: Exception) {
                    logger("Ad Video" + e.message);
                }

                try {
                    val adsFeatureList = ArrayList<AdFeature>()
                    itemData.feature?.forEach { item ->
                        if (item.isdeleted != null && (item.isdeleted == null || item.isdeleted != 0)) {
                            // Features are matched by their date range, advertisement and retailer
                            // rather than by an id of their own.
                            val adsFeatureItem = database.adFeatureDao().getAdFeatureById(destinationId, item.fromDate, item.toDate, itemData.advertisementId, itemData.retailerId)
                            if (adsFeatureItem != null) {
                                database.adFeatureDao().deleteAdFeature(adsFeatureItem)
                            }
                        } else {
                            val adFeatureById = database.adFeatureDao().getAdFeatureById(destinationId, item.fromDate, item.toDate, itemData.advertisementId, itemData.retailerId)
                            if (adFeatureById != null) {
                                database.adFeatureDao().updateAdFeature(saveAdFeature(item, destinationId, itemData.advertisementId!!, adFeatureById, itemData.retailerId))
                            } else {
                                adsFeatureList.add(saveAdFeature(item, destinationId, itemData.advertisementId!!, AdFeature(), itemData.retailerId))
                            }
                        }
                    }
                    if (adsFeatureList.isNotEmpty()) {
                        database.adFeatureDao().insertAllAdFeatures(adsFeatureList)
                    }
                } catch (e: Exception) {
                    logger("Ad Feature" + e.message)
                }

                try {
                    itemData.placeDetails?.forEach { placeDetail ->
                        if (placeDetail.isDeleted == null || placeDetail.isDeleted == 0) {
                            val adsByIdItem = database.adsDao().getAdsById(destinationId, placeDetail.placeId!!, itemData.advertisementId)
                            if (adsByIdItem != null) {
                                try {
                                    // The local logo is blanked when the company logo changed;
                                    // mapAds then writes the new logo.
                                    if (adsByIdItem.companyLogo != itemData.companyLogo) {
                                        adsByIdItem.localCompanyLogo = ""
                                    }
                                } catch (e: Exception) {
                                }
                                database.adsDao().updateAds(mapAds(adsByIdItem, itemData, destinationId, placeDetail))
                            } else {
                                adsList.add(mapAds(Ads(), itemData, destinationId, placeDetail))
                            }
                        } else {
                            // A deleted place detail removes every image, video and feature of the
                            // whole advertisement by its id, then only this place's ad row.
                            database.adImageDao().deleteAdImageById(itemData.advertisementId)
                            database.adVideoDao().deleteAdVideoById(itemData.advertisementId)
                            database.adFeatureDao().deleteAdFeatureById(itemData.advertisementId)

                            val adByIdItem = database.adsDao().getAdsById(destinationId, placeDetail.placeId!!, itemData.advertisementId)
                            if (adByIdItem != null) {
                                database.adsDao().deleteAd(adByIdItem)
                            }
                        }
                    }
                } catch (e: Exception) {
                    logger("Ads Item " + e.message)
                }

            }

            if (adsList.isNotEmpty()) {
                database.adsDao().insertAllAds(adsList)
            }
        } catch (e: Exception) {
            logger("Ads db" + e.message);
        }
    }

    /**
     * Copies ad and place fields onto adsItem. The local logo is blanked only when a non-null new
     * logo differs from the stored one, so a null logo from the server keeps the local path while
     * the logo column becomes null.
     */
    fun saveAd(adsItem: Ads, itemData: AdsData, destinationId: Int, placeDetail: AdPlaceDetails): Ads {
        adsItem.advertisementId = itemData.advertisementId
        adsItem.retailerId = itemData.retailerId
        adsItem.description = itemData.description
        adsItem.isDeleted = itemData.isdeleted == 1
        adsItem.placeId = placeDetail.placeId
        adsItem.categoryId = placeDetail.categoryId
        adsItem.destinationId = destinationId
        if (itemData.companyLogo != null) {
            if (itemData.companyLogo != adsItem.companyLogo) {
                adsItem.localCompanyLogo = ""
            }
        }
        adsItem.companyLogo = itemData.companyLogo
        return adsItem;
    }

    /**
     * Fills an ad video row from the response plus the ids given; used for both updated and new
     * rows.
     */
    private fun saveAdVideo(item: AdVideoData, advertisementId: Int, destinationId: Int, adVideo: AdVideo, retailerId: Int?): AdVideo {
        adVideo.adVideoUrl = item.adVideoUrl
        adVideo.advertisementId = advertisementId
        adVideo.destinationId = destinationId
        adVideo.title = item.title
        adVideo.retailerId = retailerId
        return adVideo
    }

    /**
     * Fills an ad image row from the response plus the ids given; the same fields as mapAdImage.
     */
    fun saveAdImage(item: AdImageData, destinationId: Int, advertisementId: Int, adImage: AdImage, retailerId: Int?): AdImage {
        adImage.adImageUrl = item.adImageUrl
        adImage.advertisementId = advertisementId
        adImage.destinationId = destinationId
        adImage.title = item.title
        adImage.retailerId = retailerId
        return adImage
    }

    /**
     * Sets dates and ids only; unlike mapAdFeature it writes neither boosterId nor the deleted
     * flag.
     */
    fun saveAdFeature(item: AdFeatureData, destinationId: Int, advertisementId: Int, adImage: AdFeature, retailerId: Int?): AdFeature {
        adImage.fromDate = item.fromDate
        adImage.toDate = item.toDate
        adImage.advertisementId = advertisementId
        adImage.destinationId = destinationId
        adImage.retailerId = retailerId
        return adImage
    }


    /**
     * While true, queueImageDownloads returns without doing anything.
     */
    var skipDownloads = false

    /**
     * Sorts pending images by type and starts each type's download. Category, destination and
     * notification types hold plain URL lists and reach downloadImages; company logos and QR codes
     * hold id-to-URL maps that are split into one-entry maps and downloaded at once; the listed
     * place, offer, ads, tour, QR and logo types hold owner-to-URL-list maps and go to
     * downloadImages2. Unknown keys are skipped.
     */
    fun queueImageDownloads(
        imageFiles: HashMap<Int, ArrayList<Any>>,
        destinationObservableBuilder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener
    ) {
        if (destinationObservableBuilder.destinationId == PrefsRegistry.stateHolder.getCurrentClearDestinationId() || skipDownloads)
            return


        val validImages = hashMapOf<Int, ArrayList<Any>>()
        // A running total across keys, so each type's chain receives the count of every type
        // handled so far.
        var imagesToDownload = 0
        for (imgKey in imageFiles.keys) {
            when (imgKey) {
                WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY() -> {
                    if (imageFiles[imgKey].isNullOrEmpty().not()) {
                        val array = arrayListOf<Any>()
                        imageFiles[imgKey]?.forEach {
                            // The cast throws if a category entry is not a String, and the
                            // exception leaves this method.
                            array.add(it as String)
                        }
                        if (array.isEmpty().not()) {
                            imagesToDownload += array.size
                            validImages[WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY()] = array
                        }
                    }
                }
                WebConstant.INSTANCE.getIMAGE_TYPE_DESTINATION() -> {
                    if (imageFiles[imgKey].isNullOrEmpty().not()) {

                        val imgLst = arrayListOf<Any>()
                        imageFiles[imgKey]?.toList()?.let {
                            imgLst.addAll(it)
                        }
                        if (imgLst.isEmpty().not()) {
                            imagesToDownload += imgLst.size
                            validImages[WebConstant.INSTANCE.getIMAGE_TYPE_DESTINATION()] = imgLst
                        }
                    }
                }
                WebConstant.INSTANCE.getIMAGE_TYPE_NOTIFICATION() -> {
                    if (imageFiles[imgKey].isNullOrEmpty().not()) {

                        val imgLst = arrayListOf<Any>()
                        imageFiles[imgKey]?.toList()?.let {
                            imgLst.addAll(it)
                        }
                        if (imgLst.isEmpty().not()) {
                            imagesToDownload += imgLst.size
                            validImages[WebConstant.INSTANCE.getIMAGE_TYPE_NOTIFICATION()] = imgLst
                        }
                    }
                }
                WebConstant.INSTANCE.getPLACES_QR_CODE(),
                WebConstant.INSTANCE.getIMAGE_TYPE_COMPANY_LOGO() -> {
                    if (imageFiles[imgKey].isNullOrEmpty().not()) {

                        val allListImages: ArrayList<Any> = arrayListOf()
                        imageFiles[imgKey]?.map {
                            // Each element is a map; every key becomes its own one-entry map.
                            // Example: {5: a.png, 7: b.png} becomes [{5: a.png}, {7: b.png}] and
                            // adds 2 to imagesToDownload.
                            val imageMap = it as Map<Any, Any?>
                            val imgKey2 = imageMap.keys.iterator()
                            while (imgKey2.hasNext()) {
                                val pos = (imgKey2.next() as Number).toInt()
                                val hashMap = hashMapOf<Int, String>()
                                hashMap[pos] = imageMap[pos].toString()
                                allListImages.add(hashMap)
                            }
                        }
                        if (allListImages.isEmpty().not()) {
                            imagesToDownload += allListImages.size
                            validImages[if (imgKey == WebConstant.INSTANCE.getPLACES_QR_CODE()) WebConstant.INSTANCE.getPLACES_QR_CODE() else WebConstant.INSTANCE.getIMAGE_TYPE_COMPANY_LOGO()] =
                                allListImages
                        }
                    }

                    // Set before the guard, so the chain below reads the list just added.
                    destinationObservableBuilder.imgFilesNotPresent = validImages

                    // Logo and QR code images start downloading right away
                    if (destinationObservableBuilder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
                        destinationObservableBuilder.hasErrorOccurred = false
                        // The list for this type; an absent entry counts as empty, which leads to
                        // the next stage.
                        val logoImages = destinationObservableBuilder.imgFilesNotPresent[imgKey] ?: arrayListOf()
                        if (logoImages.isEmpty().not()) {
                            // Stage code 1 for DownloadChainMapper and DestinationDownloadTask4;
                            // errors go to DownloadResultHandler code 6.
                            val disposable = Observable.fromIterable(logoImages)
                                .flatMap(FcmTokenHandler.STEP_9)
                                .flatMap(
                                    DownloadChainMapper(
                                        this@DataSyncManager,
                                        destinationObservableBuilder,
                                        imagesToDownload,
                                        downloadProgressListener,
                                        imgKey,
                                        1
                                    )
                                )
                                .subscribe(
                                    FcmTokenHandler.NOOP_ACCEPTOR,
                                    DownloadResultHandler(
                                        destinationObservableBuilder,
                                        downloadProgressListener,
                                        this@DataSyncManager,
                                        6
                                    ),
                                    DestinationDownloadTask4(
                                        destinationObservableBuilder,
                                        imgKey,
                                        this@DataSyncManager,
                                        downloadProgressListener,
                                        1
                                    ),
                                    Functions.emptyConsumer()
                                )
                            disposables.add(disposable)
                        } else {
                            destinationObservableBuilder.imgFileDownloaded = 0
                            // With no images, company logos continue at stage five and QR codes at
                            // task 10.
                            if (imgKey == WebConstant.INSTANCE.getIMAGE_TYPE_COMPANY_LOGO()) {
                                queueDownloadStageFive(destinationObservableBuilder, downloadProgressListener)
                            } else {
                                queueDestinationTask10(destinationObservableBuilder, downloadProgressListener)
                            }
                        }
                    }
                    // Skips the downloadImages call at the end of the loop, which serves only the
                    // plain URL types.
                    continue
                }
                else -> {
                    if (imgKey == WebConstant.INSTANCE.getRETAILER_LOGO_IMAGES() ||
                        imgKey == WebConstant.INSTANCE.getMODEL_THUMBNAIL_IMAGES() ||
                        imgKey == WebConstant.INSTANCE.getQR_CODE_IMAGES() ||
                        imgKey == WebConstant.INSTANCE.getTOUR_COMPANY_LOGO_IMAGES() ||
                        imgKey == WebConstant.INSTANCE.getADS_COMPANY_LOGO_IMAGES() ||
                        imgKey == WebConstant.INSTANCE.getOFFER_COMPANY_LOGO_IMAGES() ||
                        imgKey == WebConstant.INSTANCE.getOFFER_IMAGES() || imgKey == WebConstant.INSTANCE.getADS_IMAGES() ||
                        imgKey == WebConstant.INSTANCE.getPLACES_IMAGES()
                    ) {
                        if (imageFiles[imgKey].isNullOrEmpty().not()) {
                            val allListImages: ArrayList<Any> = arrayListOf()
                            imageFiles[imgKey]?.map {
                                // Each element maps an owner id to a list of URLs; empty lists are
                                // dropped and each URL adds 1 to imagesToDownload.
                                val placesMap = it as HashMap<Int, Any?>
                                val obj = hashMapOf<Int, Any>()

                                val imgKey2 = placesMap.keys.iterator()
                                while (imgKey2.hasNext()) {
                                    val placeId = imgKey2.next()
                                    val list = arrayListOf<String>()
                                    (placesMap[placeId] as ArrayList<*>?)?.forEach { image ->
                                        list.add(image as String)
                                    }

                                    if (list.isEmpty().not()) {
                                        obj[placeId] = list
                                        imagesToDownload += list.size
                                    }
                                }

                                if (obj.isEmpty().not()) {
                                    allListImages.add(obj)
                                }
                            }
                            if (allListImages.isEmpty().not()) {
                                validImages[imgKey] = allListImages
                            }
                        }
                        destinationObservableBuilder.imgFilesNotPresent = validImages
                    } else if (imgKey == WebConstant.INSTANCE.getTOUR_IMAGES()) {

                        if (imageFiles[imgKey].isNullOrEmpty().not()) {
                            val allListImages: ArrayList<Any> = arrayListOf()
                            imageFiles[imgKey]?.map {
                                // Same shape as above, keyed by tour id.
                                val tourIdMaps = it as HashMap<Int, Any?>
                                val obj = hashMapOf<Int, Any>()

                                val imgKey2 = tourIdMaps.keys.iterator()
                                while (imgKey2.hasNext()) {
                                    val tourId = imgKey2.next()
                                    val list = arrayListOf<String>()
                                    (tourIdMaps[tourId] as ArrayList<*>?)?.forEach { image ->
                                        list.add(image as String)
                                    }
                                    if (list.isEmpty().not()) {
                                        obj[tourId] = list
                                        imagesToDownload += list.size
                                    }
                                }

                                if (obj.isEmpty().not()) {
                                    allListImages.add(obj)
                                }
                            }
                            if (allListImages.isEmpty().not()) {
                                validImages[imgKey] = allListImages
                            }
                        }
                        destinationObservableBuilder.imgFilesNotPresent = validImages
                    } else {
                        // Any other key is ignored.
                        continue
                    }
                    // Called even when this type ended up without an entry, so downloadImages2 can
                    // move on to the following stage.
                    downloadImages2(
                        destinationObservableBuilder,
                        downloadProgressListener,
                        imagesToDownload,
                        imgKey
                    )
                    continue
                }
            }
            // Reached only by the category, destination and notification branches.
            destinationObservableBuilder.imgFilesNotPresent = validImages

            downloadImages(
                destinationObservableBuilder,
                downloadProgressListener,
                imagesToDownload,
                imgKey
            )
        }
    }

    /**
     * Records the videos still to fetch and starts one download per key. A destination avatar
     * video is a single URL fetched directly with the API key; place, offer, avatar and tour types
     * are owner-id-to-URL-list maps handed to downloadVideos. validVideoToDownload accumulates
     * across keys and imagesToDownload counts videos across them. Nothing happens when the
     * destination equals getCurrentClearDestinationId.
     */
    fun queueVideoDownloads(
        videoFiles: HashMap<Int, Any>,
        destinationObservableBuilder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?
    ) {
        if (destinationObservableBuilder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            val validVideoToDownload = hashMapOf<Int, Any>()
            var imagesToDownload = 0
            for (videoFileKey in videoFiles.keys) {
                when (videoFileKey) {
                    WebConstant.INSTANCE.getDESTINATION_AVATAR_VIDEO_TYPE() -> {
                        // The cast requires a String; an empty string counts as no video.
                        val text = videoFiles[videoFileKey] as String
                        if (text.length > 0) {
                            imagesToDownload++
                            validVideoToDownload[videoFileKey] = text
                        }
                        destinationObservableBuilder.videoFilesNotPresent = validVideoToDownload

                        if (destinationObservableBuilder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
                            val videoType = WebConstant.INSTANCE.getDESTINATION_AVATAR_VIDEO_TYPE()
                            if (destinationObservableBuilder.videoFilesNotPresent.isEmpty()
                                || destinationObservableBuilder.videoFilesNotPresent.get(videoType) == null
                            ) {
                                // With no avatar video the chain skips ahead to augmented logos.
                                loadAugmentLogos(destinationObservableBuilder, downloadProgressListener)
                            } else {
                                val downloadUrl =
                                    destinationObservableBuilder.videoFilesNotPresent.get(videoType) as String
                                Log.e("File to be downloaded", downloadUrl)
                                // The request retries up to RETRY_COUNT times; DownloadDispatcher
                                // gets the URL and the running total, errors go to
                                // DownloadResultHandler code 9 and completion to
                                // DestinationDownloadTask4 code 4.
                                val disposable = fileRepository.api.getFile(WebConstant.INSTANCE.getVALUE_API_KEY(), downloadUrl)
                                    ?.retry(WebConstant.INSTANCE.getRETRY_COUNT())
                                    ?.subscribe(
                                        DownloadDispatcher(
                                            destinationObservableBuilder,
                                            this@DataSyncManager,
                                            downloadUrl,
                                            imagesToDownload,
                                            videoType,
                                            downloadProgressListener
                                        ),
                                        DownloadResultHandler(
                                            destinationObservableBuilder,
                                            downloadProgressListener,
                                            this@DataSyncManager,
                                            9
                                        ),
                                        DestinationDownloadTask4(
                                            destinationObservableBuilder,
                                            videoType,
                                            this@DataSyncManager,
                                            downloadProgressListener,
                                            4
                                        ),
                                        Functions.emptyConsumer()
                                    )
                                disposables.add(disposable!!)
                            }
                        }
                    }
                    WebConstant.INSTANCE.getOFFER_VIDEO_TYPE(),
                    WebConstant.INSTANCE.getPLACES_VIDEO_TYPE(),
                    WebConstant.INSTANCE.getPLACES_AVATAR_VIDEO_TYPE() -> {
                        // Owner ids map to URL lists and only owners with at least one URL are
                        // kept. Example: {2: [x, y], 6: []} keeps {2: [x, y]} and adds 2.
                        val video = videoFiles[videoFileKey] as HashMap<Int, Any>
                        if (video.isEmpty().not()) {
                            val newMap6 = hashMapOf<Int, Any>()

                            val imgKey2 = video.keys.iterator()
                            while (imgKey2.hasNext()) {
                                val placeId = imgKey2.next()
                                val map5 = video[placeId] as ArrayList<String>
                                val arr3 = arrayListOf<String>()

                                val iterator = map5.iterator()
                                while (iterator.hasNext()) {
                                    val img = iterator.next()
                                    arr3.add(img)
                                }
                                if (arr3.isEmpty().not()) {
                                    newMap6[placeId] = arr3
                                    imagesToDownload += arr3.size
                                }
                            }

                            if (newMap6.isEmpty().not()) {
                                validVideoToDownload[videoFileKey] = newMap6
                            }
                        }
                        destinationObservableBuilder.videoFilesNotPresent = validVideoToDownload

                        // Called even when this type has no entry, so downloadVideos can move to
                        // the next video source.
                        downloadVideos(
                            destinationObservableBuilder,
                            downloadProgressListener,
                            imagesToDownload,
                            videoFileKey
                        )
                    }
                    WebConstant.INSTANCE.getTOUR_VIDEO_TYPE() -> {
                        // Same filtering as above, keyed by tour id.
                        val video = videoFiles[videoFileKey] as HashMap<Int, Any>
                        if (video.isEmpty().not()) {
                            val newMap6 = hashMapOf<Int, Any>()

                            val imgKey2 = video.keys.iterator()
                            while (imgKey2.hasNext()) {
                                val tourId = imgKey2.next()
                                val map5 = video[tourId] as ArrayList<String>
                                val arr3 = arrayListOf<String>()

                                val iterator = map5.iterator()
                                while (iterator.hasNext()) {
                                    val img = iterator.next()
                                    arr3.add(img)
                                }
                                if (arr3.isEmpty().not()) {
                                    newMap6[tourId] = arr3
                                    imagesToDownload += arr3.size
                                }
                            }

                            if (newMap6.isEmpty().not()) {
                                validVideoToDownload[videoFileKey] = newMap6
                            }
                        }
                        destinationObservableBuilder.videoFilesNotPresent = validVideoToDownload

                        downloadVideos(
                            destinationObservableBuilder,
                            downloadProgressListener,
                            imagesToDownload,
                            videoFileKey
                        )
                    }
                }
            }
        }
    }



    /**
     * Upserts notifications matched by destination and notification id: a null or 0 flag keeps,
     * anything else deletes. A changed image URL blanks the stored local image before mapping. New
     * notifications are inserted together at the end; any exception is logged and drops that
     * batch.
     */
    fun saveNotifications(notifications: List<NotificationData>?) {
        try {
            val insertNotifications = arrayListOf<Notification>()
            if (notifications != null) {
                for (n in notifications) {
                    if (n.isdeleted == null || n.isdeleted == 0) {
                        val notificationRecord = database.notificationDao()
                            .getNotificationById(n.destinationId, n.notificationId)
                        if (notificationRecord != null) {
                            try {
                                if (notificationRecord.image != n.image) {
                                    notificationRecord.localImage = ""
                                }
                            } catch (e: Exception) {

                            }

                            mapNotification(n, notificationRecord)
                            database.notificationDao().updateNotification(notificationRecord)
                        } else {
                            val notification = Notification()
                            mapNotification(n, notification)
                            insertNotifications.add(notification)
                        }
                    } else {
                        val existingNotification = database.notificationDao()
                            .getNotificationById(n.destinationId, n.notificationId)
                        if (existingNotification != null) {
                            database.notificationDao().deleteNotificationById(existingNotification.notificationId)
                        }
                    }
                }
            }

            if (insertNotifications.isNotEmpty()) {
                database.notificationDao().insertAllNotification(insertNotifications)
            }
        } catch (e: Exception) {
            Logger.addRecordToLog("Notification db ${e.message}")

        }



    }

    /**
     * Launches details task 12 on the background executor unless the destination equals
     * getCurrentClearDestinationId or no executor exists.
     */
    fun queueOfferDownload(
        params: DestinationObservableBuilder,
        listener: DownloadProgressListener?
    ) {
        if (params.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            val executor = ThreadPools.backgroundExecutor
            if (executor != null) {
            DetailsExecutorLauncher.launchDetailsTask(this, params, listener, 12, executor)}
        }
    }

    /**
     * Applies offers for one destination. A kept offer has its images, videos, features and
     * per-place items synced in separate try blocks, each batch-inserting its new rows; a deleted
     * offer removes all of those by offer id. Images and videos are looked up by destination and
     * offer only, so every image or video of one offer is matched against the same stored row.
     * Inserts follow each loop, so rows queued earlier in the same call are not found by later
     * lookups.
     */
    fun saveOfferItems(offers: List<OfferItemModel>?, destinationId: Int?) {
        try {

            if (offers != null) {

                for (offer in offers) {
                    // A missing flag counts as kept.
                    if (offer.isDeleted == null || offer.isDeleted == 0) {
                        val insertOfferItems = arrayListOf<OfferItem>()
                        val insertOfferImages = arrayListOf<OfferImage>()
                        val insertOfferVideos = arrayListOf<OfferVideoEntity>()
                        val insertOfferFeatures = arrayListOf<OfferFeatureEntity>()
                        // Images
                        try {
                            val offerImages = offer.image
                            if (offerImages != null) {
                                for (image in offerImages) {

                                    if (image.isDeleted == null || image.isDeleted == 0) {
                                        val offerImage =
                                            database.offerImageDao().getOfferImgByOfferId(
                                                destinationId,
                                                offer.offerId
                                            )
                                        if (offerImage == null) {
                                            val newOfferImage = OfferImage()
                                            mapOfferImage(
                                                item = image,
                                                destinationId = destinationId,
                                                offerId = offer.offerId!!,
                                                offerImage = newOfferImage
                                            )
                                            insertOfferImages.add(newOfferImage)
                                        } else {

                                            offerImage.let {
                                                try {
                                                    // A changed URL blanks the local path before mapping
                                                    // overwrites the URL.
                                                    if (offerImage.imageurl != image.imageUrl)
                                                    offerImage.localImageUrl=""
                                                }catch (e:java.lang.Exception)
                                                {

                                                }

                                                mapOfferImage(
                                                    item = image,
                                                    destinationId = destinationId,
                                                    offerId = offer.offerId!!,
                                                    offerImage = offerImage
                                                )
                                                database.offerImageDao().updateOfferImage(offerImage)
                                            }
                                        }
                                    } else {
                                        val offerImage =
                                            database.offerImageDao().getOfferImgByOfferId(
                                                destinationId,
                                                offer.offerId
                                            )
                                        if (offerImage != null) {
                                            database.offerImageDao().deleteOfferImage(offerImage)
                                        }

                                    }
                                }
                            }
                            if (insertOfferImages.isNotEmpty())
                                database.offerImageDao().insertAllOfferImages(insertOfferImages)
                       }
                        catch (e:Exception)
                        {
                            Logger.addRecordToLog("Offer Image ${e.message}")

                        }
                        // Videos


                        try {

                            val offerVideos = offer.video
                            if (offerVideos != null) {
                                for (video in offerVideos) {

                                    if (video.isDeleted == null || video.isDeleted == 0) {
                                        val offerVideo =
                                            database.offerVideoDao().getOfferVideoByOfferId(
                                                destinationId,
                                                offer.offerId
                                            )
                                        if (offerVideo == null) {
                                            val newOfferVideo = OfferVideoEntity()
                                            // mapOfferVideo's retailerId parameter receives the
                                            // destination id and stores it as destinationId.
                                            mapOfferVideo(
                                                video = video,
                                                retailerId = destinationId,
                                                offerId = offer.offerId!!,
                                                offerVideo = newOfferVideo
                                            )
                                            insertOfferVideos.add(newOfferVideo)
                                        } else {

                                            offerVideo.let {
                                                try {
                                                    if (offerVideo.videoUrl != video.videoUrl)
                                                        offerVideo.localVideoUrl=""
                                                }catch (e:java.lang.Exception)
                                                {

                                                }
                                                mapOfferVideo(
                                                    video = video,
                                                    retailerId = destinationId,
                                                    offerId = offer.offerId!!,
                                                    offerVideo = offerVideo
                                                )
                                                database.offerVideoDao().updateOfferVideoEntity(offerVideo)
                                            }
                                        }
                                    } else {

                                        val offerVideo =
                                            database.offerVideoDao().getOfferVideoByOfferId(
                                                destinationId,
                                                offer.offerId
                                            )
                                        if (offerVideo != null) {
                                            // Deletion goes by video id, destination and offer,
                                            // while the existence check above goes by destination
                                            // and offer only.
                                            database.offerVideoDao().deleteOfferVideoEntityById(
                                                video.videoId,
                                                destinationId,
                                                offer.offerId!!
                                            )
                                        }
                                    }

                                }
                                if (insertOfferVideos.isNotEmpty()) {
                                    database.offerVideoDao().insertAllOfferVideoEntitys(insertOfferVideos)
                                }


                            }
                        }
                        catch (e:Exception)
                        {
                            Logger.addRecordToLog("Offer Video ${e.message}")

                        }
                        // Features
                        try {
                            val offerVideos = offer.feature
                            if (offerVideos != null) {
                                for (feature in offerVideos) {

                                    if (feature.isDeleted == null || feature.isDeleted == 0) {
                                        // Features are keyed by their date range; a deleted
                                        // feature removes every feature of this offer in the
                                        // destination, not just the matching range.
                                        val offerFeature =
                                            database.offerFeatureDao().getFeatureById(
                                                destinationId,
                                                offer.offerId,
                                                feature.fromDate,
                                                feature.toDate
                                            )
                                        if (offerFeature != null) {
                                            offerFeature.let {
                                                mapOfferFeature(
                                                    offerFeature = feature,
                                                    retailerId = destinationId,
                                                    offerFeatureEntity = offerFeature
                                                )
                                                database.offerFeatureDao().updateFeature(offerFeature)
                                            }
                                        } else {
                                            val newOfferFeature = OfferFeatureEntity()
                                            mapOfferFeature(
                                                offerFeature = feature,
                                                retailerId = destinationId,
                                                offerFeatureEntity = newOfferFeature
                                            )
                                            insertOfferFeatures.add(newOfferFeature)

                                        }

                                    } else {

                                        val offerFeature =
                                            database.offerFeatureDao().getFeatureById(
                                                destinationId,
                                                offer.offerId,
                                                feature.fromDate,
                                                feature.toDate
                                            )
                                        if (offerFeature != null) {
                                            database.offerFeatureDao()
                                                .deleteFeatureByDestinationIdAndOfferId(
                                                    destinationId,
                                                    offer.offerId
                                                )
                                        }
                                    }
                                }
                                if (insertOfferFeatures.isNotEmpty())
                                    database.offerFeatureDao().insertAllFeatures(insertOfferFeatures)
                            }
                        }
                        catch (e:Exception)
                        {
                            Logger.addRecordToLog("Offer Image ${e.message}")

                        }


                        // Offer items per place

                        try {
                            val placeDetails = offer.placeDetails
                            if (placeDetails != null) {
                                for (details in placeDetails) {
                                    if (details.isDeleted == 0 || details.isDeleted == null) {
                                        // Items are keyed by destination, retailer, offer and
                                        // place, so one offer yields one row per place.
                                        val model = database.offerItemDao()
                                            .getOfferItemById(
                                                destinationId,
                                                offer.retailerId,
                                                offer.offerId,
                                                details.placeId
                                            )
                                        if (model == null) {
                                            val offerItem = OfferItem()
                                            mapOfferItem(
                                                item = offerItem,
                                                offerItemModel = offer,
                                                retailerId = destinationId,
                                                place = details
                                            )
                                            insertOfferItems.add(offerItem)
                                        } else {
                                            model.let {
                                                try {
                                                    // A new company logo blanks the stored local copy
                                                    // before mapping.
                                                    if (model.companyLogo!= offer.companyLogo)
                                                        model.companyLogoLocal=""
                                                }catch (e:java.lang.Exception)
                                                {

                                                }
                                                mapOfferItem(
                                                    item = model,
                                                    offerItemModel = offer,
                                                    retailerId = destinationId,
                                                    place = details
                                                )
                                                database.offerItemDao().updateOfferItem(model)
                                            }
                                        }

                                    }
                                    else
                                    {
                                        if (database.offerItemDao()
                                                .getOfferItemById(
                                                    destinationId,
                                                    offer.retailerId,
                                                    offer.offerId,
                                                    details.placeId
                                                ) != null
                                        ) {
                                            database.offerItemDao().deleteOfferItemById(
                                                destinationId,
                                                offer.offerId,
                                                offer.retailerId,
                                                details.placeId
                                            )
                                        }
                                    }

                                }
                                if (insertOfferItems.isNotEmpty())
                                    database.offerItemDao().insertAllOfferItems(insertOfferItems)
                            }
                        }
                        catch (e:Exception)
                        {
                            Logger.addRecordToLog("Offer Item ${e.message}")

                        }


                    } else {
                        // Deleted offer: remove its images, videos, features and items
                        database.offerImageDao().deleteOfferImageByOfferId(offer.offerId)
                        database.offerVideoDao().deleteOfferVideoByOfferId(offer.offerId)
                        database.offerFeatureDao().deleteFeatureByOfferId(offer.offerId)
                        database.offerItemDao().deleteOfferItemByIdWithoutPlaceId(
                            destinationId,
                            offer.retailerId,
                            offer.offerId
                        )
                    }
                }

            }
        }
        catch (e:Exception)
        {
            Logger.addRecordToLog("Offer db ${e.message}")

        }
    }

    /**
     * Launches details task 13 under the same guard as queueOfferDownload.
     */
    fun queueRetailerDownload(
        params: DestinationObservableBuilder,
        listener: DownloadProgressListener?
    ) {
        if (params.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            val executor = ThreadPools.backgroundExecutor
            if (executor != null) {
            DetailsExecutorLauncher.launchDetailsTask(this, params, listener, 13, executor)}
        }
    }
    /**
     * Applies retailer QR codes for one destination, matched by destination, retailer and QR code;
     * a null or 0 flag keeps. A kept code also syncs its augmented logos, matched by destination,
     * retailer, place and logo file. A deleted code removes its row and every augmented logo of
     * that retailer in the destination. New QR codes are inserted after the loop; any exception is
     * logged and drops them.
     */
    fun saveRetailerQRCodes(
        qr: ArrayList<RetailerQRCodeResponse>,
        destinationId: Int?
    ) {
        try {

            val insertRetailerQRCodes = arrayListOf<RetailerQRCode>()
            for (q in qr) {
                if (q.isDeleted == null || q.isDeleted == 0) {
                    val qrRecord = database.retailerQRCodeDao()
                        .getRetailerQRCodeById(destinationId,q.retailerId,q.qrCode)
                    qrRecord?.let {

                        try {
                            if (it.qrCode != q.qrCode)
                                it.localQrCode=""
                        }catch (e:java.lang.Exception)
                        {}
                        mapRetailerQRCode(q, it,destinationId)
                        database.retailerQRCodeDao().updateRetailerQRCode(it)
                    } ?: run {
                        val qrCode = RetailerQRCode()
                        mapRetailerQRCode(q,qrCode, destinationId)
                        insertRetailerQRCodes.add(qrCode)
                    }
                    // Logos are collected per QR code and inserted right after that code's logo
                    // loop.
                    val insertRetailerAlogo = arrayListOf<RetailerAugmentedLogoEntity>()
                    val augmentedLogos = q.augmentedLogo
                    if(augmentedLogos != null) {
                        for (l in augmentedLogos) {

                            val logoRecord =
                                database.retailerAugmentedLogoDao().getRetailerAugmentedLogoEntityById(
                                    destinationId, q.retailerId, l.placeId,
                                    l.augmentedLogoForAndroid
                                )
                            // An existing logo row gets the same key fields written back and is
                            // updated.
                            if (logoRecord != null) {
                                logoRecord.let {
                                    it.destinationId = destinationId;
                                    it.retailerId = q.retailerId;
                                    it.placeId = l.placeId;
                                    it.augmentedLogoForAndroid = l.augmentedLogoForAndroid;
                                    database.retailerAugmentedLogoDao()
                                        .updateRetailerAugmentedLogoEntity(it)
                                }
                            } else {
                                val retailerAugmentedLogoEntity = RetailerAugmentedLogoEntity()
                                retailerAugmentedLogoEntity.let {
                                    it.destinationId = destinationId;
                                    it.retailerId = q.retailerId;
                                    it.placeId = l.placeId;
                                    it.augmentedLogoForAndroid = l.augmentedLogoForAndroid;
                                    insertRetailerAlogo.add(retailerAugmentedLogoEntity)
                                }
                            }
                        }

                        if (insertRetailerAlogo.isNotEmpty())
                            database.retailerAugmentedLogoDao()
                                .insertAllRetailerAugmentedLogoEntitys(insertRetailerAlogo)
                    }
                }

                else
                {

                    database.retailerQRCodeDao()
                        .getRetailerQRCodeById(destinationId, q.retailerId, q.qrCode)?.let {
                            database.retailerQRCodeDao().deleteRetailerQRCode(it)
                        }
                        database.retailerAugmentedLogoDao()
                            .deleteRetailerAugmentedLogoEntityByDestinationIdAndRetailerId(
                                destinationId,
                                q.retailerId
                            )

                }
            }
            if (insertRetailerQRCodes.isNotEmpty())
                database.retailerQRCodeDao().insertAllRetailerQRCodes(insertRetailerQRCodes)
        }
        catch (e: Exception){
            Logger.addRecordToLog("Retailer QR code db ${e.message}")
        }

    }


    /**
     * Collects the distinct augmented logo files of the destination's places and downloads them,
     * then continues through details tasks. It runs only while downloading is false and the
     * destination differs from getCurrentClearDestinationId. No logo files continue with task 20,
     * a null query result with task 21, an empty list at download time with task 24.
     */
    fun loadAugmentLogos(builder: DestinationObservableBuilder, listener: MapStateListener?) {
        if ((builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) && !downloading) {
            val modelFiles = hashMapOf<Int, Any>()
            val augImg = database.placeDao().getAugmentLogoByDestId(builder.destinationId)
            val augFiles: ArrayList<String> = arrayListOf()

            augImg?.let {
                for (img in it) {
                    val logo = img.augmentedLogForAndroid
                    // Nulls are skipped and duplicates kept once, so two places sharing a logo
                    // file download it once.
                    if (logo != null && !augFiles.contains(logo)) {
                        augFiles.add(logo)
                    }
                }

                if (augFiles.isNotEmpty()) {
                    modelFiles[WebConstant.INSTANCE.getAUGEMENTED_LOGO_MODEL()] = augFiles
                    var size = 0
                    if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
                        for (e in modelFiles.keys) {
                            if (e != WebConstant.INSTANCE.getAUGEMENTED_LOGO_MODEL()) {
                                ThreadPools.backgroundExecutor?.let { DetailsExecutorLauncher.launchDetailsTask(this, builder, listener, 22, it) }
                                continue
                            }

                            // size counts logo files and is passed as the batch total.
                            val list: List<String> = modelFiles[e] as ArrayList<String>
                            size += list.size

                            builder.augFilesNotPresent = modelFiles
                            val type: Int = e
                            if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
                                if (builder.augFilesNotPresent.isNotEmpty()) {
                                    builder.hasErrorOccurred = false
                                    val imgList = builder.augFilesNotPresent.get(type) as ArrayList<String>

                                    if (imgList.isNotEmpty()) {
                                        // Stage code 8 for DownloadChainMapper; errors go to
                                        // DownloadResultHandler 13 and completion to
                                        // DestinationDownloadTask4 code 6.
                                        Observable.fromIterable(imgList)
                                                .flatMap(
                                                    DownloadChainMapper(
                                                        this,
                                                        builder,
                                                        size,
                                                        listener,
                                                        type,
                                                        8
                                                    )

                                                )
                                                .subscribe(Functions.emptyConsumer(),
                                                        DownloadResultHandler(builder,listener,this, 13),
                                                    DestinationDownloadTask4(builder,type,this,listener, 6)
                                                ,Functions.emptyConsumer()
                                                )
                                    } else {
                                        if (type == WebConstant.INSTANCE.getAUGEMENTED_LOGO_MODEL()) {
                                            builder.augFilesDownloaded = 0
                                            ThreadPools.backgroundExecutor?.let { DetailsExecutorLauncher.launchDetailsTask(this, builder, listener, 24, it) }
                                        } else {
                                            ThreadPools.backgroundExecutor?.let { DetailsExecutorLauncher.launchDetailsTask(this, builder, listener, 25, it) }
                                        }
                                    }
                                } else {

                                    if (type == WebConstant.INSTANCE.getAUGEMENTED_LOGO_MODEL()) {
                                        builder.augFilesDownloaded = 0
                                        ThreadPools.backgroundExecutor?.let { DetailsExecutorLauncher.launchDetailsTask(this, builder, listener, 26, it) }
                                    } else {
                                        ThreadPools.backgroundExecutor?.let { DetailsExecutorLauncher.launchDetailsTask(this, builder, listener, 27, it) }
                                    }
                                }
                            }
                        }

                    }
                } else {
                    ThreadPools.backgroundExecutor?.let { DetailsExecutorLauncher.launchDetailsTask(this, builder, listener, 20, it) }
                }
            } ?: run {

                ThreadPools.backgroundExecutor?.let { DetailsExecutorLauncher.launchDetailsTask(this, builder, listener, 21, it) }
            }

        }
    }

    /**
     * Downloads a flat URL list for the category, destination or notification image type, or moves
     * on when it has none: category goes to runImageDownload, destination to queueImageDownload,
     * notification to queueDestinationTask11. Other types with no list do nothing. When the map is
     * non-empty the entry for imgType must exist, since the cast to ArrayList fails on null.
     */
    fun downloadImages(
        builder: DestinationObservableBuilder,
        listener: MapStateListener,
        index: Int,
        imgType: Int

    ) {
        if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {

            if (builder.imgFilesNotPresent.isNotEmpty()) {
                builder.hasErrorOccurred = false
                val imgFiles =
                    builder.imgFilesNotPresent.get(imgType) as ArrayList<String>

                if (imgFiles.isNotEmpty()) {

                    // Stage code 0; errors go to DownloadResultHandler 5 and completion to
                    // DestinationDownloadTask4 with the image type.
                    Observable.fromIterable(imgFiles)
                            .flatMap(
                                DownloadChainMapper(
                                    this,
                                    builder,
                                    index,
                                    listener,
                                    imgType,
                                    0
                                )
                            )
                            .subscribe(Functions.emptyConsumer(),
                                    DownloadResultHandler(builder,listener,this, 5),
                                DestinationDownloadTask4(builder,imgType,this,listener, 0)
                            ,Functions.emptyConsumer()
                            )

                }
                else if (imgType == WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY()) {
                    builder.imgFileDownloaded = 0
                    runImageDownload(builder,listener)
                } else if (imgType == WebConstant.INSTANCE.getIMAGE_TYPE_DESTINATION()) {
                    builder.imgFileDownloaded = 0
                    queueImageDownload(builder,listener)
                } else if (imgType == WebConstant.INSTANCE.getIMAGE_TYPE_NOTIFICATION()) {
                    builder.imgFileDownloaded = 0
                    queueDestinationTask11(builder,listener)
                }
            } else {

                if (imgType == WebConstant.INSTANCE.getIMAGE_TYPE_CATEGORY()) {
                    builder.imgFileDownloaded = 0
                    runImageDownload(builder,listener)
                } else if (imgType == WebConstant.INSTANCE.getIMAGE_TYPE_DESTINATION()) {
                    builder.imgFileDownloaded = 0
                    queueImageDownload(builder,listener)
                } else if (imgType == WebConstant.INSTANCE.getIMAGE_TYPE_NOTIFICATION()) {
                    builder.imgFileDownloaded = 0
                    queueDestinationTask11(builder,listener)
                }
            }
        }
    }

    /**
     * Syncs the retailer avatars of one place. The lookup depends on which media an avatar has:
     * both audio and video, audio only, video only, or neither, which matches by place alone. Kept
     * avatars take placeId from id rather than the response, and each local path is kept only
     * while its remote URL is unchanged. Example: an avatar with a new video but the same audio
     * keeps localAvatarAudio and blanks localAvatarVideo. All exceptions are swallowed.
     */
    fun saveRetailerAvatars(
        avatarResults: MutableList<RetailerAvatar>?, destinationId: Int?,
        id: Int
    ) {
        try {
            val retailerAvatars: MutableList<RetailerAvatarEntity> = mutableListOf()
            avatarResults?.let {

                for (avatar in it) {

                    // A set deleted flag other than 0 removes the stored avatar; 0 or no flag stores it
                    if (avatar.isDeleted != 0 && avatar.isDeleted != null) {

                        val avatarFind = if (avatar.avatarAudio != null && avatar.avatorVideo != null) {
                            database.retailerAvatarDao().getRetailerAvatarsById(avatar.placeId,avatar.avatarAudio, avatar.avatorVideo, destinationId)
                        } else if (avatar.avatarAudio != null) {
                            database.retailerAvatarDao().getRetailerAvatarsByIdAndAudio(avatar.placeId,avatar.avatarAudio!!, destinationId)
                        } else if (avatar.avatorVideo != null) {
                            database.retailerAvatarDao().getRetailerAvatarsByIdAndVideo(avatar.placeId,avatar.avatorVideo, destinationId)
                        } else {
                            database.retailerAvatarDao().getRetailerAvatarsOnlyById(avatar.placeId,destinationId)

                        }

                        if (avatarFind != null && avatarFind.placeId != 0) {
                            database.retailerAvatarDao().deleteRetailerAvatar(avatarFind)
                        }

                    } else {


                        val retailerAvatar = RetailerAvatarEntity()
                        retailerAvatar.language = avatar.language
                        retailerAvatar.avatarAudio = avatar.avatarAudio
                        retailerAvatar.avatarVideo = avatar.avatorVideo
                        retailerAvatar.placeId = id
                        // destinationId is required for kept avatars; null throws and ends the
                        // method, dropping queued inserts.
                        retailerAvatar.destinationId = destinationId!!

                        if (avatar.isDeleted != null) {
                            retailerAvatar.isDeleted = avatar.isDeleted == 1

                        } else {
                            retailerAvatar.isDeleted = false
                        }


                        val avatarFind = if (retailerAvatar.avatarAudio != null && retailerAvatar.avatarVideo != null) {
                            database.retailerAvatarDao().getRetailerAvatarsById(retailerAvatar.placeId,retailerAvatar.avatarAudio, retailerAvatar.avatarVideo, destinationId)
                        } else if (retailerAvatar.avatarAudio != null) {
                            database.retailerAvatarDao().getRetailerAvatarsByIdAndAudio(retailerAvatar.placeId,retailerAvatar.avatarAudio!!, destinationId)
                        } else if (retailerAvatar.avatarVideo != null) {
                            database.retailerAvatarDao().getRetailerAvatarsByIdAndVideo(retailerAvatar.placeId,retailerAvatar.avatarVideo, destinationId)
                        } else {
                            database.retailerAvatarDao().getRetailerAvatarsOnlyById(retailerAvatar.placeId,destinationId)

                        }


                        // A match whose placeId is 0 counts as absent and the avatar is queued as
                        // new.
                        if (avatarFind != null && avatarFind.placeId != 0) {

                            try {


                                if (avatarFind.avatarAudio != retailerAvatar.avatarAudio) {
                                    retailerAvatar.localAvatarAudio = ""
                                } else {
                                    retailerAvatar.localAvatarAudio = avatarFind.localAvatarAudio
                                }
                            } catch(e: Exception){

                            }
                            try {

                                if (avatarFind.avatarVideo != retailerAvatar.avatarVideo) {
                                    retailerAvatar.localAvatarVideo = ""
                                } else {
                                    retailerAvatar.localAvatarVideo = avatarFind.localAvatarVideo
                                }
                            } catch(e: Exception){

                            }
                            // Copies the stored id so the update targets the matched row.
                            retailerAvatar.id = avatarFind.id

                            database.retailerAvatarDao().updateRetailerAvatars(retailerAvatar)
                        } else {
                            retailerAvatars.add(retailerAvatar)

                        }
                    }

                }
            }

            if (retailerAvatars.isNotEmpty()) {
                try {
                    database.retailerAvatarDao().insertAllRetailerAvatars(retailerAvatars)

                } catch(e: Exception){
                    e.message
                }

            }
        } catch(e: Exception){
            val message = "Retailer Avatar ${e.message}"
        }
    }



    /**
     * Applies a tour list. Here a tour whose flag is null or 1 counts as deleted: its images,
     * videos, features, departures and reviews are removed by tour id and the tour row deleted.
     * Other tours are mapped, with the local logo blanked when the logo changed, then updated or
     * queued, and their images, videos, features, departures and reviews synced, each in its own
     * try. New tours are inserted after the loop, after their child rows. A null list returns at
     * once.
     */
    fun saveTours(data: TourListData?) {
        try {
            val tourList = ArrayList<Tour>()
            for (tempDataTour in data?.data ?: return) {

                val checkTour = database.tourDao().getTourById(tempDataTour.tourId)
                var createNew = false
                var tour = checkTour
                if (tempDataTour.isdeleted == null || tempDataTour.isdeleted == 1) {
                    database.tourImageDao().deleteTourImageByTourId(tempDataTour.tourId)
                    database.tourVideoDao().deleteTourVideoByTourId(tempDataTour.tourId)
                    database.featureDao().deleteTourFeatureByTourId(tempDataTour.tourId)
                    database.departureDetailsDao()
                        .deleteAllDeparture(tempDataTour.tourId)
                    database.userReviewDao().deleteUserReview(tempDataTour.tourId)
                    if (checkTour != null)
                        database.tourDao().deleteTour(checkTour)
                    continue
                }
                if (tour == null) {
                    tour = Tour()
                    createNew = true
                } else {
                    try {
                        if (tour.logo != tempDataTour.logo)
                            tour.logoLocalUrl = ""
                    } catch (e: Exception) {
                    }
                }


                tour = mapTour(tempDataTour, tour)
                if (!createNew)
                    database.tourDao().updateTour(tour)
                else
                    tourList.add(tour)

                try {
                    val tourImageList = ArrayList<TourImage>()
                    for (tempDataImage in tempDataTour.images ?: emptyList()) {

                        // Images are kept when the flag is 0 or null and matched by place,
                        // destination, tour and image id.
                        if (tempDataImage.isdeleted != null && tempDataImage.isdeleted == 0 || tempDataImage.isdeleted == null) {
                            var createNew = false
                            var img =
                                database.tourImageDao().getTourImageById(
                                    tempDataTour.placeId,
                                    tempDataTour.destinationId,
                                    tempDataTour.tourId,
                                    tempDataImage.tourImageId
                                )
                            if (img == null) {
                                img = TourImage()
                                createNew = true
                            } else {
                                try {
                                    // A changed image URL blanks the local copy before mapping
                                    // writes the new URL.
                                    if (img.imageurl != tempDataImage.imageUrl) {
                                        img.localImageUrl = ""
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            img = mapTourImage(
                                tempDataImage, tempDataTour.placeId,
                                tempDataTour.destinationId, img
                            )
                            if (!createNew)
                                database.tourImageDao().updateTourImage(img)
                            else
                                tourImageList.add(img)
                        } else {
                            database.tourImageDao()
                                .getTourImageById(
                                    tempDataTour.placeId,
                                    tempDataTour.destinationId,
                                    tempDataTour.tourId,
                                    tempDataImage.tourImageId
                                )
                                ?.let {
                                    database.tourImageDao()
                                        .deleteTourImageByPlaceDestinationTourAndImg(
                                            tempDataTour.placeId,
                                            tempDataTour.destinationId,
                                            tempDataTour.tourId,
                                            tempDataImage.tourImageId,
                                        )
                                }
                        }
                    }

                    if (!tourImageList.isEmpty()) {
                        database.tourImageDao().insertAllTourImages(tourImageList)
                    }
                } catch (e: Exception) {
                    "Tour images db ${e.message}"
                }
                try {
                    val tourVideoList = ArrayList<TourVideo>()
                    for (tempDataVideo in tempDataTour.videos ?: emptyList()) {
                        if (tempDataVideo.isdeleted != null && tempDataVideo.isdeleted == 0 || tempDataVideo.isdeleted == null) {
                            var createNew = false
                            var video = database.tourVideoDao().getTourVideoById(
                                tempDataTour.placeId,
                                tempDataTour.destinationId,
                                tempDataTour.tourId,
                                tempDataVideo.tourVideoId
                            )
                            if (video == null) {
                                video = TourVideo()
                                createNew = true
                            } else {
                                try {
                                    if (video.videoUrl != tempDataVideo.videoUrl) {
                                        video.localVideoUrl = ""
                                    }
                                } catch (e: Exception) {
                                }
                            }
                            video = mapTourVideo(
                                tempDataVideo, tempDataTour.placeId,
                                tempDataTour.destinationId, video
                            )
                            if (!createNew)
                                database.tourVideoDao().updateTourVideo(video)
                            else
                                tourVideoList.add(video)
                        } else {
                            database.tourVideoDao().getTourVideoById(
                                tempDataTour.placeId,
                                tempDataTour.destinationId,
                                tempDataTour.tourId,
                                tempDataVideo.tourVideoId ?: continue
                            )?.let {
                                database.tourVideoDao()
                                    .deleteTourVideoByPlaceDestinationTourAndVideo(
                                        tempDataTour.placeId,
                                        tempDataTour.destinationId,
                                        tempDataTour.tourId,
                                        tempDataVideo.tourVideoId
                                    )
                            }

                        }
                    }

                    if (!tourVideoList.isEmpty()) {
                        database.tourVideoDao().insertAllTourVideos(tourVideoList)
                    }
                } catch (e: Exception) {
                    "Tour Video db ${e.message}"
                }
                try {
                    val featureList = ArrayList<Feature>()

                    for (tempDataFeature in tempDataTour.Feature ?: emptyList()) {
                        // Features are kept only when the flag is exactly 0; a null flag takes the
                        // delete branch.
                        if (tempDataFeature.isdeleted == 0) {

                            var createNew = false
                            var feature =
                                database.featureDao().getFeatureById(
                                    tempDataTour.placeId,
                                    tempDataTour.destinationId,
                                    tempDataTour.tourId,
                                    tempDataFeature.fromDate,
                                    tempDataFeature.toDate
                                )
                            if (feature == null) {
                                feature = Feature()
                                createNew = true
                            }
                            feature = mapFeature(
                                tempDataTour.placeId, tempDataTour.destinationId,
                                tempDataTour.tourId, tempDataFeature, feature
                            )
                            if (!createNew)
                                database.featureDao().updateFeature(feature)
                            else
                                featureList.add(feature)

                        } else {
                            database.featureDao().getFeatureById(
                                tempDataTour.placeId,
                                tempDataTour.destinationId,
                                tempDataTour.tourId,
                                tempDataFeature.fromDate,
                                tempDataFeature.toDate
                            )?.let {
                                database.featureDao()
                                    .deleteFeatureByPlaceDestinationTourFromDateAndToDate(
                                        tempDataTour.placeId, tempDataTour.destinationId,
                                        tempDataTour.tourId, tempDataFeature.fromDate,
                                        tempDataFeature.toDate,
                                    )
                            }
                        }
                    }
                    if (!featureList.isEmpty()) {
                        database.featureDao().insertAllFeatures(featureList)
                    }
                } catch (e: Exception) {
                    "Feature db ${e.message}"
                }
                try {
                    val departureList = ArrayList<DepartureDetails>()
                    if (tempDataTour.departureDetails != null) {
                        // Departures are replaced wholesale: every stored departure of the tour,
                        // taken from the first entry's TourId, is deleted and the list inserted
                        // again. An empty list leaves stored departures alone.
                        if (tempDataTour.departureDetails.isNotEmpty())
                            database.departureDetailsDao()
                                .deleteAllDeparture(tempDataTour.departureDetails[0].TourId)

                        for (tempDataDepartureDetails in tempDataTour.departureDetails) {
                            departureList.add(
                                DepartureDetails().apply {
                                    departureDay = tempDataDepartureDetails.DepartureDay
                                    departureTime = tempDataDepartureDetails.DepartureTime
                                    isDeleted = tempDataDepartureDetails.Isdeleted == 1
                                    placeId = tempDataTour.placeId
                                    destinationId = tempDataTour.destinationId
                                    tourId = tempDataTour.tourId
                                }
                            )
                        }

                    }

                    if (!departureList.isEmpty()) {
                        database.departureDetailsDao()
                            .insertAllDepartureDetails(departureList)
                    }
                } catch (e: Exception) {
                    "Departure db ${e.message}"
                }

                // Tour reviews use the tour review type and carry the tour id.
                saveUserReviews(
                    tempDataTour.userReviews,
                    tempDataTour.destinationId,
                    tempDataTour.placeId,
                    WebConstant.ReviewType.TOUR_REVIEW.type,
                    tempDataTour.tourId
                )


            }
            if (!tourList.isEmpty())
                database.tourDao().insertAllTour(tourList)
        } catch (e: Exception) {
            AppLogsUtils.logErrorMessage("Tour db ${e.message}")

        }
    }


    /**
     * Downloads owner-keyed image lists for one type with stage code 2, or moves to the stage that
     * follows that type when none are pending. msgNoFileDownloaded is the running file total. On
     * the empty path: places images go to stage six, tour images to task 8, offer images to task
     * 14, offer logos to stage seven, tour logos to task nine, QR code images to
     * queueOfferDownload, ads logos to queueRetailerDownload, ads images to task 11, model
     * thumbnails to stage four, retailer logos to stage fifteen, anything else to task 10.
     */
    fun downloadImages2(
        destinationTaskObservableBuilder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener,
        msgNoFileDownloaded: Int, errorTag: Int
    ) {
        // Nothing here runs when the builder's destination equals the cancelled destination from
        // PrefsRegistry. Work goes ahead only for a null or different destination.
        // queueImageDownload and runImageDownload use the same guard.
        if (destinationTaskObservableBuilder.destinationId == null || destinationTaskObservableBuilder.destinationId != PrefsRegistry.stateHolder.getCancelledDestinationId()) {
            destinationTaskObservableBuilder.hasErrorOccurred = false
            // The list is looked up by errorTag. A missing entry counts as an empty list; the cast
            // throws if the entry is not an ArrayList.
            val imgFileList = destinationTaskObservableBuilder.imgFilesNotPresent[errorTag] as ArrayList<Any>? ?: arrayListOf()
            if (imgFileList.isNotEmpty()) {
                // Each list element is a map; MAP_ENTRY_SET_MAPPER emits its entries so each
                // owner's URLs reach DownloadChainMapper. Errors go to DownloadResultHandler code
                // 7.
                disposables.add(
                    Observable.fromIterable(imgFileList)
                        .flatMap { Observable.just(it) }
                        .flatMap(FcmTokenHandler.MAP_ENTRY_SET_MAPPER)
                        .flatMap(
                            DownloadChainMapper(
                                this,
                                destinationTaskObservableBuilder, msgNoFileDownloaded,
                                downloadProgressListener, errorTag,
                                2
                            )
                        )
                        .subscribe(
                            Functions.emptyConsumer(),
                            DownloadResultHandler(
                                downloadProgressListener,
                                destinationTaskObservableBuilder, this, 7
                            )
                            ,
                            DestinationDownloadTask4(
                                destinationTaskObservableBuilder,
                                errorTag,
                                this,
                                downloadProgressListener, 2
                            )
                            ,
                            Functions.emptyConsumer()
                        )
                )
            } else {
                if (errorTag == WebConstant.INSTANCE.getPLACES_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadStageSix(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.INSTANCE.getTOUR_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDestinationTask8(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.INSTANCE.getOFFER_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDestinationTask14(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.INSTANCE.getOFFER_COMPANY_LOGO_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadStageSeven(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.INSTANCE.getTOUR_COMPANY_LOGO_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadTaskNine(
                        destinationTaskObservableBuilder,

                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.INSTANCE.getQR_CODE_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueOfferDownload(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.INSTANCE.getADS_COMPANY_LOGO_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueRetailerDownload(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.INSTANCE.getADS_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDestinationTask11(
                        destinationTaskObservableBuilder,

                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.INSTANCE.getMODEL_THUMBNAIL_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadStageFour(
                        destinationTaskObservableBuilder,

                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.INSTANCE.getRETAILER_LOGO_IMAGES()) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadStageFifteen(
                        destinationTaskObservableBuilder,

                        downloadProgressListener
                    )
                } else {
                    queueDestinationTask10(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                }
            }
        }
    }


    /**
     * Upserts reviews matched by place, destination, review id and review type, blanking the local
     * image when the image URL changed. A null list returns at once. destinationId must be set
     * when any review is present; otherwise the !! throws, the exception is swallowed and queued
     * inserts are dropped.
     */
    fun saveUserReviews(
        userReviewsLists: List<UserReviews?>?, destinationId: Int?,
        placeId: Int, reviewType: Int, tourId: Int
    ) {
        try {
            val reviewArrayList = ArrayList<UserReview>()
            for (tempDataReviews in userReviewsLists ?: return) {
                val review = database.userReviewDao()
                    .getReviewsById(
                        placeId, destinationId,
                        tempDataReviews?.reviewId, reviewType
                    )
                if (review != null) {
                    try {
                        if (review?.image != tempDataReviews?.image)
                            review?.localImg = ""
                    } catch (er: Exception) {

                    }
                    database.userReviewDao().updateReview(
                        mapUserReview(
                            tempDataReviews,
                            review,
                            placeId, destinationId!!, reviewType, tourId
                        )
                    )
                } else {
                    reviewArrayList.add(
                        mapUserReview(
                            tempDataReviews, UserReview(), placeId,
                            destinationId!!, reviewType, tourId
                        )
                    )
                }
            }
            if (!reviewArrayList.isEmpty())
                database.userReviewDao().insertAllReviews(reviewArrayList)
        } catch (e: Exception) {
            "review db ${e.message}"

        }
    }


    /**
     * Launches details task 3 on the background executor when one exists.
     */
    fun queueImageDownload(
        destinationTasks: DestinationObservableBuilder,
        destinationTaskListener: DownloadProgressListener
    ) {
        if (destinationTasks.destinationId == null || destinationTasks.destinationId != PrefsRegistry.stateHolder.getCancelledDestinationId()) {
            if (ThreadPools.backgroundExecutor != null) {
                DetailsExecutorLauncher.launchDetailsTask(
                    this,
                    destinationTasks,
                    destinationTaskListener,
                    3,
                    ThreadPools.backgroundExecutor!!
                )

            }
        }
    }


    /**
     * Syncs a place's videos, matched by place, URL, title and destination. A flag of 0, or no
     * flag, keeps the video; any other flag deletes the match. Kept videos found with a non-zero
     * placeId are updated, carrying the local path over when the URL is unchanged; the rest are
     * inserted together.
     */
    fun savePlaceVideos(detailDatum: DetailDatum) {
        try {
            val videoArrayList = ArrayList<PlaceVideo>()
            detailDatum.videos?.forEach { videos ->
                val isValidVideo = videos!= null && videos.isdeleted?.let { it == 0 } ?: false
                if (!isValidVideo && videos?.isdeleted != null) {
                    database.placeVideoDao().let {
                        it.getPlaceUniqueVideoById(
                            videos?.placeId, videos?.videoUrl, videos?.title, detailDatum.destinationId
                        )
                    }
                        ?.takeIf { it.placeId != 0 }
                        ?.let {
                            database.placeVideoDao().let {
                                it.deletePlaceVideoByPlaceVideoAndDestination(
                                    videos?.placeId, videos?.videoUrl, detailDatum.destinationId
                                )
                            }
                        }
                } else {
                    val video = PlaceVideo().apply {
                        videoUrl = videos?.videoUrl
                        title = videos?.title
                        // A kept video needs placeId and destinationId; a null throws and ends the
                        // method, dropping queued inserts.
                        placeId = videos?.placeId!!
                        videos?.isdeleted?.let {
                            isDeleted = it.toInt() == 1
                        } ?: run { isDeleted = false }
                        destinationId = detailDatum.destinationId!!
                    }
                    database.placeVideoDao().let {
                        it.getPlaceUniqueVideoById(video.placeId, video.videoUrl, video.title, video.destinationId)
                    }
                        ?.let { temp ->
                            if (temp.placeId != 0) {
                                try {
                                    video.localVideoUrl =
                                        if (temp.videoUrl != videos?.videoUrl) "" else temp.localVideoUrl
                                } catch (er: Exception) {
                                }
                                database.placeVideoDao().updatePlaceVideo(video)
                            } else videoArrayList.add(video)
                        }
                        ?: run {
                            videoArrayList.add(video)
                        }
                }
            }
            if (!videoArrayList.isEmpty())
                database.placeVideoDao()!!.insertAllPlaceVideo(videoArrayList)
        } catch (e: Exception) {
            "Video error${e.message}"
        }

    }

    /**
     * Runs DownloadTask stage 2 on the background executor.
     */
    fun runImageDownload(
        destinationTasks: DestinationObservableBuilder,
        destinationTaskListener: DownloadProgressListener
    ) {
        if (destinationTasks.destinationId == null || destinationTasks.destinationId != PrefsRegistry.stateHolder.getCancelledDestinationId()) {

            // on below line we are running our code on background thread.
            ThreadPools.backgroundExecutor?.execute(
                DownloadTask(
                    destinationTasks, this, destinationTaskListener, 2

                )
            )
        }
    }


    /**
     * Syncs a place's weekly schedules, matched by place, weekday and destination. A present flag
     * other than 0 deletes the match; null or 0 keeps. Kept schedules found with a non-zero
     * placeId are updated using the stored id; the rest are inserted together. A null entry in the
     * list throws at weekSchedule!! and the outer catch drops the whole batch.
     */
    fun saveWeekSchedules(detailDatum: DetailDatum) {
        try {
            val schedulesList = ArrayList<WeekSchedules>()
            detailDatum.weekSchedules?.let {

                for (weekSchedule in it) {

                    // Reads as: flag present and not 0.
                    if ((weekSchedule?.isdeleted != null && weekSchedule.isdeleted == 0).not() && weekSchedule?.isdeleted != null) {
                        val weekSchedules =
                            database.weekScheduleDao().getWeekSchedulesById(weekSchedule?.placeId, weekSchedule?.weekday, detailDatum.destinationId)

                        weekSchedules?.placeId?.let {
                            if (it != 0) {
                                database.weekScheduleDao().deleteWeekSchedulesByPlaceDestinationAndWeekDay(weekSchedule?.placeId, weekSchedule?.weekday, detailDatum.destinationId)
                            }
                        }
                        continue
                    }

                    val schedules = WeekSchedules()

                    schedules.toTime = weekSchedule!!.toTime

                    weekSchedule.weekday?.let {
                        schedules.weekday = it
                    }
                    schedules.fromTime = weekSchedule.fromTime
                    weekSchedule.placeId?.let { placeId ->
                        schedules.placeId = placeId.toInt()
                    }
                    schedules.destinationId = detailDatum.destinationId!!

                    weekSchedule.isdeleted?.let {
                        schedules.isDeleted = if (it.toInt() == 1) true else false
                    }?: apply {
                        schedules.isDeleted = false
                    }

                    val scheduleRet = database.weekScheduleDao().getWeekSchedulesById(weekSchedule.placeId, weekSchedule.weekday, detailDatum.destinationId)

                    scheduleRet?.placeId?.let {
                        if (it != 0) {
                            // Copies the stored id so the update replaces that row.
                            schedules.id = scheduleRet.id
                            database.weekScheduleDao().updateWeekSchedules(schedules)
                        } else {
                            schedulesList.add(schedules)
                        }
                    } ?: run {
                        schedulesList.add(schedules)
                    }
                }
            }
            if (schedulesList.isNotEmpty()) {
                try {
                    database.weekScheduleDao().insertAllWeekSchedules(schedulesList)
                } catch (e: Exception) {
                    e.message
                }
            }
        } catch (e: Exception) {
        }
    }


    /**
     * Handles the destination's own avatar video, the step after retailer avatar videos. A
     * non-empty local path skips the download and runs DownloadTask 19; a remote URL queues it
     * through queueVideoDownloads; neither runs DownloadTask 18.
     */
    fun loadAvatarVideo(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        // Nothing is loaded for the destination that is currently selected
        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            val destinationDownloadsList = HashMap<Int, Any>()
            val destination = database.destinationDao().getDestinationById(builder.destinationId)
            if (!destination.localAvatarVideo.isNullOrEmpty()) {
                ThreadPools.backgroundExecutor?.execute(DownloadTask(this, builder, taskListener, 19)) ?: return
            } else if (!destination.avatarVideo.isNullOrEmpty() && destination.avatarVideo!!.isNotEmpty()) {
                destinationDownloadsList[WebConstant.INSTANCE.getDESTINATION_AVATAR_VIDEO_TYPE()] = destination.avatarVideo!!
                queueVideoDownloads(destinationDownloadsList, builder, taskListener)
            } else {
                ThreadPools.backgroundExecutor?.execute(DownloadTask(this, builder, taskListener, 18)) ?: return
            }
        }
    }

    /**
     * Applies the destination list. A flag of exactly 0 keeps; null or any other value deletes
     * every child row and the destination row through deleteDestinationData. Kept destinations
     * blank local image, background and avatar paths whose remote URLs changed, keep their
     * download state, and add locations not yet stored for their coordinates. Returns just(true)
     * after finishing or when status is false, and just(false) only when an exception escapes,
     * leaving earlier writes in place.
     */
    fun saveDestinations(response: WebServiceResponse.GetDestinationResponse): Observable<Boolean> {
        try {
            if (response.status) {
                val destinationsList = ArrayList<Destination>()
                response.data?.let {
                    it.data?.let {
                        for (datum in it) {
                            if (datum?.isDeleted != null && datum.isDeleted == 0) {
                                val destinationRet = database.destinationDao().getDestinationById(datum?.destinationId)
                                destinationRet?.let {
                                    // A stored row whose destinationId is 0 counts as absent and
                                    // the destination is inserted as new.
                                    if (it.destinationId != 0) {
                                        try {
                                            if (it.imageReference != datum.imageReference) {
                                                it.imageReferenceLocal = ""
                                            }
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            if (it.backgroundImage != datum.backgroundImage) {
                                                it.backgroundImageLocal = ""
                                            }
                                        } catch (e: Exception) {
                                        }

                                        try {
                                            if (it.avatarVideo != datum.avatarVideo) {
                                                it.localAvatarVideo = ""
                                            }
                                        } catch (e: Exception) {
                                        }

                                        mapDestination(it, datum!!)
                                        database.destinationDao().updateDestination(it)
                                    } else {
                                        val destination = Destination()
                                        mapDestination(destination, datum!!)
                                        destinationsList.add(destination)
                                    }
                                } ?: run {
                                    val destination = Destination()
                                    mapDestination(destination, datum!!)
                                    destinationsList.add(destination)
                                }

                                val locationList = ArrayList<Location>()
                                datum?.location?.let {
                                    for (locationDatum in it) {
                                        var locationRet = database.locationDao().getLocationByLatandLongForDestId(locationDatum?.latitude, locationDatum?.longitude, datum!!.destinationId)
                                        // A matching location gets the same coordinates back and
                                        // is not written; only new locations are inserted.
                                        locationRet?.let {
                                            it.latitude = locationDatum?.latitude
                                            it.longitude = locationDatum?.longitude
                                        } ?: run {
                                            val location = Location()
                                            location.longitude = locationDatum?.longitude
                                            location.latitude = locationDatum?.latitude
                                            location.destinationId = datum.destinationId
                                            locationList.add(location)
                                        }
                                    }
                                }
                                if (locationList.isNotEmpty()) {
                                    database.locationDao().insertAllLocations(locationList)
                                }
                            } else {
                                database.destinationDao().getDestinationById(datum?.destinationId).also {
                                    if (it != null) {
                                        deleteDestinationData(it.destinationId, false)
                                    }
                                }
                            }
                        }
                    }
                }
                if (destinationsList.isNotEmpty()) {
                    database.destinationDao().insertAllDestinations(destinationsList)
                }
            }
            return Observable.just(true)
        } catch (e: Exception) {
            return Observable.just(false)
        }
    }


    /**
     * Launches details task 11 unless the destination equals getCurrentClearDestinationId; a null
     * destination always passes.
     */
    fun queueDestinationTask11(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {

        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.also {
            DetailsExecutorLauncher.launchDetailsTask(this, builder, taskListener, 11, it)
            }
        }
    }

    /**
     * Runs DestinationDownloadTask3 code 1 on the background executor with no destination check.
     */
    fun postDestinationTask1(builder: DestinationObservableBuilder) {
        ThreadPools.backgroundExecutor?.execute(DestinationDownloadTask3(this, builder, 1))
    }


    /**
     * Requests one page of notifications (page ind) since the last sync date, or moves straight on
     * when notification sync is disabled. An empty stored date becomes null, which sends the
     * request without a date. Results go to DownloadResultHandler code 2 and errors to code 3.
     * lock is held only while the request is built and subscribed, so the handlers run after
     * release unless the request emits synchronously.
     */
    fun fetchNotifications(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        try {
            if (!PrefsRegistry.stateHolder.isNotificationSyncEnabled()) {
                onNotificationsDownloadCompleted(builder, taskListener)
                return
            }

            lock.lock()
            val syncDate = if (PrefsRegistry.syncDates.getNotificationLastSyncDate().isNotEmpty()) PrefsRegistry.syncDates.getNotificationLastSyncDate() else null;

            val offerVideoDisposable = fileRepository.api.getNotificationLIst(builder.ind!!, WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS(), syncDate)
                    .subscribe(
                            DownloadResultHandler(builder, this, taskListener, 2),
                            DownloadResultHandler(builder, this, taskListener, 3),
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer())
            disposables.add(offerVideoDisposable)
        } catch (e: Exception) {
            // failures while requesting notifications are ignored
        } finally {
            // Checked because the disabled path returns and an early exception can arrive before
            // lock() is called.
            if (lock.isHeldByCurrentThread) lock.unlock()
        }
    }


    /**
     * Launches details task 8 under the same guard as queueDestinationTask11.
     */
    fun queueDestinationTask8(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.also {
            DetailsExecutorLauncher.launchDetailsTask(this, builder, taskListener, 8, it)
            }
        }
    }

    /**
     * Collects the destination's offer video URLs, without duplicates, into one list under key 0,
     * then queues them as offer videos; with none it goes on to retailer avatar videos. The
     * destination id must be set. Example: stored URLs a, b, a, null give {0: [a, b]}.
     */
    fun loadOfferVideos(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId != null && builder.destinationId == PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            return
        }
        val offerVideosDownloadQueue = HashMap<Int, ArrayList<String>>()
        val offerVideoDestinationsDownloadList = HashMap<Int, Any>()
        val offers = database.offerVideoDao().getOfferVideoEntityByDestinationID(builder.destinationId!!)
        offers?.let {
            for (offer in it) {
                var tempVideoList = ArrayList<String>()
                // The first non-null URL starts the list; null URLs are skipped by continue.
                if (!offerVideosDownloadQueue[0].isNullOrEmpty()) {
                    tempVideoList = offerVideosDownloadQueue[0] as ArrayList<String>
                    if (offer.videoUrl != null && !tempVideoList.contains(offer.videoUrl)) {
                        tempVideoList.add(offer.videoUrl!!)
                    } else continue
                } else {
                    tempVideoList.clear()
                    tempVideoList.add(offer.videoUrl ?: continue)
                }
                offerVideosDownloadQueue[0] = tempVideoList
            }
        }

        if (!offerVideosDownloadQueue.isNullOrEmpty()) {
            offerVideoDestinationsDownloadList[WebConstant.INSTANCE.getOFFER_VIDEO_TYPE()] = offerVideosDownloadQueue
            queueVideoDownloads(offerVideoDestinationsDownloadList, builder, taskListener)
        } else {
            loadRetailerAvatarVideos(builder, taskListener)
        }
    }

    /**
     * Launches details task 10 under the same guard as queueDestinationTask11.
     */
    fun queueDestinationTask10(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.also {
            DetailsExecutorLauncher.launchDetailsTask(this, builder, taskListener, 10, it)
            }
        }
    }

    /**
     * Launches details task 14 under the same guard as queueDestinationTask11.
     */
    fun queueDestinationTask14(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.also {
            DetailsExecutorLauncher.launchDetailsTask(this, builder, taskListener, 14, it)
            }
        }
    }
    fun mapCategory(categoryItem: CategoryItem, category: Category): Category {
        category.categoryId = categoryItem.categoryId

        category.categoryName = categoryItem.categoryName
        try {
            val categoryIcon = categoryItem.categoryIcon
            val indext = categoryIcon.indexOf(".")
            val extension = categoryIcon.substring(0, indext) + "@3x" + categoryIcon.substring(indext, categoryIcon.length)
            category.categoryIcon = extension
        } catch (e: Exception) {
            category.categoryIcon = categoryItem.categoryIcon
            category.localCategoryIcon = ""
        }

        category.categoryType = categoryItem.categoryType
        category.isDiscover = categoryItem.isDiscover
        category.mapPinColour = categoryItem.mapPinColor
        category.updated_at = categoryItem.updatedAt
        category.isDeleted = if (categoryItem.isDeleted == 1) true else false
        return category
    }

    /**
     * Launches details task 23 with no destination check; builder may be null.
     */
    fun queueDestinationTask23(builder: DestinationObservableBuilder?, callBack: DownloadProgressListener) {
        ThreadPools.backgroundExecutor?.also {
            DetailsExecutorLauncher.launchDetailsTask(this, builder, callBack, 23, it)
        }
    }

    /**
     * Runs DestinationDownloadTask3 code 13 on the background executor.
     */
    fun postDestinationTask13(builder: DestinationObservableBuilder) {
        ThreadPools.backgroundExecutor?.execute(DestinationDownloadTask3(this, builder, 13))
    }

    /**
     * Sends the same notification request as fetchNotifications, but results go to
     * FileDownloadHandler codes 8 and 9; with sync disabled it starts DownloadTask stage 2 without
     * a listener.
     */
    fun loadNotifications(builder: DestinationObservableBuilder) {
        try {
            if (PrefsRegistry.stateHolder.isNotificationSyncEnabled()) {
                lock.lock()
                val syncDate = if (PrefsRegistry.syncDates.getNotificationLastSyncDate().isNotEmpty()) PrefsRegistry.syncDates.getNotificationLastSyncDate() else null

                val notificationDisposable = fileRepository.api.getNotificationLIst(builder.ind!!, WebConstant.INSTANCE.getPAGE_SIZE_FOR_OFFER_AND_TOURS(), syncDate)
                        .subscribe(
                                FileDownloadHandler(builder, this, 8),
                                FileDownloadHandler(builder, this, 9),
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer())
                disposables.add(notificationDisposable)
            } else {
                startDownloadTask(this, builder, null, 2)
            }
        } catch (e: Exception) {
            // failures while requesting notifications are ignored
        } finally {
            if (lock.isHeldByCurrentThread) lock.unlock()
        }
    }

    /**
     * Runs DestinationDownloadTask3 code 9 on the background executor.
     */
    fun postDestinationTask9(builder: DestinationObservableBuilder) {
        ThreadPools.backgroundExecutor?.execute(DestinationDownloadTask3(this, builder, 9))
    }

    /**
     * Runs DestinationDownloadTask3 code 11 on the background executor, passing the builder first.
     */
    fun postDestinationTask11(builder: DestinationObservableBuilder) {
        ThreadPools.backgroundExecutor?.execute(DestinationDownloadTask3(builder, this, 11))
    }

    /**
     * Runs DownloadTask stage 10 unless the destination equals getCurrentClearDestinationId.
     */
    fun executeDownloadTask10(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.execute(DownloadTask(builder, this, taskListener, 10))
        }
    }

    /**
     * Groups the destination's retailer avatar video URLs by place id without duplicates and
     * queues them as place avatar videos; with none it moves to the destination's own avatar
     * video. Example: place 3 with v1, v1, v2 and place 5 with null gives {3: [v1, v2]}.
     */
    fun loadRetailerAvatarVideos(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId != null && builder.destinationId == PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            return
        }
        val avatarDestinationsDownloadList = HashMap<Int, Any>()
        val avatars = database.retailerAvatarDao().getRetailerAvatarsByDestinationIdForVideoFile(builder.destinationId!!)
        // video urls grouped by place id
        val avatarVideosDownloadQueue = HashMap<Int?, ArrayList<String>>()
        avatars?.let {
            for (avatar in it) {
                var tempVideoList = ArrayList<String>()
                // A place with no list yet starts one with its first non-null URL; later URLs are
                // added only when not already present.
                if (!avatarVideosDownloadQueue[avatar.placeId].isNullOrEmpty()) {
                    tempVideoList = avatarVideosDownloadQueue[avatar.placeId] as ArrayList<String>
                    if (avatar.avatarVideo != null && !tempVideoList.contains(avatar.avatarVideo)) {
                        tempVideoList.add(avatar.avatarVideo!!)
                    } else continue
                } else {
                    tempVideoList.clear()
                    tempVideoList.add(avatar.avatarVideo ?: continue)
                }
                avatarVideosDownloadQueue[avatar.placeId] = tempVideoList
            }
        }

        if (avatarVideosDownloadQueue.isNotEmpty()) {
            avatarDestinationsDownloadList[WebConstant.INSTANCE.getPLACES_AVATAR_VIDEO_TYPE()] = avatarVideosDownloadQueue
            queueVideoDownloads(avatarDestinationsDownloadList, builder, taskListener)
        } else {
            loadAvatarVideo(builder, taskListener)
        }
    }




    /**
     * The returned function downloads one image URL of the given image type (currentProgress) for
     * the owner id at position; downloadedData is the number of files of this batch.
     */
    fun createCallback(
        position: Int,
        builder: DestinationObservableBuilder,
        downloadedData: Int,
        downloadProgressListener: DownloadProgressListener,
        currentProgress: Int
    ): Function1<String, Any> =
        ImageDownloadFunction(currentProgress, builder, this, downloadedData, position, downloadProgressListener)

    /**
     * Returns the progress share of one page: the stage share 100/TOTAL_API_CALLS divided by the
     * page count, which is totalItems over the page size rounded up. Example: with page size 10
     * and 20 calls, 25 items give 3 pages and 5/3 ≈ 1.67. Zero items return the whole stage share,
     * 5; the division before that check gives Infinity for floats and does not throw.
     */
    fun calculateProgressStep(totalItems: Int): Float {
        val constant = WebConstant.INSTANCE
        var divided = totalItems / constant.getDESTINATION_DOWNLOAD_PAGE_SIZE()
        if (totalItems % constant.getDESTINATION_DOWNLOAD_PAGE_SIZE() != 0) {
            divided++
        }
        val raw = (100f / constant.getTOTAL_API_CALLS()) / divided
        if (totalItems == 0) {
            return 100f / constant.getTOTAL_API_CALLS()
        }
        return raw
    }


    /**
     * Handles a failed download start: marks the destination failed, reports the error through
     * reportException and postError, and posts DestinationDownloadTask3 code 10 to the main
     * thread. destinationId and the reportException result must be non-null.
     */
    fun handleDownloadError(
        builder: DestinationObservableBuilder,
        throwable: Throwable
    ) {
        val destinationId = builder.destinationId
        markDownloadFailed(destinationId!!)
        val errorCodeManager = reportException(
            throwable, WebConstant.WebServiceTaskId.GET_DESTINATION_DETAILS_DOWNLOAD.taskId)!!
        postError(errorCodeManager)
        Handler(Looper.getMainLooper()).post(DestinationDownloadTask3(builder, this, 10))

    }




    /**
     * Computes the progress value, posts it through postProgress with status true and returns it
     * in a one-entry map keyed by destination id. computeWeightedProgress receives
     * currentPageToken as its page count and nextPageToken as its page token.
     */
    fun updateProgressMap(
        nextPageToken: Int,
        currentPageToken: Int,
        destinationId: Int,
        stages: Int
    ): HashMap<Int, Float> {
        val progress = computeWeightedProgress(currentPageToken, nextPageToken, stages)
        postProgress(destinationId, progress, true)

        return HashMap<Int, Float>().apply {
            put(destinationId, progress)
        }
    }

    /**
     * Progress is stages whole steps plus, for any page token other than 1, pageToken more steps,
     * where a step is calculateProgressStep(currentPage). Example: with currentPage 0 and 20 calls
     * a step is 5, so stages 4 with pageToken 1 give 20, while pageToken 3 gives 35.
     */
    fun computeWeightedProgress(
        currentPage: Int,
        pageToken: Int,
        stages: Int
    ): Float {
        val base = calculateProgressStep(currentPage)
        val additional = if (pageToken != 1) pageToken * base else 0f
        return base * stages + additional
    }

    /**
     * Marks the destination row as failed, not in progress and at progress 0 on an Anko background
     * thread under lock, then posts DestinationBackgroundTask code 0 to the main thread after 100
     * ms. The post is not ordered after the database write; it only waits the fixed delay. A
     * missing row or any exception leaves the row unchanged.
     */
    fun markDownloadFailed(destinationId: Int) {
        doAsync {
            try {
                lock.lock()
                database.destinationDao().getDestinationById(destinationId)?.apply {
                    downLoadProgress = 0

                    isProgressing = false
                    isDownloaded = false
                    hasDownLoadFailed = true


                    database.destinationDao().updateDestination(this)
                }
            } catch (e: Exception) {
                // The destination keeps its previous state
            } finally {
                if (lock.isHeldByCurrentThread) {
                    lock.unlock()
                }
            }
        }

        Handler(Looper.getMainLooper()).postDelayed(
            DestinationBackgroundTask(this, 0),

            100L
        )
    }



    /**
     * Reports three stage steps at page ind, then runs DestinationObservableRunnable code 1.
     * Example: ind 1 with 20 calls reports 15. ind and destinationId must be set.
     */
    fun reportDownloadProgress2(
        builder: DestinationObservableBuilder,
        progressListener: DownloadProgressListener
    ) {
        val stageCode = builder.ind!!
        val destinationId = builder.destinationId!!

        val updates = updateProgressMap(stageCode, 0, destinationId, 3)
        for ((key, value) in updates) {
            progressListener.setPadding(value.toInt(), key + 1000)
        }
        runAsyncCallback(builder, progressListener)
    }

    /**
     * Ends the ads stage by resetting ind to 1 and requesting notifications directly on the
     * calling thread.
     */
    fun onAdsDownloadCompleted(
        builder: DestinationObservableBuilder,
        progressListener: DownloadProgressListener?
    ) {
        // Message of the finished ads stage; it is not shown anywhere
        "Download:${builder.destinationId}:Ads download completed"
        builder.ind = 1
        fetchNotifications(builder,progressListener)
    }






    /**
     * Runs DestinationObservableRunnable code 1 on the background executor.
     */
    fun runAsyncCallback(builder: DestinationObservableBuilder, callBack: DownloadProgressListener) {
        ThreadPools.backgroundExecutor?.execute(DestinationObservableRunnable(this, builder, callBack, 1))

    }




    /**
     * Saves a successful destination response through DestinationSaveTask, given the database and
     * downloadStateLiveData; a response with status false is ignored. execute runs it on
     * AsyncTask's default serial executor.
     */
    fun startDestinationFetch(result: WebServiceResponse.GetDestinationResponse) {
        result.takeIf { it.status }?.let {
            downloadTask = DestinationSaveTask(
                database,
                downloadStateLiveData,
                this
            )
            // DestinationSaveTask reads its params as a GetDestinationResponse array.
            (downloadTask as AsyncTask<WebServiceResponse.GetDestinationResponse, Void, Boolean>).execute(result)
        }
    }

    /**
     * A details page was saved (the details task's onNext): when records changed, the stage
     * progress is reported (key + 1000) and the builder goes to the main thread in a fresh map.
     */
    fun reportDetailsProgress(builder: DestinationObservableBuilder, listener: DownloadProgressListener?) {
        if (builder.hasRecordsChanged) {
            // totalPages is passed as the item count. Example: with totalPages 25, page size 10
            // and 20 calls a step is about 1.67, so page 1 reports 1.67 and page 3 reports 4 ×
            // 1.67 ≈ 6.67.
            val progress = updateProgressMap(builder.ind!!, builder.totalPages!!, builder.destinationId!!, 1)
            for (key in progress.keys) {
                listener?.setPadding(progress[key]!!.toInt(), key + 1000)
            }
            // Reset so a page without changes reports nothing.
            builder.hasRecordsChanged = false
            Handler(Looper.getMainLooper()).post(app.dispatch.RunnableDispatcher(HashMap<String, Any>(), builder))
        }
    }

    /**
     * Runs DestinationDownloadTask3 code 12 on the background executor.
     */
    fun runOnExecutor(builder: DestinationObservableBuilder) {
        ThreadPools.backgroundExecutor?.execute(DestinationDownloadTask3(builder, this, 12))
    }
    /**
     * Shows the stored notification message as a system notification that opens MainActivity with
     * load_notification set, counts it in notifMessageCount, broadcasts UPDATE_NOTIFICATION
     * locally and then clears pushMessage.
     */
    fun showUpdateNotification() {
        val context = appContext
        val intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("load_notification", true)
            }

        // Count the shown notification
        PrefsRegistry.settings.notifMessageCount = PrefsRegistry.settings.notifMessageCount + 1

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, updating its extras on
        // each call.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val title = appContext.getString(R.string.app_name)
        val message = PrefsRegistry.settings.notifMessage
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Build notification using a utility method
        val notification = createNotification(
            context = context,
            title = title,
            message = message,
            soundUri = soundUri,
            pendingIntent = pendingIntent
        )

        // Get NotificationManager and send notification
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // A fixed notification id, so each new notification replaces the one shown before.
        notificationManager.notify(203, notification)

        // Broadcast notification update
        val broadcastIntent = Intent().apply {
            action = "com.bririza.discovermaps.UPDATE_NOTIFICATION"
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra("com.bririza.discovermaps.success", true)
        }
        try {
            // A failed broadcast is ignored and pushMessage is still cleared.
            LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastIntent)
        } catch (e: Exception) {
            // A failed broadcast is ignored
        }

        // Clear the push message preference
        PrefsRegistry.settings.pushMessage = ""
    }

    // Utility function to create a notification
    private fun createNotification(
        context: Context,
        title: String,
        message: String,
        soundUri: Uri?,
        pendingIntent: PendingIntent
    ): SystemNotification {
        // Channel id "1" is set on the builder before the channel exists; the builder only records
        // the id, and the channel is created below on Android O and later.
        val notificationBuilder = NotificationCompat.Builder(context, "1").apply {
            setSmallIcon(R.mipmap.ic_launcher)
            setContentTitle(title)
            setContentText(message)
            setAutoCancel(true)
            setSound(soundUri)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            setContentIntent(pendingIntent)
            setPriority(NotificationCompat.PRIORITY_HIGH)
        }
        // On O and later the channel's importance governs how the notification appears and
        // setPriority has no effect; creating an existing channel again does not reset the user's
        // settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "1",
                context.getString(R.string.general_notification),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        return notificationBuilder.build()
    }
    /**
     * Runs DownloadProgressTask on the background executor with the key, value and status; nothing
     * happens without an executor.
     */
    fun postProgress(progressKey: Int, progressValue: Float, status: Boolean) {
        ThreadPools.backgroundExecutor?.execute(DownloadProgressTask(this, progressKey, progressValue, status, 1))

    }

    /**
     * Groups the destination's tour video URLs by tour id without duplicates and queues them as
     * tour videos; with none it goes on to offer videos. Example: tour 7 with u1, u2, u1 gives {7:
     * [u1, u2]}.
     */
    fun downloadTourVideos(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?
    ) {
        val destinationId = builder.getDestinationId()
        if (destinationId == null || destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            val resultMap = HashMap<Int, Any>()
            val tourVideos = database.tourVideoDao().getAllTourVideoByTourIdForFile(
                builder.getDestinationId()!!
            )
            val hashMap = HashMap<Int?, ArrayList<String>>()
            if (tourVideos != null) {
                for (tourVideo in tourVideos) {
                    val videoUrls: ArrayList<String>
                    // A tour with no list yet starts a new one; a null URL leaves it absent, so
                    // that tour's next video starts over.
                    if (hashMap[tourVideo.tourId]?.isEmpty() != false) {
                        videoUrls = ArrayList()
                        tourVideo.videoUrl?.let {
                            videoUrls.add(
                                it
                            )
                        }
                        // tourId!! throws for a video without a tour id.
                        if (!videoUrls.isEmpty()) hashMap[tourVideo.tourId!!] = videoUrls
                    } else {
                        videoUrls =
                            hashMap[tourVideo.tourId] ?: ArrayList()
                        tourVideo.videoUrl?.let {
                            videoUrls.contains(it).not()
                        }?.let {
                            if (it) {
                                tourVideo.videoUrl?.let {
                                    videoUrls.add(
                                        it
                                    )
                                }
                                if (!videoUrls.isEmpty()) hashMap[tourVideo.tourId!!] =
                                    videoUrls
                            }
                        }
                    }
                }
            }
            if (!hashMap.isEmpty()) {
                resultMap[WebConstant.INSTANCE.getTOUR_VIDEO_TYPE()] = hashMap
                queueVideoDownloads(resultMap, builder, downloadProgressListener)
            } else {
                loadOfferVideos(builder, downloadProgressListener)
            }
        }
    }

    /**
     * Groups place video URLs by place id, the same way downloadTourVideos groups by tour, for the
     * place videos that start the video chain; with none it moves to tour videos. It also stops
     * while downloading is true.
     */
    fun downloadPlaceVideos(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener
    ) {
        val destinationId = builder.getDestinationId()
        if ((destinationId == null || destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) && !downloading) {
            val resultMap = HashMap<Int, Any>()
            val placeVideos = database.placeVideoDao().getAllPlaceVideoByDestinationIdForFile(
                builder.getDestinationId()!!
            )
            val hashMap = HashMap<Int?, ArrayList<String>>()
            if (placeVideos != null) {
                for (placeVideo in placeVideos) {
                    val videoUrls: ArrayList<String>
                    if (hashMap[placeVideo.placeId]?.isEmpty() != false) {
                        videoUrls = ArrayList()
                        placeVideo.videoUrl?.let {
                            videoUrls.add(
                                it
                            )
                        }
                        if (!videoUrls.isEmpty()) hashMap[placeVideo.placeId] = videoUrls
                    } else {
                        videoUrls =
                            hashMap[placeVideo.placeId] ?: ArrayList()
                        placeVideo.videoUrl?.let {
                            videoUrls.contains(it).not()
                        }?.let {
                            if (it) {
                                placeVideo.videoUrl?.let {
                                    videoUrls.add(
                                        it
                                    )
                                }
                                if (!videoUrls.isEmpty()) hashMap[placeVideo.placeId] =
                                    videoUrls
                            }
                        }
                    }
                }
            }
            if (!hashMap.isEmpty()) {
                resultMap[WebConstant.INSTANCE.getPLACES_VIDEO_TYPE()] = hashMap
                queueVideoDownloads(resultMap, builder, downloadProgressListener)
            } else {
                downloadTourVideos(builder, downloadProgressListener)
            }
        }
    }

    /**
     * Runs DownloadTask stage 9 unless the destination equals getCurrentClearDestinationId.
     */
    fun queueDownloadTaskNine(
        builder: DestinationObservableBuilder,
        callback: DownloadProgressListener
    ) {

        if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.execute(
                DownloadTask(builder, this, callback, 9)
            )

        }
    }
    /**
     * Launches details task 15 under the getCurrentClearDestinationId guard.
     */
    fun queueDownloadStageFifteen(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 15, it)
            }

        }
    }

    /**
     * Runs DownloadTask stage 16 unless the destination equals getCurrentClearDestinationId;
     * processAudioFiles uses it when place audio has nothing pending.
     */
    fun queueDownloadTaskSixteen(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.execute(DownloadTask(builder, this, callback, 16))

        }
    }

    /**
     * Launches details task 6 under the getCurrentClearDestinationId guard; it follows places
     * images.
     */
    fun queueDownloadStageSix(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 6, it)
            }

        }
    }

    /**
     * Launches details task 7 under the getCurrentClearDestinationId guard; it follows offer
     * company logos.
     */
    fun queueDownloadStageSeven(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 7, it)
            }

        }
    }

    /**
     * Launches details task 5 under the getCurrentClearDestinationId guard; it follows company
     * logo images.
     */
    fun queueDownloadStageFive(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 5, it)
            }

        }
    }

    /**
     * Launches details task 4 under the getCurrentClearDestinationId guard; it follows model
     * thumbnails.
     */
    fun queueDownloadStageFour(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.stateHolder.getCurrentClearDestinationId()) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 4, it)
            }
        }
    }

    /**
     * Syncs FAQ items by faq id: a flag of exactly 0 updates or queues the item, any other value
     * deletes a stored one, and deleted items never stored are ignored. New items are inserted
     * together; exceptions are swallowed.
     */
    fun syncFaqItems(faqItems: ArrayList<FaqItem>) {
        try {
            val existingFaqItems = ArrayList<FaqItemEntity>()
            for (faq in faqItems) {
                val existingItem = database.faqItemDao().getFaqItemById(faq.faqId)
                if (existingItem != null) {
                    if (faq.isdeleted == 0) {
                        mapFaqItem(faq, existingItem)
                        database.faqItemDao().updateFaqItem(existingItem)
                    } else {
                        database.faqItemDao().deleteFaqItemByFaqId(faq.faqId)
                    }
                } else {
                    if (faq.isdeleted == 0) {
                        val newItem = FaqItemEntity()
                        mapFaqItem(faq, newItem)
                        existingFaqItems.add(newItem)
                    }
                }
            }
            if (existingFaqItems.isNotEmpty()) {
                database.faqItemDao().insertAllFaqItem(existingFaqItems)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Syncs place features, matched by place, destination, booster and date range: a null or 0
     * flag updates or queues, anything else deletes the match. There is no try here, so a DAO
     * exception reaches the caller.
     */
    fun syncPlaceFeatures(faqItems: List<PlaceFeature>, destinationId: Int) {
        val existingFaqItems = ArrayList<PlaceFeatureEntity>()
        for (faq in faqItems) {
            if (faq.isDeleted != null && faq.isDeleted != 0) {
                val existingItem = database.placeFeatureDao()
                    .getFeatureById(
                        faq.placeId,
                        destinationId, faq.boosterId, faq.fromDate, faq.toDate
                    )
                existingItem?.let {

                    database.placeFeatureDao().deletePlaceFeature(it)
                }
            } else {
                val existingItem = database.placeFeatureDao()
                    .getFeatureById(
                        faq.placeId,
                        destinationId, faq.boosterId, faq.fromDate, faq.toDate
                    )
                if (existingItem != null) {
                    mapPlaceFeature(existingItem, faq, destinationId)
                    database.placeFeatureDao().updateFeature(existingItem)
                } else {
                    val newItem = PlaceFeatureEntity()
                    mapPlaceFeature(newItem, faq, destinationId)
                    existingFaqItems.add(newItem)
                }
            }

        }
        if (existingFaqItems.isNotEmpty()) {
            database.placeFeatureDao().insertAllFeatures(existingFaqItems)
        }


    }




    /**
     * Deletes every child row of the destination across the ad, tour, place, offer, notification,
     * location, review and schedule tables. With deleteDestination false the destination row is
     * deleted too; with true the row stays and its local avatar, image and background paths are
     * blanked, which is how doDownload uses it. A null id reaches the first DAO call, then the !!
     * on the second throws.
     */
    fun deleteDestinationData(destinationId: Int?, deleteDestination: Boolean) {
        database.adFeatureDao().deleteAdFeatureByDestinationId(destinationId)
        database.adImageDao().deleteAdImageByDestinationId(destinationId!!)
        database.adsDao().deleteAdsByDestinationId(destinationId)
        database.adVideoDao().deleteAdVideoByDestinationId(destinationId)
        database.departureDetailsDao().deleteDepartureDetailsByDestinationId(destinationId)
        database.featureDao().deleteFeatureByDestinationId(destinationId)
        database.locationDao().deleteLocationByDestinationId(destinationId)
        database.model3DDao().deleteModel3DDaoByDestinationId(destinationId)
        database.notificationDao().deleteNotificationByDestinationId(destinationId)
        database.offerImageDao().deleteOfferImageByDestinationId(destinationId)
        database.offerItemDao().deleteOfferItemByDestinationId(destinationId)
        database.offerFeatureDao().deleteFeatureByDestinationId(destinationId)
        database.offerVideoDao().deleteOfferVideoEntityByDestinationId(destinationId)
        database.placeDao().deletePlaceByDestinationId(destinationId)
        database.placeAudioDao().deletePlaceAudioByDestinationId(destinationId)
        database.placeImageDao().deletePlaceImageByDestinationId(destinationId)
        database.placeVideoDao().deletePlaceVideoByDestinationId(destinationId)
        database.placeFeatureDao().deletePlaceFeatureByDestinationId(destinationId)
        database.retailerAugmentedLogoDao()
            .deleteRetailerAugmentedLogoEntityByDestinationId(destinationId)
        database.retailerAvatarDao().deleteRetailerAvatarByDestinationId(destinationId)
        database.retailerQRCodeDao().deleteRetailerQRCodeByDestinationId(destinationId)
        database.tourDao().deleteTourByDestinationId(destinationId)
        database.tourImageDao().deleteTourImageByDestinationId(destinationId)
        database.tourVideoDao().deleteTourVideoByDestinationId(destinationId)
        database.userReviewDao().deleteUserReviewByDestinationId(destinationId)
        database.weekScheduleDao().deleteWeekSchedulesByDestinationId(destinationId)
        if (!deleteDestination) {
            database.destinationDao().deleteDestinationById(destinationId)
        } else {
            // Keep the destination row but clear its locally stored file paths
            database.destinationDao().getDestinationById(destinationId)?.let { destination ->
                destination.localAvatarVideo = ""
                destination.imageReferenceLocal = ""
                destination.backgroundImageLocal = ""
                database.destinationDao().updateDestination(destination)
            }
        }
    }

    /**
     * Full feature mapping including booster id and deleted flag; a null flag means not deleted.
     */
    fun mapAdFeature(
        data: AdFeatureData,
        destinationId: Int,
        advertisementId: Int,
        feature: AdFeature,
        retailerId: Int?
    ): AdFeature {
        feature.advertisementId = advertisementId
        feature.boosterId = data.boosterId
        feature.destinationId = destinationId
        feature.fromDate = data.fromDate
        data.isdeleted?.let {
            feature.isDeleted = it == 1
        } ?: run {
            feature.isDeleted = false
        }
        feature.toDate = data.toDate
        feature.retailerId = retailerId
        return feature
    }

    /**
     * Same fields as saveAdImage.
     */
    fun mapAdImage(
        data: AdImageData,
        destinationId: Int,
        advertisementId: Int,
        adImage: AdImage,
        retailerId: Int?
    ): AdImage {
        adImage.adImageUrl = data.adImageUrl
        adImage.advertisementId = advertisementId
        adImage.destinationId = destinationId
        adImage.title = data.title
        adImage.retailerId = retailerId
        return adImage
    }

    /**
     * Builds an Ads row from the ad plus one of its places. Flags become true only for 1, with
     * null meaning false. viewCount is not taken from the response, so an updated row keeps its
     * stored count.
     */
    fun mapAds(
        ads: Ads,
        data: AdsData,
        destinationId: Int,
        place: AdPlaceDetails,
    ): Ads {
        ads.address = place.address
        ads.advertisementId = data.advertisementId
        ads.advertisementName = data.advertisementName
        ads.categoryId = place.categoryId
        ads.city = place.city
        ads.companyLogo = data.companyLogo
        ads.country = place.country
        ads.description = data.description
        ads.destinationId = destinationId
        ads.expireOn = data.expireOn
        ads.featured = data.featured
        data.isBoosterActive?.let {
            ads.isBoosterActive = it == 1
        } ?: run {
            ads.isBoosterActive = false
        }
        data.isdeleted?.let {
            ads.isDeleted = it == 1
        } ?: run {
            ads.isDeleted = false
        }
        data.isValid?.let {
            ads.isValid = it == 1
        } ?: run {
            ads.isValid = false
        }
        data.visibility?.let {
            ads.visibility = it == 1
        } ?: run {
            ads.visibility = false
        }
        ads.island = place.island
        ads.latitude = place.latitude
        ads.longitude = place.longitude
        ads.placeId = place.placeId
        place.isDeleted?.let {
            ads.placeIsDeleted = it == 1
        } ?: run {
            ads.placeIsDeleted = false
        }
        ads.retailerId = data.retailerId
        ads.state = place.state
        ads.url = data.url
        if (ads.viewCount != 0) {
            ads.viewCount = ads.viewCount
        }
        return ads
    }

    /**
     * Only a flag of 1 marks the item deleted.
     */
    fun mapFaqItem(faqItem: FaqItem, dbFaqItem: FaqItemEntity): FaqItemEntity {
        dbFaqItem.faqId = faqItem.faqId
        dbFaqItem.answer = faqItem.answer
        dbFaqItem.isDeleted = faqItem.isdeleted == 1
        dbFaqItem.question = faqItem.question
        return dbFaqItem
    }

    /**
     * Ids come from the tour and the dates and booster from the item; only a flag of 1 marks it
     * deleted.
     */
    fun mapFeature(
        placeId: Int,
        destinationId: Int,
        tourId: Int,
        item: FeatureItem,
        feature: Feature
    ): Feature {
        feature.boosterId = item.boosterId
        feature.destinationId = destinationId
        feature.fromDate = item.fromDate
        feature.toDate = item.toDate
        feature.isDeleted = item.isdeleted == 1
        feature.placeId = placeId
        feature.tourId = tourId

        return feature
    }

    /**
     * idType holds the server marker id; destinationId must be non-null or the !! throws.
     */
    fun mapMarkerPosition(
        markerPosition: MarkerPositionEntity,
        markerPositionItem: MarkerPositions,
        placeId: Int,
        destinationId: Int?,
    ): MarkerPositionEntity {
        markerPosition.destinationId = destinationId!!
        markerPosition.idType = markerPositionItem.id
        markerPosition.placeId = placeId
        markerPosition.posLeft = markerPositionItem.posLeft
        markerPosition.posTop = markerPositionItem.posTop
        markerPosition.posX = markerPositionItem.posX
        markerPosition.posY = markerPositionItem.posY
        return markerPosition
    }

    /**
     * Copies notification fields. isDeleted and isRead keep the raw Int; userDelete and userRead
     * are only ever set to 1 here, so once set they survive a later sync that reports 0. A null
     * flag leaves the stored value unchanged.
     */
    fun mapNotification(
        notificationData: NotificationData,
        notificationLocalData: Notification,
    ): Notification {
        notificationLocalData.actionId = notificationData.actionId
        notificationLocalData.createdAt = notificationData.createdAt
        notificationLocalData.destinationId = notificationData.destinationId
        notificationLocalData.firstName = notificationData.firstName
        notificationLocalData.image = notificationData.image
        notificationData.isdeleted?.let {
            notificationLocalData.isDeleted = it
            if (it == 1) {
                notificationLocalData.userDelete = it
            }
        }
        notificationData.isRead?.let {
            notificationLocalData.isRead = it
            if (it == 1) {
                notificationLocalData.userRead = it
            }
        }
        notificationLocalData.lastName = notificationData.lastName
        notificationLocalData.notificationId = notificationData.notificationId
        notificationLocalData.notificationMessage = notificationData.notificationMessage
        notificationLocalData.notificationTypeId = notificationData.notificationTypeId
        return notificationLocalData
    }

    /**
     * A null deleted flag leaves the entity's flag unchanged; the retailerId argument is stored as
     * destinationId.
     */
    fun mapOfferFeature(
        offerFeature: OfferFeature,
        retailerId: Int?,
        offerFeatureEntity: OfferFeatureEntity
    ): OfferFeatureEntity {
        offerFeatureEntity.boosterId = offerFeature.boosterId
        offerFeatureEntity.destinationId = retailerId
        offerFeatureEntity.fromDate = offerFeature.fromDate
        offerFeature.isDeleted?.let {
            offerFeatureEntity.isDeleted = it == 1
        }
        offerFeatureEntity.offerId = offerFeature.OfferId
        offerFeatureEntity.toDate = offerFeature.toDate
        return offerFeatureEntity
    }

    /**
     * offerId is stored as offerItemId; a null flag means not deleted.
     */
    fun mapOfferImage(
        item: Image,
        destinationId: Int?,
        offerId: Int,
        offerImage: OfferImage
    ): OfferImage {
        offerImage.imageId = item.imageId
        offerImage.imageurl = item.imageUrl
        item.isDeleted?.let {
            offerImage.isDeleted = it == 1
        } ?: run {
            offerImage.isDeleted = false
        }
        offerImage.offerItemId = offerId
        offerImage.destinationId = destinationId
        offerImage.title = item.title
        return offerImage
    }

    /**
     * Place fields come from the place detail and offer fields from the offer. destinationId is
     * only written for a non-null retailerId, and isValid and visibility keep their previous
     * values when the response leaves them null.
     */
    fun mapOfferItem(
        item: OfferItem,
        offerItemModel: OfferItemModel,
        retailerId: Int?,
        place: PlaceDetail
    ): OfferItem {
        item.placeId = place.placeId
        item.categoryId = place.categoryId
        item.address = place.address
        item.city = place.city
        item.country = place.country
        place.isDeleted?.let {
            item.isDeleted = it == 1
        } ?: run {
            item.isDeleted = false
        }
        item.island = place.island
        item.state = place.state
        item.country = place.country
        item.latitude = place.latitude
        item.longitude = place.longitude
        item.companyLogo = offerItemModel.companyLogo
        item.description = offerItemModel.description
        retailerId?.let {
            item.destinationId = retailerId
        }
        item.expireOn = offerItemModel.expireOn
        item.featured = offerItemModel.featured
        offerItemModel.isValid?.let {
            item.isValid = it == 1
        }
        item.offerId = offerItemModel.offerId
        item.offerName = offerItemModel.offerName
        item.retailerId = offerItemModel.retailerId
        item.url = offerItemModel.url
        offerItemModel.visibility?.let {
            item.visibility = it == 1
        }
        item.retailerName = offerItemModel.retailerName
        offerItemModel.isBoosterActive?.let {
            item.isBoosterActive = it == 1
        } ?: run {
            item.isBoosterActive = false
        }
        return item
    }

    /**
     * A null deleted flag leaves the entity's flag unchanged; the retailerId argument is stored as
     * destinationId.
     */
    fun mapOfferVideo(
        video: OfferVideo, retailerId: Int?, offerId: Int, offerVideo: OfferVideoEntity
    ): OfferVideoEntity {
        offerVideo.videoId = video.videoId
        offerVideo.videoUrl = video.videoUrl
        video.isDeleted?.let {
            offerVideo.isDeleted = it == 1
        }
        offerVideo.offerId = offerId
        offerVideo.destinationId = retailerId
        offerVideo.title = video.title
        return offerVideo
    }

    /**
     * A null deleted flag leaves the entity's flag unchanged; the destination comes from the
     * argument, not the item.
     */
    fun mapPlaceFeature(
        placeFeature: PlaceFeatureEntity,
        placeFeatureItem: PlaceFeature,
        destinationId: Int
    ): PlaceFeatureEntity {
        placeFeature.boosterId = placeFeatureItem.boosterId
        placeFeature.destinationId = destinationId
        placeFeature.fromDate = placeFeatureItem.fromDate
        placeFeatureItem.isDeleted?.let {
            placeFeature.isDeleted = it == 1
        }
        placeFeature.placeId = placeFeatureItem.placeId
        placeFeature.toDate = placeFeatureItem.toDate
        return placeFeature
    }

    /**
     * destinationId must be non-null or the !! throws.
     */
    fun mapRetailerQRCode(
        retailerQRCode: RetailerQRCodeResponse,
        qrCodeEntity: RetailerQRCode,
        destinationId: Int?
    ): RetailerQRCode {
        qrCodeEntity.destinationId = destinationId!!
        qrCodeEntity.qrCode = retailerQRCode.qrCode
        qrCodeEntity.retailerId = retailerQRCode.retailerId
        qrCodeEntity.retailerName = retailerQRCode.retailerName
        qrCodeEntity.website = retailerQRCode.website
        qrCodeEntity.accountType = retailerQRCode.accountType
        qrCodeEntity.status = retailerQRCode.status
        return qrCodeEntity
    }

    /**
     * Copies server fields while leaving the row's download state (downloaded, failed, in
     * progress, progress) as it was. hasLocations changes only when the response includes a
     * location list; htaUrl is stored as travelAdvisory.
     */
    fun mapDestination(destinationEntity: Destination, item: Datum): Destination {
        destinationEntity.destinationId = item.destinationId
        destinationEntity.title = item.title
        destinationEntity.description = item.description
        destinationEntity.categoryId = item.categoryId
        destinationEntity.imageReference = item.imageReference
        destinationEntity.isDownloaded = destinationEntity.isDownloaded
        destinationEntity.hasDownLoadFailed = destinationEntity.hasDownLoadFailed
        destinationEntity.isProgressing = destinationEntity.isProgressing
        destinationEntity.downLoadProgress = destinationEntity.downLoadProgress
        destinationEntity.backgroundImage = item.backgroundImage
        destinationEntity.nElatitude = item.nElatitude
        destinationEntity.nElongitude = item.nElongitude
        destinationEntity.sWlatitude = item.sWlatitude
        destinationEntity.sWlongitude = item.sWlongitude
        destinationEntity.avatarVideo = item.avatarVideo
        destinationEntity.destinationDistance = item.destinationDistance
        destinationEntity.status = item.status
        destinationEntity.travelAdvisory = item.htaUrl
        item.location?.let {
            destinationEntity.hasLocations = it.isNotEmpty()
        }
        return destinationEntity
    }

    /**
     * With null review data the entity is returned unchanged; a null reviewId leaves the stored
     * one as it was.
     */
    fun mapUserReview(
        userReviewData: UserReviews?,
        userReview: UserReview,
        placeId: Int,
        destinationId: Int,
        reviewedType: Int,
        tourId: Int
    ): UserReview {
        userReviewData?.let {
            userReview.comment = it.comment
            userReview.createdAt = it.createdAt
            userReview.destinationId = destinationId
            userReview.firstName = it.firstName
            userReview.image = it.image
            userReview.lastName = it.lastName
            userReview.placeId = placeId
            userReview.rating = it.rating
            it.reviewId?.toInt()?.let { reviewId ->
                userReview.reviewId = reviewId
            }
            userReview.reviewedUserId = it.id
            userReview.updatedAt = it.updatedAt
            userReview.reviewType = reviewedType
            userReview.tourId = tourId
        }
        return userReview
    }

    /**
     * A null deleted flag leaves the entity's flag unchanged; tourId comes from the image item.
     */
    fun mapTourImage(
        item: com.bririza.discovermaps.ui.tour.model.Image,
        placeId: Int,
        destinationId: Int,
        tourImage: TourImage
    ): TourImage {
        tourImage.destinationId = destinationId
        tourImage.imageurl = item.imageUrl
        item.isdeleted?.let {
            tourImage.isDeleted = it == 1
        }
        tourImage.title = item.title
        tourImage.placeId = placeId
        tourImage.tourId = item.tourId
        tourImage.tourImageId = item.tourImageId
        return tourImage
    }

    /**
     * startingPrice is converted to Float; retailerPhone is kept when the response has none;
     * isApiTour and isBoosterActive default to false when null, while a null deleted flag leaves
     * isDeleted unchanged.
     */
    fun mapTour(item: ExperienceItem, tour: Tour): Tour {
        tour.bookingUrl = item.bookingUrl
        tour.groupSize = item.groupSize
        tour.location = item.location
        tour.tourFeatures = item.tourFeatures
        tour.island = item.island
        tour.cancellationPolicy = item.cancellationPolicy
        tour.categoryId = item.categoryId
        tour.companyName = item.companyName
        tour.destinationId = item.destinationId
        tour.duration = item.duration
        tour.featured = item.Featured
        tour.expireOn = item.expireOn
        tour.hoursOfOperation = item.hoursOfOperation
        item.isBoosterActive?.let {
            tour.isBoosterActive = it == 1
        } ?: run {
            tour.isBoosterActive = false
        }
        item.isdeleted?.let {
            tour.isDeleted = it == 1
        }
        tour.logo = item.logo
        tour.logoText = item.logoText
        tour.longDescription = item.longDescription
        tour.meetingPoint = item.meetingPoint
        tour.meetingPointLatitude = item.MeetingPointLatitude
        tour.meetingPointLongitude = item.MeetingPointLongitude
        tour.placeId = item.placeId
        tour.rating = item.userRating?.rating
        tour.startingPrice = item.startingPrice.toFloat()
        tour.totalReviewCount = item.totalReviewCount?.totalReviewCount
        item.retailerPhone?.let { tour.retailerPhone = it }
        tour.retailerName = item.retailerName
        item.isAPITour?.let { tour.isApiTour = it == 1 } ?: run { tour.isApiTour = false }
        tour.shortDescription = item.shortDescription
        tour.tourId = item.tourId
        tour.tourName = item.tourName
        return tour
    }

    /**
     * A null deleted flag leaves the entity's flag unchanged; place and destination come from the
     * arguments.
     */
    fun mapTourVideo(
        videos: ExperienceVideos,
        placeId: Int,
        destinationId: Int,
        tourVideo: TourVideo
    ): TourVideo {
        tourVideo.destinationId = destinationId
        videos.isdeleted?.let {
            tourVideo.isDeleted = it == 1
        }
        tourVideo.placeId = placeId
        tourVideo.title = videos.title
        tourVideo.videoUrl = videos.videoUrl
        tourVideo.tourVideoId = videos.tourVideoId
        tourVideo.tourId = videos.tourId
        return tourVideo
    }
}
