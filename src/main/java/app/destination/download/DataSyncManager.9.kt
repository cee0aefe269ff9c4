package app.destination.download

import androidx.lifecycle.MutableLiveData
import app.prefs.PrefsRegistry
import base.BaseSyncTask
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.db.entity.Destination
import com.bririza.discovermaps.db.entity.Location
import com.bririza.discovermaps.db.entity.WeekSchedules
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.network.model.destination.response.DetailDatum
import com.bririza.discovermaps.ui.common.model.CategoryItem
import com.bririza.discovermaps.ui.destination.model.DestinationModelWithCategoryType
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import disposables.DisposableBag
import executors.DownloadExecutorHolder
import functions.RxSchedulers
import listeners.DownloadProgressListener
import repository.DestinationRepository
import resource.Resource
import streams.DataStream
import java.util.concurrent.locks.ReentrantLock

class DataSyncManager : BaseSyncTask() {

    /**
     * Shared by fetchNotifications and loadNotifications so that reading the sync date and
     * subscribing never overlap between them.
     */
    val lock = ReentrantLock()

    val fileRepository = DestinationRepository()
    val disposables = DisposableBag()
    val destinationModelsLiveData = MutableLiveData<Resource<List<DestinationModelWithCategoryType>>>()
    val destinationIds = MutableLiveData<Resource<List<Int>>>()
    val errorLiveData = MutableLiveData<Resource<ErrorCodeManager>>()
    /**
     * Throws at construction if the database instance is not available.
     */
    val database: AppDatabase = AppDatabase.getInstance()!!


