package app.destination.download

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.dialogs.OnceValue
import app.prefs.AppConfigHolder
import app.rx.AppSchedulers
import app.sync2.SyncRepository
import executor.DownloadExecutorHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.Model3D
import com.bririza.discovermaps.db.entity.Place
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.ui.destination.model.DestinationModelWithCategoryType
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import app.callbacks.DownloadProgressListener
import app.storage.DeviceTypeResolver
import app.storage.FcmTokenHandler

class DataSyncManager : BaseViewModel() {
    val database: AppDatabase = DatabaseHolder.getInstance(DestinationApp.getApplication())
    val disposables: CompositeDisposable = CompositeDisposable()
    val fileRepository: SyncRepository = SyncRepository(
        DestinationApp.getApplication(), DestinationApp.getDownloadProgressListener()
    )
    val categoryDestinations = MutableLiveData<OnceValue<List<DestinationModelWithCategoryType>>>()

    companion object {

        @JvmStatic
        fun DataSyncManager.savePlacesAndDetails(
            response: WebServiceResponse.GetDetailsByDestinationResponse,
            i: Int,
            offerLastSyncDate: String? = null,
            reviewLastSyncDate: String? = null,
            qrCodeLastSyncDate: String? = null,
            adsLastSyncDate: String? = null
        )
                : Observable<DestinationObservableBuilder> {
            val updatePlaceId = ArrayList<Int>()
            try {
                // When status is false nothing is written, and only the sync metadata below is
                // returned.
                if (response.status) {
                    var lastIndex: Int
                    var featureIds = response.data

                    var builder = ArrayList<Place>()
                    var isurl: Boolean
                    var place: Place? = null
                    lastIndex = 0
                    val iter = featureIds?.data?.iterator()
                    try {
                        // A null page or null list yields no iterations.
                        while (iter?.hasNext() == true) {
                            val datum = iter.next()

                            val cond = datum?.isdeleted

                            // A row flagged isdeleted == 1 is removed locally, but only if the
                            // place is already stored. Its id is never added to updatePlaceId, so
                            // later steps such as loadModel3Ds do not see it.
                            if (cond == 1) {
                                val placeFrmDb = database.placeDao().getPlaceById(datum!!.placeId)
                                if (placeFrmDb != null) {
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
                                    database.userReviewDao().deleteUserReviewByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId,WebConstant.ReviewType.PLACES_REVIEW.type)
                                    database.weekScheduleDao().deleteWeekSchedulesByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)


                                    database.retailerAvatarDao().deleteRetailerAvatarByPlaceAndDestinationId(placeFrmDb.placeId,placeFrmDb.destinationId)
                                    database.retailerAugmentedLogoDao().deleteRetailerAugmentedLogoEntityByDestinationIdAndPlaceId(placeFrmDb.destinationId,placeFrmDb.placeId)

                                    // The place row is deleted last. Every child delete above is
                                    // keyed by placeFrmDb's placeId and destinationId, all read
                                    // before this point.
                                    database.placeDao().deletePlaceByPlaceId(placeFrmDb.placeId)
                                }
                            } else {
                                place = Place()
                                place.placeId = datum!!.placeId
                                // Every stored or updated place id is collected so that later
                                // download steps can look up its files.
                                updatePlaceId.add(datum.placeId!!)
                                place.city = datum.city
                                place.name = datum.name
                                place.email = datum.email
                                place.price = datum.price
                                place.state = datum.state
                                place.island = datum.island
                                savePlaceVideos(datum)
                                place.address = datum.address
                                place.country = datum.country
                                val feature = datum.feature
                                feature?.let {
                                    syncPlaceFeatures(it, lastIndex)
                                }
                                place.website = datum.website
                                place.featured =
                                    datum.featured == 1
                                place.latitude = datum.latitude
                                place.donateUrl = datum.donateUrl
                                place.qRCode = datum.qRCode
                                place.deleted = datum.isdeleted == 1
                                place.longitude = datum.longitude
                                place.statusId = datum.statusId
                                place.categoryId = datum.categoryId
                                place.interestId = datum.interestId
                                place.rotation_x = datum.rotationX
                                place.rotation_y = datum.rotationY
                                place.phoneNumber = datum.phoneNumber
                                saveUserReviews(
                                    datum.userReviews,
                                    datum.destinationId,
                                    datum.placeId!!,
                                    WebConstant.ReviewType.PLACES_REVIEW.type,
                                    0
                                )
                                saveMarkerPositions(
                                    datum.markerPositions,
                                    datum.destinationId,
                                    datum.placeId!!
                                )
                                place.companyLogo = datum.companyLogo

                                place.destinationId = datum.destinationId
                                // Because of the !!, a datum with a null destinationId throws, and
                                // the outer catch ends the rest of this page.
                                lastIndex = place.destinationId!!

                                place.boosterActive = datum.isBoosterActive == 1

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

                                saveRetailerAvatars(
                                    datum.retailerAvatar,
                                    datum.destinationId,
                                    datum.placeId!!
                                )

                                val placeDb =
                                    database.placeDao().getPlaceById(datum.placeId)
                                // A stored row with a non-zero placeId is updated in place. Any
                                // other place is kept in builder and written by one batch insert
                                // after the loop.
                                if (placeDb != null && placeDb.placeId != 0) {
                                    try {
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
                                    builder.add(place)
                                }

                                saveAudios(datum)
                                saveImages(datum)
                                save3DModels(datum)
                                saveWeekSchedules(datum)
                            }
                        }
                        // New places are inserted together once the whole page has been walked.
                        // Nothing is inserted when every entry was deleted or already stored.
                        if (builder.isNotEmpty()) {
                            try {
                                database.placeDao().insertAllPlaces(builder)
                            } catch (e: Exception) {
                                e.message
                            }
                        }
                    } catch (e: Exception) {
                        "Places db ".plus(e.message)
                    }
                    response.data?.total?.toInt() ?: 0
                }
            } catch (e: Exception) {
                "Places db ".plus(e.message)
            }

            val destinationObservableBuilder = DestinationObservableBuilder()
            destinationObservableBuilder.placeId = updatePlaceId
            destinationObservableBuilder.ind = i
            // The destination is taken from the first entry of the page, so it is null when the
            // page is empty.
            destinationObservableBuilder.destinationId =
                response.data?.data?.getOrNull(0)?.destinationId
            destinationObservableBuilder.totalPages = response.data?.total
            destinationObservableBuilder.placeListLastSyncDate = response.data?.lastSyncDate
            destinationObservableBuilder.tourListLastSyncDate = reviewLastSyncDate
            destinationObservableBuilder.offerListLastSyncDate = offerLastSyncDate
            destinationObservableBuilder.qrCodeLastSyncDate = qrCodeLastSyncDate
            destinationObservableBuilder.adsLastSyncDate = null

            // The exceptions above are caught, so exactly one builder is always emitted. Its
            // placeId list may be empty.
            return Observable.just(destinationObservableBuilder)
        }


