package app.destination.download

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.dialogs.OnceValue
import app.sync2.SyncRepository
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.MarkerPositionEntity
import com.bririza.discovermaps.db.entity.Model3D
import com.bririza.discovermaps.db.entity.PlaceAudio
import com.bririza.discovermaps.db.entity.PlaceImage
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.errorHandling.ErrorCodeManager
import com.bririza.discovermaps.network.model.destination.response.DetailAudio
import com.bririza.discovermaps.network.model.destination.response.DetailDatum
import com.bririza.discovermaps.network.model.destination.response.DetailImage
import com.bririza.discovermaps.network.model.destination.response.MarkerPositions
import com.bririza.discovermaps.network.model.destination.response._3DModel
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import retrofit2.Response

class DataSyncManager(
    private val context: Context,
    val database: AppDatabase,
    val fileRepository: SyncRepository,
    val disposables: CompositeDisposable,
    val destinationIds: MutableLiveData<OnceValue<List<Int>?>?>,
    val errorLiveData: MutableLiveData<OnceValue<ErrorCodeManager?>?>,
    private val destinationResponse: MutableLiveData<OnceValue<DestinationResponse?>?>,
    private val appSyncLiveData: MutableLiveData<OnceValue<AppSync?>?>,
) : BaseSyncTask() {

    override fun doDownload(
        destinationId: Int?,
        listener: DownloadProgressListener,
        isDestinationUpdated: Boolean,
        previousVersion: Int,
        connectionMethod: String?, versionId: String?, model3dRequired: Boolean
    ) {
        val builder = DestinationObservableBuilder()
            .context(context)
            .database(database)
            .fileRepository(fileRepository)
            .disposables(disposables)
            .destinationId(destinationId)
            .destinationResponse(destinationResponse)
            .listener(listener)
            .errorLiveData(errorLiveData)
            .isDestinationUpdated(isDestinationUpdated)
            .connectionMethod(connectionMethod)
            .versionId(versionId)
            .model3DRequired(model3dRequired)
            .previousDestinationVersion(previousVersion)

        // The callable runs only when the zip below subscribes to it. observeOn moves only the
        // later signals to the io scheduler; it does not set the thread the callable runs on.
        val completableObservable = Completable.fromCallable {
            deleteOldTagsAndLoadTours(destinationId)
        }.observeOn(Schedulers.io())

        // The zip waits for both the file list and the tag cleanup before anything downstream
        // runs. retryWhen resubscribes the whole chain, so each retry runs the cleanup callable
        // again as well as the list request: up to 3 retries, with the first back-off at 250 ms.
        fileRepository.offlineDownloadList(builder)
            .zipWith(completableObservable, { t1, _ -> true })
            .subscribeOn(Schedulers.io())
            .retryWhen(RetryWithBackOff(maxRetries = 3, initialBackoffMillis = 250))
            .subscribe({ list ->
                // Update total file size for progress calculation
                if (list.isNotEmpty()) {
                    // A null fileSize counts as 0, so sizes 100, null and 50 give a total of 150.
                    // An empty list leaves the previous total unchanged.
                    listener.updateTotalFileSize(list.sumOf { it.fileSize ?: 0 })
                }
                // This is also called for an empty list, so the next step still runs when there is
                // nothing to download.
                downloadFileList(list, listener, builder)
            }, { throwable ->
                handleDownloadError(listener, builder, throwable)
            })
            .let { disposables.add(it) }
    }

    fun onToursDownloadCompleted(
        builder: DestinationObservableBuilder,
        listener: DownloadProgressListener,
    ) {
        AppLogsUtils.logErrorMessage("Download:${builder.destinationId}:Tours download completed")
        // Stage 1 is stored on the builder before the progress map is computed from it. Both `!!`
        // calls throw if ind or destinationId is null.
        builder.ind = 1
        val progressValues: HashMap<Int, Float> =
            this.updateProgressMap(builder.ind!!, 0, builder.destinationId!!, 4)
        for (progressKey in progressValues.keys) {
            val value = progressValues.get(progressKey)
            // Each progress key is passed on shifted by 1000, so receivers see ids from 1000
            // upward.
            listener.setPadding(value!!.toInt(), progressKey + 1000)
        }
        // When backgroundExecutor is null, the subIndex 2 step never starts and nothing reports
        // it.
        DownloadExecutorHolder.backgroundExecutor?.execute(
            DestinationObservableRunnable(
                this,
                builder,
                listener,
                subIndex = 2
            )
        )
    }

    fun downloadFiles(
        fileResponse: Response<ResponseBody?>?,
        context: Context,
        builder: DestinationObservableBuilder,
        database: AppDatabase?,
        fileUpdated: Boolean
    ) {
        // Only the first entry of filesNotPresentValues is passed. It is null when the list is
        // null, and get(0) throws when the list is empty.
        this.disposables.add(
            this.fileRepository.saveModel3DFile(
                fileResponse,
                builder.filesNotPresentValues?.get(0),
                context,
                builder.requireDestinationId(),
                database,
                fileUpdated
            )
                .retry(WebConstant.RETRY_COUNT)
                .subscribe(
                    FileDownloadHandler(builder, this, 14),
                    FileDownloadHandler(this, builder, 15)
                )
        )
    }

    /**
     * Upserts place audios for one destination. Entries with isdeleted 0 or null are kept; any
     * other value removes the stored row. A null entry, placeId or destinationId throws, and the
     * outer catch then ends the whole loop. Rows gathered for insert before the failure are then
     * not saved.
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
                        // A stored row with placeId 0 counts as absent, so the entry goes to the
                        // insert batch instead.
                        if (placeAudioDetails != null && placeAudioDetails.placeId != 0) {
                            try {
                                // The existing local path is kept only while the stored URL equals
                                // the new one. Otherwise it is set to an empty string, so the old
                                // local file is no longer referenced.
                                placeAudio.localAudioUrl =
                                    if (placeAudioDetails.audioUrl != placeAudio.audioUrl) "" else placeAudioDetails.localAudioUrl
                            } catch (ex: Exception) {
                                // leave the local path unset
                            }
                            // Reusing the stored id makes the update replace that row rather than
                            // add a new one.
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
                            database.placeImageDao()
                                .deletePlaceImageByPlaceImgAndDestination(
                                    audio?.placeId,
                                    audio?.audioUrl,
                                    response.destinationId!!
                                )
                        }
                    }
                }
            }
            // New rows are inserted in one batch after the loop, and only if there are any.
            if (audios.isNotEmpty()) {
                database.placeAudioDao().insertAllPlaceAudio(audios)
            }
        } catch (ex: Exception) {
            AppLogsUtils.logErrorMessage("Place Audio db ${ex.message}")
        }
    }

    /**
     * Same upsert rule as saveAudios, matched on place id, image URL and destination. Here placeId
     * is copied without `!!`, so a null placeId does not throw at this point.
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

    fun saveMarkerPositions(
        positions: List<MarkerPositions>?,
        destinationId: Int?,
        type: Int,
    ) {
        val markerPositions: MutableList<MarkerPositionEntity> = mutableListOf()
        // Entries without an id are skipped. Each entry has its own try, so one failed mapping or
        // update is logged and the loop goes on. This differs from the other save methods, where
        // one failure ends the whole loop.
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

        // The batch insert is outside any try, so an insert failure propagates to the caller.
        if (markerPositions.isNotEmpty()) {
            database.markerPositionDao().insertAllMarkerPosition(markerPositions)
        }
    }

    /**
     * One server model can produce two rows: the main model3D file and, when historyModel3D ends
     * in ".zip", a second row for that file. Both rows share placeId, destinationId and
     * placeModelId and are told apart by the model3d value.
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
                        model3d.placeId = model.placeId!!
                        model3d.destinationId = response.destinationId!!
                        model.isdeleted?.let {
                            model3d.isDeleted = it == 1
                        }?:run { model3d.isDeleted = false }
                        // A null isDefault() is stored as false.
                        model.isDefault()?.let {
                            model3d.isDefault = it == 1
                        }?:run { model3d.isDefault = false }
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
                        // A deleted model ends here, so its history row is neither added nor
                        // updated in this pass.
                        return@forEach
                    }
                    // Only a history value ending in ".zip" produces a row. A null, empty or other
                    // value is ignored.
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
                        // The history row is never the default, whatever the server sends for
                        // isDefault.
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
                                // The existing local path is kept only when the stored file equals
                                // historyModel3D; otherwise it is set to an empty string.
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
            // Rows from both the main and the history branch go into one batch insert.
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
}
