package app.destination.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.destination.download.base.BaseSyncTask
import app.destination.download.disposables.DisposableStore
import app.destination.download.listener.DownloadProgressListener
import app.destination.download.repository.DestinationRepository
import app.destination.task.DestinationSaveTask
import app.dialogs.OnceValue
import app.notifications.NotificationStrings
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.R
import com.bririza.discovermaps.app.AlivApp
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.db.entity.Destination
import com.bririza.discovermaps.db.entity.FaqItemEntity
import com.bririza.discovermaps.db.entity.PlaceFeatureEntity
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.network.model.destination.response.PlaceFeature
import com.bririza.discovermaps.ui.destination.model.DestinationModel
import com.bririza.discovermaps.ui.destination.model.DestinationModelWithCategoryType
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import com.bririza.discovermaps.ui.faq.model.FaqItem
import com.bririza.discovermaps.ui.home.view.MainActivity
import executor.ThreadPools
import org.jetbrains.anko.doAsync
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock

/**
 * Drives a destination download through its stages on background executors and posts results
 * through one-shot LiveData wrappers. It also keeps local FAQ and place-feature rows in step with
 * server data. Each stage hand-off checks the cancelled destination id in download prefs first, so
 * a cancelled destination stops advancing at its next hand-off.
 */
class DataSyncManager(
    val db: AppDatabase,
    val fileRepository: DestinationRepository,
    val context: Context
) : BaseSyncTask(23) {

    /**
     * While true, downloadPlaceVideos does nothing at all. It does not even fall through to tour
     * videos.
     */
    var downloading: Boolean = false
    var downloadTask: AsyncTask<WebServiceResponse.GetDestinationResponse, Void, Boolean>? =
        null

    val categories = MutableLiveData<OnceValue<List<Category>>>()
    val destinationModelsLiveData = MutableLiveData<OnceValue<List<DestinationModel>>>()
    var downloadSuccessLiveData: MutableLiveData<OnceValue<Boolean>> = MutableLiveData()
    val destinationIds : MutableLiveData<OnceValue<List<Int>>> = MutableLiveData()
    val categoryDestinations : MutableLiveData<OnceValue<List<DestinationModelWithCategoryType>>> = MutableLiveData()
    val errorLiveData : MutableLiveData<OnceValue<ErrorCodeManager>> = MutableLiveData()
    /**
     * markDownloadFailed holds this around its read-modify-write of the destination row.
     */
    val lock = ReentrantLock()
    val loadingLiveData : MutableLiveData<OnceValue<Boolean>> = MutableLiveData()
    val disposables = DisposableStore(0)
    val destinationIdUpdates : MutableLiveData<OnceValue<List<Int>>> = MutableLiveData()
    val refreshLiveData : MutableLiveData<OnceValue<Boolean>> = MutableLiveData()
    val destinationsLiveData : MutableLiveData<OnceValue<List<Destination>>> = MutableLiveData()
    val completedLiveData : MutableLiveData<OnceValue<Boolean>> = MutableLiveData()
    val progressLiveData : MutableLiveData<OnceValue<Int>> = MutableLiveData()
    val filteredCategoryDestinations : MutableLiveData<OnceValue<List<DestinationModelWithCategoryType>>> = MutableLiveData()


    /**
     * The returned function ignores its string argument and returns Unit. destinationId is read
     * each time the function is invoked, not when it is made, and must be non-null then.
     * downloadedData serves as the item count and position as the page token.
     */
    fun createCallback(
        position: Int,
        builder: DestinationObservableBuilder,
        downloadedData: Int,
        downloadProgressListener: DownloadProgressListener,
        currentProgress: Int
    ): Function1<String, Any> = { _ ->
        // Advances the stage progress once a file has been saved
        val updates = updateProgressMap(position, downloadedData, builder.destinationId!!, currentProgress)
        for ((key, value) in updates) {
            // Progress is truncated, so 33.9 is reported as 33.
            downloadProgressListener.onProgressChanged(value.toInt(), key + 1000)
        }
        Unit
    }

    /**
     * This is the share of 100 given to one page of one API call: (100 / TOTAL_API_CALLS) / pages,
     * where pages is totalItems divided by the page size, rounded up. For example, with 4 calls
     * and a page size of 20, 45 items give 3 pages and a step of 25 / 3 ≈ 8.33.
     */
    fun calculateProgressStep(totalItems: Int): Float {
        val constant = WebConstant
        var divided = totalItems / constant.DESTINATION_DOWNLOAD_PAGE_SIZE
        if (totalItems % constant.DESTINATION_DOWNLOAD_PAGE_SIZE != 0) {
            divided++
        }
        // With 0 pages this float division gives Infinity rather than throwing. The check below
        // replaces that value.
        val raw = (100f / constant.TOTAL_API_CALLS) / divided
        // With no items, the whole per-call share counts as one step.
        if (totalItems == 0) {
            return 100f / constant.TOTAL_API_CALLS
        }
        return raw
    }


    /**
     * The row is marked failed, the error is posted, and then stage 10 is queued on the main
     * thread. A null destinationId or a null result from reportException throws at that point.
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
     * The arguments reach computeWeightedProgress crossed over: currentPageToken becomes its item
     * count and nextPageToken its page token. The same value is queued with postProgress and
     * returned as a one-entry map keyed by destination id.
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
     * The result is stages full steps plus pageToken further steps, except that pageToken 1 adds
     * nothing. With a step of 5 and 3 stages, pageToken 2 gives 15 + 10 = 25 and pageToken 1 gives
     * 15.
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
     * Progress is reset to 0 and the row is flagged as failed on a background thread. A missing
     * row or a database error leaves the row unchanged.
     */
    fun markDownloadFailed(destinationId: Int) {
        doAsync {
            try {
                lock.lock()
                db.destinationDao().getDestinationById(destinationId)?.apply {
                    downLoadProgress = 0

                    progressing = false
                    downloaded = false
                    hasDownLoadFailed = true


                    db.destinationDao().updateDestination(this)
                }
            } catch (e: Exception) {
                // The destination keeps its previous state
            } finally {
                // Unlocking only when held keeps the finally block from throwing
                // IllegalMonitorStateException if lock() did not complete.
                if (lock.isHeldByCurrentThread) {
                    lock.unlock()
                }
            }
        }

        // This runs on the main thread 100 ms later. It does not wait for the background write
        // above.
        Handler(Looper.getMainLooper()).postDelayed(
            DestinationBackgroundTask(this, 0),

            100L
        )
    }



    /**
     * An item count of 0 makes the step the full per-call share. Progress is then three shares
     * plus ind further shares, unless ind is 1. builder.ind and builder.destinationId must both be
     * non-null.
     */
    fun reportDownloadProgress2(
        builder: DestinationObservableBuilder,
        progressListener: DownloadProgressListener
    ) {
        val stageCode = builder.ind!!
        val destinationId = builder.destinationId!!

        val updates = updateProgressMap(stageCode, 0, destinationId, 3)
        for ((key, value) in updates) {
            progressListener.onProgressChanged(value.toInt(), key + 1000)
        }
        runAsyncCallback(builder, progressListener)
    }

    fun onAdsDownloadCompleted(
        builder: DestinationObservableBuilder,
        progressListener: DownloadProgressListener
    ) {
        // Message of the finished ads stage; it is not shown anywhere
        "Download:${builder.destinationId}:Ads download completed"
        // reportDownloadProgress2 reads ind as its page token, and a value of 1 adds no per-page
        // share there.
        builder.ind = 1
        fetchNotifications(builder,progressListener)
    }






    /**
     * If the background executor is null, the runnable is dropped without any error. The same
     * holds for every other hand-off to ThreadPools.backgroundExecutor here.
     */
    fun runAsyncCallback(builder: DestinationObservableBuilder, callBack: DownloadProgressListener) {
        ThreadPools.backgroundExecutor?.execute(DestinationObservableRunnable(this, builder, callBack, 1))

    }




    /**
     * A response with a false status starts nothing and posts nothing. A new task is made each
     * time because an AsyncTask can be executed only once.
     */
    fun startDestinationFetch(result: WebServiceResponse.GetDestinationResponse) {
        result.takeIf { it.status }?.let {
            downloadTask = DestinationSaveTask(
                db,
                downloadSuccessLiveData,
                this
            )
            downloadTask?.execute(result)
        }
    }

    fun runOnExecutor(builder: DestinationObservableBuilder) {
        ThreadPools.backgroundExecutor?.execute(DestinationDownloadTask3(builder, this, 12))
    }
    fun showUpdateNotification() {
        // This uses the application context, not the context given to the constructor.
        val context = AlivApp.appContext!!
        val intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("load_notification", true)
            }

        // Count the shown notification
        PrefsRegistry.settings.notificationCount = PrefsRegistry.settings.notificationCount + 1

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent across calls, with its
        // extras replaced by this intent's.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val title = AlivApp.alivApp.getString(R.string.app_name)
        val message = PrefsRegistry.settings.notificationMessage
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
        // A fixed id, so each call replaces the earlier notification instead of adding another.
        notificationManager.notify(203, notification)

        // Broadcast notification update
        val broadcastIntent = Intent().apply {
            action = "com.bririza.discovermaps.UPDATE_NOTIFICATION"
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra("com.bririza.discovermaps.success", true)
        }
        try {
            // LocalBroadcastManager delivers only to receivers registered in this process.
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
    ): Notification {
        // This channel id must match the channel created below. On Android O and later, the
        // channel's importance and sound take precedence over the priority and sound set on this
        // builder.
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "1",
                NotificationStrings.generalNotificationName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Creating a channel that already exists keeps the importance it was first created
            // with.
            context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        }
        return notificationBuilder.build()
    }
    fun postProgress(progressKey: Int, progressValue: Float, status: Boolean) {
        ThreadPools.backgroundExecutor?.execute(DownloadProgressTask(this, progressKey, progressValue, status, 1))

    }

    /**
     * Groups tour video URLs by tour id, dropping null and repeated URLs, so a tour with no URL
     * gets no entry. If any URL is found, the map goes to queueVideoDownloads; otherwise the chain
     * moves on to offer videos. A cancelled destination stops here.
     */
    fun downloadTourVideos(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener
    ) {
        val destinationId = builder.getDestinationId()
        if (destinationId == null || destinationId != PrefsRegistry.downloadPrefs.cancelledDestinationId) {
            val resultMap = HashMap<Int, Any>()
            val tourVideos = db.tourVideoDao().getAllTourVideoByTourIdForFile(
                builder.getDestinationId()!!
            )
            val hashMap = HashMap<Int?, ArrayList<String>>()
            if (tourVideos != null) {
                for (tourVideo in tourVideos) {
                    val videoUrls: ArrayList<String>
                    // A missing or empty entry for this tour starts a fresh list.
                    if (hashMap[tourVideo.tourId]?.isEmpty() != false) {
                        videoUrls = ArrayList()
                        tourVideo.videoUrl?.let {
                            videoUrls.add(
                                it
                            )
                        }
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
                resultMap[WebConstant.TOUR_VIDEO_TYPE] = hashMap
                queueVideoDownloads(resultMap, builder, downloadProgressListener)
            } else {
                loadOfferVideos(builder, downloadProgressListener)
            }
        }
    }

    /**
     * Uses the same grouping keyed by place id, where a null id is a valid key. With no place
     * videos, tour videos are tried next.
     */
    fun downloadPlaceVideos(
        builder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener
    ) {
        val destinationId = builder.getDestinationId()
        if ((destinationId == null || destinationId != PrefsRegistry.downloadPrefs.cancelledDestinationId) && !downloading) {
            val resultMap = HashMap<Int, Any>()
            val placeVideos = db.placeVideoDao().getAllPlaceVideoByDestinationIdForFile(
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
                resultMap[WebConstant.PLACES_VIDEO_TYPE] = hashMap
                queueVideoDownloads(resultMap, builder, downloadProgressListener)
            } else {
                downloadTourVideos(builder, downloadProgressListener)
            }
        }
    }

    /**
     * Queues stage 9 unless this destination was cancelled. The stage methods below follow the
     * same rule.
     */
    fun queueDownloadTaskNine(
        builder: DestinationObservableBuilder,
        callback: DownloadProgressListener
    ) {

        if (builder.destinationId != PrefsRegistry.downloadPrefs.cancelledDestinationId) {
            ThreadPools.backgroundExecutor?.execute(
                DownloadTask(builder, this, callback, 9)
            )

        }
    }
    fun queueDownloadStageFifteen(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.downloadPrefs.cancelledDestinationId) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 15, it)
            }

        }
    }

    fun queueDownloadTaskSixteen(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.downloadPrefs.cancelledDestinationId) {
            ThreadPools.backgroundExecutor?.execute(DownloadTask(builder, this, callback, 16))

        }
    }

    fun queueDownloadStageSix(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.downloadPrefs.cancelledDestinationId) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 6, it)
            }

        }
    }

    fun queueDownloadStageSeven(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.downloadPrefs.cancelledDestinationId) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 7, it)
            }

        }
    }

    fun queueDownloadStageFive(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.downloadPrefs.cancelledDestinationId) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 5, it)
            }

        }
    }

    fun queueDownloadStageFour(builder: DestinationObservableBuilder, callback: DownloadProgressListener) {
        if (builder.destinationId != PrefsRegistry.downloadPrefs.cancelledDestinationId) {
            ThreadPools.backgroundExecutor?.let {
                DetailsExecutorLauncher.launchDetailsTask(this, builder, callback, 4, it)
            }
        }
    }

    /**
     * Entries flagged isdeleted are removed; others update the stored row or are collected as new
     * rows. New rows go in one batch insert at the end, while updates and deletes happen
     * immediately. Any exception stops the loop, leaves the changes already made, and drops the
     * batch.
     */
    fun syncFaqItems(faqItems: ArrayList<FaqItem>) {
        try {
            val existingFaqItems = ArrayList<FaqItemEntity>()
            for (faq in faqItems) {
                val existingItem = db.faqItemDao().getFaqItemById(faq.faqId)
                if (existingItem != null) {
                    if (faq.isdeleted == 0) {
                        mapFaqItem(faq, existingItem)
                        db.faqItemDao().updateFaqItem(existingItem)
                    } else {
                        db.faqItemDao().deleteFaqItemByFaqId(faq.faqId)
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
                db.faqItemDao().insertAllFaqItem(existingFaqItems)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * A row is matched on place id, destination id, booster id and both dates together. A null
     * isDeleted counts as not deleted. A deleted entry with no stored row changes nothing. New
     * rows are inserted in one batch, and exceptions propagate to the caller.
     */
    fun syncPlaceFeatures(faqItems: List<PlaceFeature>, destinationId: Int) {
        val existingFaqItems = ArrayList<PlaceFeatureEntity>()
        for (faq in faqItems) {
            if (faq.isDeleted != null && faq.isDeleted != 0) {
                val existingItem = db.placeFeatureDao()
                    .getFeatureById(
                        faq.placeId,
                        destinationId, faq.boosterId, faq.fromDate, faq.toDate
                    )
                existingItem?.let {

                    db.placeFeatureDao().deletePlaceFeature(it)
                }
            } else {
                val existingItem = db.placeFeatureDao()
                    .getFeatureById(
                        faq.placeId,
                        destinationId, faq.boosterId, faq.fromDate, faq.toDate
                    )
                if (existingItem != null) {
                    mapPlaceFeature(existingItem, faq, destinationId)
                    db.placeFeatureDao().updateFeature(existingItem)
                } else {
                    val newItem = PlaceFeatureEntity()
                    mapPlaceFeature(newItem, faq, destinationId)
                    existingFaqItems.add(newItem)
                }
            }

        }
        if (existingFaqItems.isNotEmpty()) {
            db.placeFeatureDao().insertAllFeatures(existingFaqItems)
        }


    }


}