    fun saveWeekSchedules(detailDatum: DetailDatum) {
        try {
            val schedulesList = ArrayList<WeekSchedules>()
            detailDatum.weekSchedules?.let {

                for (weekSchedule in it) {

                    // True only when the flag is present and non-zero. Such an entry removes any
                    // stored row for the same place, weekday and destination, and is never
                    // inserted.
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
                        // Only entries whose flag is null or 0 get this far, because non-zero
                        // flags were handled above, so deleted always ends up false here.
                        schedules.deleted = if (it.toInt() == 1) true else false
                    }?: apply {
                        schedules.deleted = false
                    }

                    val scheduleRet = database.weekScheduleDao().getWeekSchedulesById(weekSchedule.placeId, weekSchedule.weekday, detailDatum.destinationId)

                    // A stored row with a non-zero place id is updated in place and keeps its own
                    // id. Anything else is collected so all new rows go in with one insert after
                    // the loop.
                    scheduleRet?.placeId?.let {
                        if (it != 0) {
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
            // A failed batch insert is swallowed. Updates already made in the loop stay applied.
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


    fun loadAvatarVideo(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        // Nothing is loaded for the destination that is currently selected
        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.selectedDestinationId()) {
            val destinationDownloadsList = HashMap<Int, Any>()
            val destination = database.destinationDao().getDestinationById(builder.destinationId)
            // A stored local copy skips the download and runs task 19. A remote url is queued for
            // download. With neither, task 18 runs.
            if (!destination.localAvatarVideo.isNullOrEmpty()) {
                // With no executor available, nothing is scheduled and the method returns.
                DownloadExecutorHolder.backgroundExecutor?.execute(DownloadTask(this, builder, taskListener, 19)) ?: return
            } else if (!destination.avatarVideo.isNullOrEmpty() && destination.avatarVideo!!.isNotEmpty()) {
                // Queued under the destination avatar video type so the download step can tell it
                // apart from offer and place videos.
                destinationDownloadsList[WebConstant.DESTINATION_AVATAR_VIDEO_TYPE] = destination.avatarVideo!!
                queueVideoDownloads(destinationDownloadsList, builder, taskListener)
            } else {
                DownloadExecutorHolder.backgroundExecutor?.execute(DownloadTask(this, builder, taskListener, 18)) ?: return
            }
        }
    }

    fun saveDestinations(response: WebServiceResponse.GetDestinationResponse): DataStream<Boolean> {
        try {
            if (response.status) {
                // New destinations are collected and inserted together after the loop. Existing
                // ones are updated one at a time as they are met.
                val destinationsList = ArrayList<Destination>()
                response.data?.let {
                    it.data?.let {
                        for (datum in it) {
                            if (datum?.isDeleted != null && datum.isDeleted == 0) {
                                val destinationRet = database.destinationDao().getDestinationById(datum?.destinationId)
                                destinationRet?.let {
                                    if (it.destinationId != 0) {
                                        try {
                                            // These comparisons read the stored remote values, so
                                            // they must run before mapDestination overwrites them.
                                            // A changed remote reference clears the local path so
                                            // the file is fetched again.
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

                                // Locations are matched by latitude, longitude and destination id.
                                // Only unmatched ones are collected for insertion.
                                val locationList = ArrayList<Location>()
                                datum?.location?.let {
                                    for (locationDatum in it) {
                                        var locationRet = database.locationDao().getLocationByLatandLongForDestId(locationDatum?.latitude, locationDatum?.longitude, datum!!.destinationId)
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
                                // A flag that is null or non-zero removes the stored destination's
                                // data, but only when a row for that id already exists.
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
            // A false status also yields true. Only a thrown exception yields false.
            return DataStream.just(true)
        } catch (e: Exception) {
            return DataStream.just(false)
        }
    }


    /**
     * Skipped for the currently selected destination, and also when no background executor exists.
     */
    fun queueDestinationTask11(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {

        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.selectedDestinationId()) {
            DownloadExecutorHolder.backgroundExecutor?.also {
            DetailsExecutorLauncher.launchDetailsTask(this, builder, taskListener, 11, it)
            }
        }
    }

    fun postDestinationTask1(builder: DestinationObservableBuilder) {
        DownloadExecutorHolder.backgroundExecutor?.execute(DestinationDownloadTask3(this, builder, 1))
    }


    fun fetchNotifications(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        try {
            // With sync turned off, no request is made and completion is reported at once.
            if (!PrefsRegistry.stateHolder.isSyncEnabled()) {
                onNotificationsDownloadCompleted(builder, taskListener)
                return
            }

            lock.lock()
            // An empty stored date is sent as null rather than as an empty string.
            val syncDate = if (PrefsRegistry.syncDates.lastSyncDate().isNotEmpty()) PrefsRegistry.syncDates.lastSyncDate() else null;

            // Results go to handler 2 on success and handler 3 on error.
            val offerVideoDisposable = fileRepository.api.getNotificationLIst(builder.ind!!, WebConstant.PAGE_SIZE_FOR_OFFER_AND_TOURS, syncDate)
                    .subscribe(
                            DownloadResultHandler(builder, this, taskListener, 2),
                            DownloadResultHandler(builder, this, taskListener, 3),
                            RxSchedulers.EMPTY_ACTION,
                            RxSchedulers.EMPTY_CONSUMER)
            disposables.add(offerVideoDisposable)
        } catch (e: Exception) {
            // failures while requesting notifications are ignored
        } finally {
            // An exception can be thrown before lock() runs, so the lock is released only if this
            // thread holds it. The lock covers only building and subscribing the request, not the
            // later result callbacks.
            if (lock.isHeldByCurrentThread) lock.unlock()
        }
    }


    fun queueDestinationTask8(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.selectedDestinationId()) {
            DownloadExecutorHolder.backgroundExecutor?.also {
            DetailsExecutorLauncher.launchDetailsTask(this, builder, taskListener, 8, it)
            }
        }
    }

    fun loadOfferVideos(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId != null && builder.destinationId == PrefsRegistry.stateHolder.selectedDestinationId()) {
            return
        }
        // Every offer video goes into a single list under key 0. Duplicates and null urls are
        // dropped, so urls a, b, a, null give [a, b].
        val offerVideosDownloadQueue = HashMap<Int, ArrayList<String>>()
        val offerVideoDestinationsDownloadList = HashMap<Int, Any>()
        val offers = database.offerVideoDao().getOfferVideoEntityByDestinationID(builder.destinationId!!)
        offers?.let {
            for (offer in it) {
                var tempVideoList = ArrayList<String>()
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

        // With no offer videos, the chain moves on to retailer avatar videos. Those fall back to
        // the destination's own avatar video.
        if (!offerVideosDownloadQueue.isNullOrEmpty()) {
            offerVideoDestinationsDownloadList[WebConstant.OFFER_VIDEO_TYPE] = offerVideosDownloadQueue
            queueVideoDownloads(offerVideoDestinationsDownloadList, builder, taskListener)
        } else {
            loadRetailerAvatarVideos(builder, taskListener)
        }
    }

    fun queueDestinationTask14(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.selectedDestinationId()) {
            DownloadExecutorHolder.backgroundExecutor?.also {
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
        category.discover = categoryItem.isDiscover
        category.mapPinColour = categoryItem.mapPinColor
        category.updated_at = categoryItem.updatedAt
        // Only the value 1 marks the category deleted. Any other value, including 0, leaves it
        // active.
        category.deleted = if (categoryItem.isDeleted == 1) true else false
        return category
    }

    /**
     * Unlike the other queueing methods, this one has no selected-destination check and accepts a
     * null builder.
     */
    fun queueDestinationTask23(builder: DestinationObservableBuilder?, callBack: DownloadProgressListener) {
        DownloadExecutorHolder.backgroundExecutor?.also {
            DetailsExecutorLauncher.launchDetailsTask(this, builder, callBack, 23, it)
        }
    }

    fun postDestinationTask13(builder: DestinationObservableBuilder) {
        DownloadExecutorHolder.backgroundExecutor?.execute(DestinationDownloadTask3(this, builder, 13))
    }

    fun loadNotifications(builder: DestinationObservableBuilder) {
        try {
            if (PrefsRegistry.stateHolder.isSyncEnabled()) {
                lock.lock()
                val syncDate = if (PrefsRegistry.syncDates.lastSyncDate().isNotEmpty()) PrefsRegistry.syncDates.lastSyncDate() else null

                // Results go to handler 8 on success and handler 9 on error.
                val notificationDisposable = fileRepository.api.getNotificationLIst(builder.ind!!, WebConstant.PAGE_SIZE_FOR_OFFER_AND_TOURS, syncDate)
                        .subscribe(
                                NotificationPageHandler(builder, this, 8),
                                NotificationPageHandler(builder, this, 9),
                                RxSchedulers.EMPTY_ACTION,
                                RxSchedulers.EMPTY_CONSUMER)
                disposables.add(notificationDisposable)
            } else {
                // With sync turned off, task 2 starts directly with no progress listener.
                startDownloadTask(this, builder, null, 2)
            }
        } catch (e: Exception) {
            // failures while requesting notifications are ignored
        } finally {
            if (lock.isHeldByCurrentThread) lock.unlock()
        }
    }

    fun postDestinationTask9(builder: DestinationObservableBuilder) {
        DownloadExecutorHolder.backgroundExecutor?.execute(DestinationDownloadTask3(this, builder, 9))
    }

    fun postDestinationTask11(builder: DestinationObservableBuilder) {
        DownloadExecutorHolder.backgroundExecutor?.execute(DestinationDownloadTask3(builder, this, 11))
    }

    fun executeDownloadTask10(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId == null || builder.destinationId != PrefsRegistry.stateHolder.selectedDestinationId()) {
            DownloadExecutorHolder.backgroundExecutor?.execute(DownloadTask(builder, this, taskListener, 10))
        }
    }

    fun loadRetailerAvatarVideos(builder: DestinationObservableBuilder, taskListener: DownloadProgressListener?) {
        if (builder.destinationId != null && builder.destinationId == PrefsRegistry.stateHolder.selectedDestinationId()) {
            return
        }
        val avatarDestinationsDownloadList = HashMap<Int, Any>()
        val avatars = database.retailerAvatarDao().getRetailerAvatarsByDestinationIdForVideoFile(builder.destinationId!!)
        // video urls grouped by place id
        val avatarVideosDownloadQueue = HashMap<Int?, ArrayList<String>>()
        avatars?.let {
            for (avatar in it) {
                var tempVideoList = ArrayList<String>()
                // Each place id's list is deduplicated on its own, so the same url can still
                // appear under two different places. A null url never starts or extends a list.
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

        // With no retailer avatar videos, the chain moves on to the destination's avatar video.
        if (avatarVideosDownloadQueue.isNotEmpty()) {
            avatarDestinationsDownloadList[WebConstant.PLACES_AVATAR_VIDEO_TYPE] = avatarVideosDownloadQueue
            queueVideoDownloads(avatarDestinationsDownloadList, builder, taskListener)
        } else {
            loadAvatarVideo(builder, taskListener)
        }
    }

}
