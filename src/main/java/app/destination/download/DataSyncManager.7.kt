package app.destination.download

import androidx.lifecycle.MutableLiveData
import app.callbacks.MapStateListener
import app.destination.download.ba.BaseSyncTask
import app.dialogs.OnceValue
import app.prefs.PrefsRegistry
import app.storage.ResponseHandler
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.RetailerAvatar as RetailerAvatarEntity
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.model.destination.response.RetailerAvatar
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import executor.ThreadPools

/**
 * Syncs augmented logos and images for one destination and stores retailer avatars for it. Each
 * step is skipped once the destination matches the cancelled destination id in the preferences.
 */
class DataSyncManager2(private val database: AppDatabase) : BaseSyncTask() {
    private var downloading = false
    private val destinationIds2 = MutableLiveData<OnceValue<MutableList<Int>>>()

    fun loadAugmentLogos(builder: DestinationObservableBuilder, listener: MapStateListener) {
        // Nothing starts for a cancelled destination or while downloading is set. If the
        // background executor is null, no details task is launched on any path below.
        if ((builder.destinationId != PrefsRegistry.stateHolder.cancelledDestinationId()) && !downloading) {
            val modelFiles = hashMapOf<Int, Any>()
            val augImg = database.placeDao().getAugmentLogoByDestId(builder.destinationId)
            val augFiles: ArrayList<String> = arrayListOf()

            augImg?.let {
                // Keeps each distinct non-null logo once, in first-seen order. For example, logos
                // a, b, a give augFiles [a, b].
                for (img in it) {
                    val logo = img.augmentedLogForAndroid
                    if (logo != null && !augFiles.contains(logo)) {
                        augFiles.add(logo)
                    }
                }

                if (augFiles.isNotEmpty()) {
                    // Only this key is ever put into modelFiles, so the loop below runs once, for
                    // the logo list.
                    modelFiles[WebConstant.AUGEMENTED_LOGO_MODEL] = augFiles
                    var size = 0
                    // Checked again right before work starts, so a cancellation made after the
                    // first check still stops it.
                    if (builder.destinationId != PrefsRegistry.stateHolder.cancelledDestinationId()) {
                        for (e in modelFiles.keys) {
                            if (e != WebConstant.AUGEMENTED_LOGO_MODEL) {
                                ThreadPools.backgroundExecutor?.let { launchDetailsTask(this,builder,listener,index=22,executorService = it) }
                                continue
                            }

                            val list: List<String> = modelFiles[e] as ArrayList<String>
                            // The distinct logo count; with [a, b] size is 2, and it goes to the
                            // chain mapper.
                            size += list.size

                            // Replaces any earlier augFilesNotPresent on the builder with this
                            // one-entry map.
                            builder.augFilesNotPresent = modelFiles
                            val type: Int = e
                            if (builder.destinationId != PrefsRegistry.stateHolder.cancelledDestinationId()) {
                                if (builder.augFilesNotPresent.isNotEmpty()) {
                                    // Cleared before each download chain starts, so an earlier
                                    // failure does not carry into this run.
                                    builder.hasErrorOccurred = false
                                    val imgList = builder.augFilesNotPresent.get(type) as ArrayList<String>

                                    if (imgList.isNotEmpty()) {
                                        ig.e_2(imgList)
                                                .c(
                                                    DownloadChainMapper(
                                                        this,
                                                        builder,
                                                        size,
                                                        listener,
                                                        type,
                                                        index=8
                                                    )

                                                )
                                                .i(ResponseHandler.NOOP_10,
                                                        DownloadResultHandler(builder,listener,this,index=13),
                                                    DestinationDownloadTask4(builder,type,this,listener,index=6)
                                                ,eg.a_2.c
                                                )
                                    } else {
                                        if (type == WebConstant.AUGEMENTED_LOGO_MODEL) {
                                            // The counter is reset even when nothing is
                                            // downloaded, then the flow goes on to the details
                                            // task.
                                            builder.augFilesDownloaded = 0
                                            ThreadPools.backgroundExecutor?.let { launchDetailsTask(this,builder,listener,index=24,executorService = it) }
                                        } else {
                                            ThreadPools.backgroundExecutor?.let { launchDetailsTask(this,builder,listener,index=25,executorService = it) }
                                        }
                                    }
                                } else {

                                    if (type == WebConstant.AUGEMENTED_LOGO_MODEL) {
                                        builder.augFilesDownloaded = 0
                                        ThreadPools.backgroundExecutor?.let { launchDetailsTask(this,builder,listener,index=26,executorService = it) }
                                    } else {
                                        ThreadPools.backgroundExecutor?.let { launchDetailsTask(this,builder,listener,index=27,executorService = it) }
                                    }
                                }
                            }
                        }

                    }
                } else {
                    // With no distinct logos, or no logo rows at all below, the details task still
                    // runs so the flow goes on.
                    ThreadPools.backgroundExecutor?.let { launchDetailsTask(this,builder,listener,index=20,executorService = it) }
                }
            } ?: run {

                ThreadPools.backgroundExecutor?.let { launchDetailsTask(this,builder,listener,index=21,executorService = it) }
            }

        }
    }

