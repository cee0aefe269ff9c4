package app.destination.download

import androidx.lifecycle.MutableLiveData
import app.cache.callback.DispatchCallback
import app.callbacks.DownloadProgressListener
import app.dialogs.OnceValue
import app.prefs.PrefsRegistry
import app.storage.FcmTokenHandler
import base.BaseSyncTask
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.DepartureDetails
import com.bririza.discovermaps.db.entity.Feature
import com.bririza.discovermaps.db.entity.PlaceVideo
import com.bririza.discovermaps.db.entity.Tour
import com.bririza.discovermaps.db.entity.TourImage
import com.bririza.discovermaps.db.entity.TourVideo
import com.bririza.discovermaps.db.entity.UserReview
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.model.destination.response.DetailDatum
import com.bririza.discovermaps.network.model.destination.response.UserReviews
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import com.bririza.discovermaps.ui.tour.model.TourListData
import executor.ThreadPools
import functions.RxSchedulers
import observable.ObservableChain
import subscriptions.DisposableBag
import v4.ObserveSchedulers

// This file holds one part of the data sync manager. It saves fetched tours, user reviews,
// place videos and tour images into the local database, and starts image downloads.
// The members below are declared elsewhere in the class and are used here:
// fun queueOfferDownload(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueRetailerDownload(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueDestinationTask8(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueDestinationTask10(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueDestinationTask11(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueDestinationTask14(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueDownloadStageFour(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueDownloadStageSix(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueDownloadStageSeven(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueDownloadStageFifteen(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun queueDownloadTaskNine(builder: DestinationObservableBuilder, listener: DownloadProgressListener)
// fun mapFeature(placeId: Int, destinationId: Int, tourId: Int, item: FeatureItem, feature: Feature): Feature
// fun mapUserReview(reviews: UserReviews?, review: UserReview, placeId: Int, destinationId: Int, reviewType: Int, tourId: Int): UserReview
// fun mapTourImage(image: com.bririza.discovermaps.ui.tour.model.Image, placeId: Int, destinationId: Int, image1: TourImage): TourImage
// fun mapTour(item: ExperienceItem, tour: Tour): Tour
// fun mapTourVideo(videos: ExperienceVideos, placeId: Int, destinationId: Int, video: TourVideo): TourVideo
class DataSyncManager(
    val database: AppDatabase,
    val disposables: DisposableBag,
    val destinationIds2: MutableLiveData<OnceValue<List<Int>>>,
) : BaseSyncTask() {


    fun saveTours(data: TourListData?) {
        try {
            val tourList = ArrayList<Tour>()
            // A null TourListData or a null data list returns before anything is written. The
            // return exits the function, not just the loop.
            for (tempDataTour in data?.data ?: return) {

                val checkTour = database.tourDao().getTourById(tempDataTour.tourId)
                var createNew = false
                var tour = checkTour
                // A tour whose isdeleted is null or 1 is treated as removed. Its images, videos,
                // features, departures and reviews are deleted by tourId even when no local tour
                // row exists. The continue skips all mapping for it.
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
                        // A changed logo clears logoLocalUrl, so the stored local copy of the old
                        // logo is no longer used for the new one.
                        if (tour.logo != tempDataTour.logo)
                            tour.logoLocalUrl = ""
                    } catch (e: Exception) {
                    }
                }


                tour = mapTour(tempDataTour, tour)
                // Existing tours are updated right away, but new ones are only batched. Their
                // images, videos, features, departures and reviews are therefore written before
                // the tour row itself is inserted after the loop.
                if (!createNew)
                    database.tourDao().updateTour(tour)
                else
                    tourList.add(tour)

                // Each child section has its own try, so a failure in images still lets videos,
                // features, departures and reviews run. An exception from getTourById or mapTour
                // reaches the outer catch instead. That skips the remaining tours and the batch
                // insert of new tours queued so far.
                try {
                    val tourImageList = ArrayList<TourImage>()
                    for (tempDataImage in tempDataTour.images ?: emptyList()) {

                        // Equivalent to isdeleted being null or 0. Any other value removes the
                        // stored image.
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
                                    // A changed image URL clears localImageUrl, so the old local
                                    // file is not shown for the new image.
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
                            // The delete runs only when a matching row exists. Both calls key on
                            // place, destination, tour and image id.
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
                                    // A changed video URL clears localVideoUrl for the same reason
                                    // as the images.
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

                    for (tempDataFeature in tempDataTour.feature ?: emptyList()) {
                        // Unlike images and videos, a feature is kept only when isdeleted is
                        // exactly 0. A null isdeleted counts as deleted here.
                        if (tempDataFeature.isdeleted == 0) {

                            var createNew = false
                            // A feature is identified by place, destination and tour plus its
                            // fromDate and toDate. If the dates change, the item is inserted as a
                            // new row rather than updating the old one.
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
                    // Departures are fully replaced rather than merged: the existing rows are
                    // deleted and the whole list is reinserted. The delete uses the tourId of the
                    // first entry. An empty list deletes nothing and leaves the old rows in place,
                    // and a null list touches nothing.
                    if (tempDataTour.departureDetails != null) {
                        if (tempDataTour.departureDetails.isNotEmpty())
                            database.departureDetailsDao()
                                .deleteAllDeparture(tempDataTour.departureDetails[0].tourId)

                        for (tempDataDepartureDetails in tempDataTour.departureDetails) {
                            departureList.add(
                                DepartureDetails().apply {
                                    departureDay = tempDataDepartureDetails.departureDay
                                    departureTime = tempDataDepartureDetails.departureTime
                                    // Departures flagged isdeleted == 1 are still stored, with
                                    // deleted set to true, instead of being skipped.
                                    deleted = tempDataDepartureDetails.isdeleted == 1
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

                // Reviews for every tour that is not deleted are saved with the tour review type
                // and the tour's id.
                saveUserReviews(
                    tempDataTour.userReviews,
                    tempDataTour.destinationId,
                    tempDataTour.placeId,
                    WebConstant.ReviewType.TOUR_REVIEW.type,
                    tempDataTour.tourId
                )


            }
            // All new tours go in as one batch, after every child row of the loop has been
            // written.
            if (!tourList.isEmpty())
                database.tourDao().insertAllTour(tourList)
        } catch (e: Exception) {
            "Tour db ${e.message}"

        }
    }


    fun downloadImages2(
        destinationTaskObservableBuilder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener,
        msgNoFileDownloaded: Int, errorTag: Int
    ) {
        // Nothing here runs when the builder's destination equals the current destination from
        // PrefsRegistry. Work goes ahead only for a null or different destination.
        // queueImageDownload and runImageDownload use the same guard.
        if (destinationTaskObservableBuilder.destinationId == null || destinationTaskObservableBuilder.destinationId != PrefsRegistry.stateHolder.currentDestinationId()) {
            // The error flag is cleared before this batch starts, so an error from an earlier
            // batch does not carry over.
            destinationTaskObservableBuilder.hasErrorOccurred = false
            // The list is looked up by errorTag. The cast throws if that entry is missing or is
            // not an ArrayList.
            val imgFileList = destinationTaskObservableBuilder.imgFilesNotPresent[errorTag] as ArrayList<Any>
            // A non-empty list starts the download chain. Its results are delivered on the main
            // scheduler, and the chain is added to disposables so it can be disposed with the
            // rest.
            if (imgFileList.isNotEmpty()) {
                disposables.add(
                    ObservableChain(imgFileList)
                        .map(DispatchCallback.TYPE_10)
                        .map(FcmTokenHandler.MAP_ENTRY_SET_MAPPER)
                        .map(
                            DownloadChainMapper(
                                this,
                                destinationTaskObservableBuilder, msgNoFileDownloaded,
                                downloadProgressListener, errorTag,
                                2
                            )
                        )
                        .subscribe(
                            ObserveSchedulers.MAIN,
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
                            RxSchedulers.NO_OP_HANDLER
                        )
                )
            } else {
                // With no files to fetch, this jumps straight to the stage that follows errorTag.
                // imgFileDownloaded is reset to 0 first, so the next stage counts from zero.
                if (errorTag == WebConstant.PLACES_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadStageSix(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.TOUR_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDestinationTask8(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.OFFER_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDestinationTask14(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.OFFER_COMPANY_LOGO_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadStageSeven(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.TOUR_COMPANY_LOGO_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadTaskNine(
                        destinationTaskObservableBuilder,

                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.QR_CODE_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueOfferDownload(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.ADS_COMPANY_LOGO_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueRetailerDownload(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.ADS_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDestinationTask11(
                        destinationTaskObservableBuilder,

                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.MODEL_THUMBNAIL_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadStageFour(
                        destinationTaskObservableBuilder,

                        downloadProgressListener
                    )
                } else if (errorTag == WebConstant.RETAILER_LOGO_IMAGES) {
                    destinationTaskObservableBuilder.imgFileDownloaded = 0
                    queueDownloadStageFifteen(
                        destinationTaskObservableBuilder,

                        downloadProgressListener
                    )
                } else {
                    // An errorTag matched by none of the branches goes on to
                    // queueDestinationTask10 without resetting imgFileDownloaded.
                    queueDestinationTask10(
                        destinationTaskObservableBuilder,
                        downloadProgressListener
                    )
                }
            }
        }
    }


    fun saveUserReviews(
        userReviewsLists: List<UserReviews?>?, destinationId: Int?,
        placeId: Int, reviewType: Int, tourId: Int
    ) {
        try {
            val reviewArrayList = ArrayList<UserReview>()
            // A null review list returns without writing anything.
            for (tempDataReviews in userReviewsLists ?: return) {
                // A review is matched by place, destination, reviewId and reviewType. tourId is
                // not part of the key.
                val review = database.userReviewDao()
                    .getReviewsById(
                        placeId, destinationId,
                        tempDataReviews?.reviewId, reviewType
                    )
                if (review != null) {
                    try {
                        // A changed image clears localImg, so the old local file is not kept for
                        // the new image.
                        if (review?.image != tempDataReviews?.image)
                            review?.localImg = ""
                    } catch (er: Exception) {

                    }
                    // destinationId!! throws when destinationId is null, on both the update and
                    // the insert path. The outer catch then skips the rest of the list and the
                    // batch insert.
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
            // New reviews are batched and inserted once after the loop. Existing ones were already
            // updated in place.
            if (!reviewArrayList.isEmpty())
                database.userReviewDao().insertAllReviews(reviewArrayList)
        } catch (e: Exception) {
            "review db ${e.message}"

        }
    }


    fun queueImageDownload(
        destinationTasks: DestinationObservableBuilder,
        destinationTaskListener: DownloadProgressListener
    ) {
        if (destinationTasks.destinationId == null || destinationTasks.destinationId != PrefsRegistry.stateHolder.currentDestinationId()) {
            // Without a background executor nothing is scheduled, and the caller gets no signal.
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


    fun savePlaceVideos(detailDatum: DetailDatum) {
        try {
            val videoArrayList = ArrayList<PlaceVideo>()
            detailDatum.videos?.forEach { videos ->
                val isValidVideo = videos!= null && videos.isdeleted?.let { it == 0 } ?: false
                // A null video item falls through to the else branch. There, placeId!! throws and
                // the outer catch drops every remaining video and the batch insert. A non-null
                // video with a null isdeleted is saved as not deleted.
                if (!isValidVideo && videos?.isdeleted != null) {
                    database.placeVideoDao().let {
                        // The lookup uses placeId, videoUrl, title and destination. The delete
                        // below matches only placeId, videoUrl and destination, so it also removes
                        // rows with other titles.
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
                        placeId = videos?.placeId!!
                        videos?.isdeleted?.let {
                            // isdeleted 1 marks the video deleted. Any other value, or null,
                            // stores it as not deleted.
                            deleted = it.toInt() == 1
                        } ?: run { deleted = false }
                        // destinationId!! throws when the detail has no destinationId. That ends
                        // the whole save through the outer catch.
                        destinationId = detailDatum.destinationId!!
                    }
                    database.placeVideoDao().let {
                        it.getPlaceUniqueVideoById(video.placeId, video.videoUrl, video.title, video.destinationId)
                    }
                        ?.let { temp ->
                            if (temp.placeId != 0) {
                                // localVideoUrl is carried over only while the remote URL is
                                // unchanged. A changed URL clears it, so the old local file is no
                                // longer linked to the new video.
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
            // New place videos are inserted together after the loop. Matches were updated one by
            // one.
            if (!videoArrayList.isEmpty())
                database.placeVideoDao()!!.insertAllPlaceVideo(videoArrayList)
        } catch (e: Exception) {
            "Video error${e.message}"
        }

    }

    fun runImageDownload(
        destinationTasks: DestinationObservableBuilder,
        destinationTaskListener: DownloadProgressListener
    ) {
        // The call to execute is skipped when no background executor exists, so no download
        // starts.
        if (destinationTasks.destinationId == null || destinationTasks.destinationId != PrefsRegistry.stateHolder.currentDestinationId()) {

            // on below line we are running our code on background thread.
            ThreadPools.backgroundExecutor?.execute(
                DownloadTask(
                    destinationTasks, this, destinationTaskListener, 2

                )
            )
        }
    }
}