        @JvmStatic
        fun DataSyncManager.startDownloadTask(
            builder: DestinationObservableBuilder,
            downloadProgressListener: DownloadProgressListener?,
            number: Int
        ) {
            // With no background executor nothing runs, and the call returns without error.
            DownloadExecutorHolder.backgroundExecutor?.execute(DownloadTask(builder, this, null, 1))

        }
    }

    fun downloadVideos(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?,
        index: Int,
        videoType: Int
    ) {
        val filesNotPresentSize = builder.destinationId
        val currentDestinationId = AppConfigHolder.stateHolder.getCancelledDestinationId()
        // Downloads for the destination the user cancelled are skipped. A builder with a null
        // destinationId always proceeds.
        if (filesNotPresentSize == null || filesNotPresentSize != currentDestinationId) {

            // When this video type has pending files they are downloaded. Otherwise the chain
            // moves to the next type in a fixed order: places, tours, offers, retailer avatars,
            // place avatars, then augmented logos.
            if (builder.videoFilesNotPresent.isNotEmpty()&&builder.videoFilesNotPresent.get(videoType)!=null) {
                // The error flag is cleared before each new batch, so an earlier failure does not
                // mark this one.
                builder.hasErrorOccurred = false

                val disposable1 = Observable.d((builder.videoFilesNotPresent[videoType] as HashMap<Int, Any>).entries)
                    .c(FcmTokenHandler.STEP_9)
                    .c(DownloadChainMapper(this, builder, index, downloadProgressListener, videoType, 5))
                    .subscribe(
                        AppSchedulers.ON_NEXT,
                        DownloadResultHandler(builder, downloadProgressListener, this, 10),
                        DestinationDownloadTask4(builder, videoType, this, downloadProgressListener, 5),
                        Functions.emptyConsumer()
                    )


                    // The subscription is held in disposables so it can be disposed with the rest
                    // of this manager's work.
                    disposables.c(disposable1)


            } else {
                if (videoType == WebConstant.PLACES_VIDEO_TYPE) {
                    builder.videoFilesDownloaded=0
                    downloadTourVideos(builder, downloadProgressListener)

                } else if (videoType == WebConstant.TOUR_VIDEO_TYPE) {
                    builder.videoFilesDownloaded=0
                    loadOfferVideos(builder, downloadProgressListener)

                } else if (videoType == WebConstant.OFFER_VIDEO_TYPE) {
                    builder.videoFilesDownloaded=0
                    loadRetailerAvatarVideos(builder, downloadProgressListener)

                } else if (videoType == WebConstant.PLACES_AVATAR_VIDEO_TYPE) {
                    builder.videoFilesDownloaded=0
                    loadAvatarVideo(builder, downloadProgressListener)

                } else {
                    loadAugmentLogos(builder, downloadProgressListener)
                }

            }

        }
    }


    fun onFaqDownloadCompleted(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?
    ) {
        "Download:".plus(builder.destinationId).plus(":FAQ download completed")
        // ind is set to 1 before the details task is launched.
        builder.ind = 1

        DownloadExecutorHolder.backgroundExecutor?.let {
            // The task is launched only when a background executor exists. Otherwise the FAQ step
            // ends here.
            DetailsExecutorLauncher.launchDetailsTask(this, builder, downloadProgressListener, 0, it)
        }


    }

    fun downloadFilesNotPresent(builder: DestinationObservableBuilder) {


        val filesNotPresentSize = builder.destinationId
        val currentDestinationId = AppConfigHolder.stateHolder.getCancelledDestinationId()
        if (filesNotPresentSize == null || filesNotPresentSize != currentDestinationId) {
            // Only the first entry of filesNotPresentValues is requested. Each result is handled
            // by FileDownloadHandler.
            disposables.c(
                fileRepository.requestFile(builder.filesNotPresentValues?.get(0))!!
                    .c(FileDownloadHandler(this, builder, 12))
                    .subscribe(
                        FileDownloadHandler(builder, this, 13),
                        DeviceTypeResolver.STEP_11,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    )
            )
        }
    }
    fun reportDownloadProgress(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?
    ) {

        // With no listener, nothing is reported and the next task runs on the background executor
        // instead.
        if (downloadProgressListener == null) {
            DownloadExecutorHolder.backgroundExecutor?.execute(
                DestinationDownloadTask3(
                    this,
                    builder,
                    7
                )
            )
        } else {
            // With a listener, requireDestinationId is called, so the builder must already carry a
            // destination id.
            val data: HashMap<Int, Float> = updateProgressMap(
                builder.ind!!,
                0,
                DestinationIdUtil.requireDestinationId(builder),
                WebConstant.TOTAL_API_CALLS
            )

            data.keys.forEach {
                // Only an exact 100.0f counts as finished. Anything below is reported as a
                // truncated int, so 99.9f is shown as 99.
                if (data[it] == 100.0f) {
                    Handler(Looper.getMainLooper()).post(
                        DestinationDownloadTask3(
                            builder,
                            this,
                            4
                        )
                    )
                } else {
                    // Progress ids are offset by 1000, so key 7 is reported as 1007.
                    downloadProgressListener.onProgressUpdate(data[it]!!.toInt(), it + 1000)
                }
            }
        }


    }

    fun onNotificationsDownloadCompleted(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener?
    ) {

        "Download:".plus(builder.destinationId).plus(":Notifications download completed")


        // ind is set to 1 before the task is queued, so the task starts from that index.
        builder.ind = 1

        DownloadExecutorHolder.backgroundExecutor?.execute(DownloadTask(builder, this, downloadProgressListener, 1))

    }

    /**
     * One list is added per place id, in the same order as builder.placeId. A null placeId list
     * leaves model3Ds empty.
     */
    fun loadModel3Ds(builder: DestinationObservableBuilder): Observable<DestinationObservableBuilder> {
        val model3Ds = ArrayList<List<Model3D>>()
        builder.placeId?.forEach {
            // A null destinationId throws here. This is reached only for builders whose placeId
            // list is non-empty.
            model3Ds.add(database.model3DDao().getModel3DByPlaceIdForFile(it, builder.destinationId!!))
        }
        builder.model3Ds = model3Ds
        return Observable.just(builder)

    }

    fun onQrCodeDownloadCompleted(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener
    ) {
        "Download:".plus(builder.destinationId).plus(" : QRCode download completed")

        // ind is reset to 1 before the progress map is updated for this step.
        builder.ind = 1
        val data: HashMap<Int, Float> = updateProgressMap(
            builder.ind!!,
            0,
            builder.destinationId!!,
            5
        )
        data.keys.forEach {
            // Every entry is reported here, including one at 100, using the same 1000 offset as
            // reportDownloadProgress.
            downloadProgressListener.onProgressUpdate(data[it]!!.toInt(), it + 1000)
        }
        // The next step starts only after the progress for this step has been reported.
        DownloadExecutorHolder.backgroundExecutor?.execute(DownloadNextStepTask(this, builder, downloadProgressListener, 3))

    }


}