    fun downloadImages(
        builder: DestinationObservableBuilder,
        listener: MapStateListener,
        index: Int,
        imgType: Int

    ) {
        if (builder.destinationId != PrefsRegistry.stateHolder.cancelledDestinationId()) {

            if (builder.imgFilesNotPresent.isNotEmpty()) {
                builder.hasErrorOccurred = false
                // Requires imgFilesNotPresent to hold a list for imgType. A missing key gives
                // null, and the cast throws.
                val imgFiles =
                    builder.imgFilesNotPresent.get(imgType) as ArrayList<String>

                if (imgFiles.isNotEmpty()) {

                    ig.e_2(imgFiles)
                            .c(
                                DownloadChainMapper(
                                    this,
                                    builder,
                                    index,
                                    listener,
                                    imgType,
                                    index=0
                                )
                            )
                            .i(v4.ImageResponseHandler.INSTANCE,
                                    DownloadResultHandler(builder,listener,this,index=5),
                                DestinationDownloadTask4(builder,imgType,this,listener,index=0)
                            ,eg.a_2.c
                            )

                }
                else if (imgType == WebConstant.IMAGE_TYPE_CATEGORY) {
                    builder.imgFileDownloaded = 0
                    runImageDownload(builder,listener)
                } else if (imgType == WebConstant.IMAGE_TYPE_DESTINATION) {
                    builder.imgFileDownloaded = 0
                    queueImageDownload(builder,listener)
                } else if (imgType == WebConstant.IMAGE_TYPE_NOTIFICATION) {
                    builder.imgFileDownloaded = 0
                    queueDestinationTask11(builder,listener)
                }
            } else {

                if (imgType == WebConstant.IMAGE_TYPE_CATEGORY) {
                    builder.imgFileDownloaded = 0
                    runImageDownload(builder,listener)
                } else if (imgType == WebConstant.IMAGE_TYPE_DESTINATION) {
                    builder.imgFileDownloaded = 0
                    queueImageDownload(builder,listener)
                } else if (imgType == WebConstant.IMAGE_TYPE_NOTIFICATION) {
                    builder.imgFileDownloaded = 0
                    queueDestinationTask11(builder,listener)
                }
            }
        }
    }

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

                        // The lookup used depends on which of audio and video the incoming avatar
                        // carries. The stored row must match all values given.
                        val avatarFind = if (avatar.avatarAudio != null && avatar.avatorVideo != null) {
                            database.retailerAvatarDao().getRetailerAvatarsById(avatar.placeId,avatar.avatarAudio, avatar.avatorVideo, destinationId)
                        } else if (avatar.avatarAudio != null) {
                            database.retailerAvatarDao().getRetailerAvatarsByIdAndAudio(avatar.placeId,avatar.avatarAudio!!, destinationId)
                        } else if (avatar.avatorVideo != null) {
                            database.retailerAvatarDao().getRetailerAvatarsByIdAndVideo(avatar.placeId,avatar.avatorVideo, destinationId)
                        } else {
                            database.retailerAvatarDao().getRetailerAvatarsOnlyById(avatar.placeId,destinationId)

                        }

                        // A found row with placeId 0 is treated as not found.
                        if (avatarFind != null && avatarFind.placeId != 0) {
                            database.retailerAvatarDao().deleteRetailerAvatar(avatarFind)
                        }

                    } else {


                        val retailerAvatar = RetailerAvatarEntity()
                        retailerAvatar.language = avatar.language
                        retailerAvatar.avatarAudio = avatar.avatarAudio
                        retailerAvatar.avatarVideo = avatar.avatorVideo
                        // The stored place id comes from the id parameter, not from the incoming
                        // avatar.
                        retailerAvatar.placeId = id
                        // A null destinationId throws here. The outer catch then ends the whole
                        // loop, and no batch insert is made. Deletes and updates already done stay
                        // applied.
                        retailerAvatar.destinationId = destinationId!!

                        if (avatar.isDeleted != null) {
                            // Only a 0 or null flag reaches this branch, so this always stores
                            // false.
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


                        if (avatarFind != null && avatarFind.placeId != 0) {

                            try {


                                // The local path is kept only while the remote value is unchanged.
                                // If the value changed, it is cleared to an empty string.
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
                            // Takes over the found row's id so the update replaces that row
                            // instead of adding one.
                            retailerAvatar.id = avatarFind.id

                            database.retailerAvatarDao().updateRetailerAvatars(retailerAvatar)
                        } else {
                            // New avatars are collected and inserted once after the loop. Deletes
                            // and updates above are written one at a time as they come.
                            retailerAvatars.add(retailerAvatar)

                        }
                    }

                }
            }

            if (retailerAvatars.isNotEmpty()) {
                try {
                    // If the batch insert fails, none of the collected avatars are written. The
                    // exception goes no further than this catch.
                    database.retailerAvatarDao().insertAllRetailerAvatars(retailerAvatars)

                } catch(e: Exception){
                    e.message
                }

            }
        } catch(e: Exception){
            val message = "Retailer Avatar ${e.message}"
        }
    }
}
