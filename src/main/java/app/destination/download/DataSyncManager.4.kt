package app.destination.download

import androidx.lifecycle.MutableLiveData
import app.callbacks.DownloadProgressListener
import app.dialogs.OnceValue
import app.prefs.PrefsRegistry
import bg.CompositeDisposable
import ba.BaseSyncTask
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.AdFeature
import com.bririza.discovermaps.db.entity.AdImage
import com.bririza.discovermaps.db.entity.AdVideo
import com.bririza.discovermaps.db.entity.Ads
import com.bririza.discovermaps.db.entity.Category
import com.bririza.discovermaps.network.WebServiceResponse
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.network.model.ads.response.AdFeatureData
import com.bririza.discovermaps.network.model.ads.response.AdImageData
import com.bririza.discovermaps.network.model.ads.response.AdPlaceDetails
import com.bririza.discovermaps.network.model.ads.response.AdVideoData
import com.bririza.discovermaps.network.model.ads.response.AdsData
import com.bririza.discovermaps.ui.common.model.CategoryItem
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import zf.ObservableWrapper

/**
 * Writes server sync responses for categories and ads into the Room database and starts audio
 * downloads for a destination. Every write goes through the DAOs of the database passed in.
 */
class DataSyncManager(val database: AppDatabase) : BaseSyncTask() {

    private val disposables = CompositeDisposable()
    var downloading: Boolean = false
    private val destinationIds = MutableLiveData<OnceValue<List<Int>>>()

    fun processAudioFiles(audioFiles: HashMap<Int, Any>, destinationObservableBuilder: DestinationObservableBuilder, callBack: DownloadProgressListener?) {

        // Nothing is scheduled for the destination already stored in preferences, or while the
        // downloading flag is set.
        if (destinationObservableBuilder.destinationId == PrefsRegistry.stateHolder.getDestinationId() || downloading)
            return

        // Counts URLs across both audio types, not places. Two places with 3 and 1 URLs give 4.
        var audioMapSize = 0
        val audioFilesToDownload = HashMap<Int, Any>()
        // Only the two audio type keys build the download map. The block after the if runs for
        // every key, including keys of other types.
        audioFiles.keys.forEach { audioFileKey ->
            if (audioFileKey == WebConstant.PLACES_AUDIO_TYPE || audioFileKey == WebConstant.PLACES_RETAILER_AVATAR_AUDIO_TYPE) {
                val audio = audioFiles[audioFileKey] as HashMap<Int, Any>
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
                        // A place with no URLs is left out, so a kept audio map never holds an
                        // empty list.
                        if (list.isNotEmpty()) {
                            audioFileList[placeId] = list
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
            // This is the same map object every pass, so later keys add to what was already
            // assigned here.
            destinationObservableBuilder.audioFilesNotPresent = audioFilesToDownload

            if (destinationObservableBuilder.destinationId != PrefsRegistry.stateHolder.getDestinationId()) {
                if (!destinationObservableBuilder.audioFilesNotPresent.isNullOrEmpty() && destinationObservableBuilder.audioFilesNotPresent[audioFileKey] != null) {
                    val hashMap = destinationObservableBuilder.audioFilesNotPresent[audioFileKey] as HashMap<Int, Any>
                    // The error flag is reset per key before its places are walked. An error seen
                    // on an earlier key is therefore cleared.
                    destinationObservableBuilder.hasErrorOccurred = false
                    if (!hashMap.isNullOrEmpty()) {
                        // The counter goes up once per place entry, not per URL. The error path
                        // also adds one, so the counter still reaches the place count when an item
                        // fails. Both the error handler and the trailing completion lambda call
                        // sync.
                        disposables.add(
                            ObservableWrapper.fromIterable(hashMap.entries)
                                .map { entry -> entry.key }
                                .map { placeId ->
                                    destinationObservableBuilder.audioFilesDownloaded = destinationObservableBuilder.audioFilesDownloaded + 1
                                    placeId
                                }
                                .subscribe({ }, { error ->
                                    destinationObservableBuilder.hasErrorOccurred = true
                                    destinationObservableBuilder.audioFilesDownloaded = destinationObservableBuilder.audioFilesDownloaded + 1
                                    logger("Exception downloading audio, $error")
                                    sync(destinationObservableBuilder, callBack)
                                }) { sync(destinationObservableBuilder, callBack) })
                        // Acts as continue: this key is done, and the plain sync call below is
                        // skipped.
                        return@forEach
                    }
                    if (audioFileKey == WebConstant.PLACES_AUDIO_TYPE) {
                        destinationObservableBuilder.audioFilesDownloaded = 0
                        // The places audio type with nothing to fetch restarts the counter at 0
                        // and goes to syncPlacesAudio instead of sync.
                        syncPlacesAudio(destinationObservableBuilder, callBack)
                        return@forEach
                    }
                } else if (audioFileKey == WebConstant.PLACES_AUDIO_TYPE) {
                    destinationObservableBuilder.audioFilesDownloaded = 0
                    syncPlacesAudio(destinationObservableBuilder, callBack)
                    return@forEach
                }

                // Any key with no download map, apart from the places audio type, ends up here.
                sync(destinationObservableBuilder, callBack)
            }
        }
    }

    /**
     * Updates existing categories one by one and batches new ones into a single insert. A nonzero
     * isDeleted removes the row only when it is present.
     */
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
                        val index = categoryIconAttr.indexOf(".")
                        val part1 = categoryIconAttr.substring(0, index);
                        val part2 = categoryIconAttr.substring(index, categoryIconAttr.length);
                        enablePart = "${part1}@3x$part2";
                    } catch (e: Exception) {
                        category!!.localCategoryIcon = ""
                    }
                    try {
                        // This must run before saveCategory, which overwrites categoryIcon with
                        // the incoming value.
                        if (enablePart != null && category!!.categoryIcon != enablePart) {
                            category!!.localCategoryIcon = ""
                        }
                    } catch (e: Exception) {
                    }

                    saveCategory(item, category!!)
                    database.categoryDao().updateCategory(category!!)
                } else {
                    categoriesList.add(saveCategory(item, Category()))
                }
            } else {
                if (database.categoryDao().getCategoryPresentById(item.categoryId) != null) {
                    database.categoryDao().deleteCategoryById(item.categoryId)
                }
            }
        }

        // The sync date moves forward only after the insert returns. If the insert throws, the old
        // date is kept.
        database.categoryDao().insertCategories(categoriesList)
        if (response.data?.lastSyncDate != null) {
            PrefsRegistry.syncDates.categoriesLastSyncDate = response.data?.lastSyncDate!!
        }
    }

    /**
     * Copies server fields onto the given entity and returns it, so the same method serves both
     * updates and new rows.
     */
    fun saveCategory(item: CategoryItem, category: Category): Category {
        category.categoryId = item.categoryId
        category.categoryIcon = item.categoryIcon
        category.categoryName = item.categoryName
        category.isDeleted = item.isDeleted
        category.categoryTypeId = item.categoryTypeId
        category.categoryDisplayImage = item.categoryDisplayImage
        category.categoryColor = item.categoryColor
        category.categoryEnaledIcon = item.categoryEnaledIcon
        category.categoryDisableIcon = item.categoryDisableIcon
        category.l2DayCategoryIcon = item.l2DayCategoryIcon
        category.l3DayCategoryIcon = item.l3DayCategoryIcon
        category.l4DayCategoryIcon = item.l4DayCategoryIcon
        return category
    }

    /**
     * Each ad has four separate try blocks for images, videos, features and places. A failure in
     * one does not stop the others. A failure does end the rest of that list for the current ad,
     * for example a null advertisementId hitting a !! operator.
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
                                adsImageList.add(saveAdImage(item, destinationId, itemData.advertisementId!!, AdImage(), itemData.retailerId))
                            } else {
                                try {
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
                            // Features have no URL, so they are matched by their date range
                            // instead.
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
                                    if (adsByIdItem.companyLogo != itemData.companyLogo) {
                                        adsByIdItem.localCompanyLogo = ""
                                    }
                                } catch (e: Exception) {
                                }
                                database.adsDao().updateAds(saveAd(adsByIdItem, itemData, destinationId, placeDetail))
                            } else {
                                adsList.add(saveAd(Ads(), itemData, destinationId, placeDetail))
                            }
                        } else {
                            // These calls pass only the advertisement id, not the place. One
                            // deleted place detail therefore clears media that the sections above
                            // may have just written for this ad.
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

            // New ad rows from every ad are inserted together after the loop. Updates and deletes
            // have already been written by then.
            if (adsList.isNotEmpty()) {
                database.adsDao().insertAllAds(adsList)
            }
        } catch (e: Exception) {
            logger("Ads db" + e.message);
        }
    }

    /**
     * Copies ad fields plus the per-place fields onto the given row. The same advertisement gets
     * one row per place.
     */
    fun saveAd(adsItem: Ads, itemData: AdsData, destinationId: Int, placeDetail: AdPlaceDetails): Ads {
        adsItem.advertisementId = itemData.advertisementId
        adsItem.retailerId = itemData.retailerId
        adsItem.title = itemData.title
        adsItem.description = itemData.description
        adsItem.creationDate = itemData.creationDate
        adsItem.isDeleted = itemData.isDeleted
        adsItem.placeId = placeDetail.placeId
        adsItem.categoryId = placeDetail.categoryId.toString()
        adsItem.index = placeDetail.index
        adsItem.destinationId = destinationId
        // A null incoming logo keeps localCompanyLogo but still overwrites companyLogo with null
        // on the next line.
        if (itemData.companyLogo != null) {
            if (itemData.companyLogo != adsItem.companyLogo) {
                adsItem.localCompanyLogo = ""
            }
        }
        adsItem.companyLogo = itemData.companyLogo
        adsItem.softwareEdition = placeDetail.softwareEdition
        adsItem.isRecommended = placeDetail.isRecommended
        return adsItem;
    }

    private fun saveAdVideo(item: AdVideoData, advertisementId: Int, destinationId: Int, adVideo: AdVideo, retailerId: Int?): AdVideo {
        adVideo.adVideoUrl = item.adVideoUrl
        adVideo.advertisementId = advertisementId
        adVideo.destinationId = destinationId
        adVideo.title = item.title
        adVideo.retailerId = retailerId
        return adVideo
    }

    fun saveAdImage(item: AdImageData, destinationId: Int, advertisementId: Int, adImage: AdImage, retailerId: Int?): AdImage {
        adImage.adImageUrl = item.adImageUrl
        adImage.advertisementId = advertisementId
        adImage.destinationId = destinationId
        adImage.title = item.title
        adImage.retailerId = retailerId
        return adImage
    }

    /**
     * Only the dates and ids are copied, so a matched feature row changes only in its
     * advertisement and retailer fields.
     */
    fun saveAdFeature(item: AdFeatureData, destinationId: Int, advertisementId: Int, adImage: AdFeature, retailerId: Int?): AdFeature {
        adImage.fromDate = item.fromDate
        adImage.toDate = item.toDate
        adImage.advertisementId = advertisementId
        adImage.destinationId = destinationId
        adImage.retailerId = retailerId
        return adImage
    }
}
