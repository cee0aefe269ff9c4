package app.destination.download

import android.util.Log
import androidx.lifecycle.MutableLiveData
import base.BaseSyncTask
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.network.constant.WebConstant
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import common.Resource
import functions.ImageItemMapper
import functions.ImageResultConsumer
import listener.DownloadProgressListener
import app.prefs.PrefsRegistry
import repository.DestinationRepository

// Queues the image and video downloads of a destination.
class DataSyncManager(
    val db: AppDatabase,
    val destinationRepository: DestinationRepository,
    val compositeDisposable: bg.a_2,
    val retryResponses: MutableLiveData<Resource<List<Int>>>
) : BaseSyncTask() {

    /**
     * When true, queueImageDownloads returns at once. queueVideoDownloads does not read this flag;
     * it only checks the skipped destination id.
     */
    var skipDownloads = false

    /**
     * Sorts each image key's files into validImages, dropping empty entries and keeping a running
     * file count. It then starts the download that matches each key. It returns without work for
     * the skipped destination.
     */
    fun queueImageDownloads(
        imageFiles: HashMap<Int, ArrayList<Any>>,
        destinationObservableBuilder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener
    ) {
        if (destinationObservableBuilder.destinationId == PrefsRegistry.stateHolder.skippedDestinationId() || skipDownloads)
            return


        // One map is shared by all keys. imgFilesNotPresent is reassigned to it each time, so it
        // holds every valid key found so far, not only the current one.
        val validImages = hashMapOf<Int, ArrayList<Any>>()
        // This total is never reset between keys, so each download call gets the count of its own
        // key plus every key handled before it. For example, with three category images handled
        // before two destination images, the destination call gets 5. HashMap key order is
        // unspecified, so that order can change.
        var imagesToDownload = 0
        for (imgKey in imageFiles.keys) {
            when (imgKey) {
                WebConstant.IMAGE_TYPE_CATEGORY -> {
                    if (imageFiles[imgKey].isNullOrEmpty().not()) {
                        val array = arrayListOf<Any>()
                        imageFiles[imgKey]?.forEach {
                            // Every element must be a String, otherwise the cast throws
                            // ClassCastException.
                            array.add(it as String)
                        }
                        if (array.isEmpty().not()) {
                            imagesToDownload += array.size
                            validImages[WebConstant.IMAGE_TYPE_CATEGORY] = array
                        }
                    }
                }
                WebConstant.IMAGE_TYPE_DESTINATION -> {
                    if (imageFiles[imgKey].isNullOrEmpty().not()) {

                        val imgLst = arrayListOf<Any>()
                        // The elements are copied as they are, with no type check, unlike the
                        // category branch.
                        imageFiles[imgKey]?.toList()?.let {
                            imgLst.addAll(it)
                        }
                        if (imgLst.isEmpty().not()) {
                            imagesToDownload += imgLst.size
                            validImages[WebConstant.IMAGE_TYPE_DESTINATION] = imgLst
                        }
                    }
                }
                WebConstant.IMAGE_TYPE_NOTIFICATION -> {
                    if (imageFiles[imgKey].isNullOrEmpty().not()) {

                        val imgLst = arrayListOf<Any>()
                        imageFiles[imgKey]?.toList()?.let {
                            imgLst.addAll(it)
                        }
                        if (imgLst.isEmpty().not()) {
                            imagesToDownload += imgLst.size
                            validImages[WebConstant.IMAGE_TYPE_NOTIFICATION] = imgLst
                        }
                    }
                }
                WebConstant.PLACES_QR_CODE,
                WebConstant.IMAGE_TYPE_COMPANY_LOGO -> {
                    if (imageFiles[imgKey].isNullOrEmpty().not()) {

                        val allListImages: ArrayList<Any> = arrayListOf()
                        imageFiles[imgKey]?.map {
                            // Each element must be a map with numeric keys. Every entry becomes
                            // its own single-entry map, so {3: "a", 7: "b"} yields [{3: "a"}, {7:
                            // "b"}] and adds 2 to the count.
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
                            // Only these two keys reach this branch, so this always stores the
                            // list under imgKey.
                            validImages[if (imgKey == WebConstant.PLACES_QR_CODE) WebConstant.PLACES_QR_CODE else WebConstant.IMAGE_TYPE_COMPANY_LOGO] =
                                allListImages
                        }
                    }

                    // This is set before the download starts, so the lookup below and the mappers
                    // see this key's entries.
                    destinationObservableBuilder.imgFilesNotPresent = validImages

                    // Logo and QR code images start downloading right away
                    if (destinationObservableBuilder.destinationId != PrefsRegistry.stateHolder.skippedDestinationId()) {
                        // The error flag is cleared before a new download is queued for this key.
                        destinationObservableBuilder.hasErrorOccurred = false
                        val logoImages = destinationObservableBuilder.imgFilesNotPresent[imgKey] ?: arrayListOf()
                        if (logoImages.isEmpty().not()) {
                            val disposable = ig.e_2(logoImages)
                                .c(ImageItemMapper)
                                .c(
                                    ImageDownloadMapper(
                                        this@DataSyncManager,
                                        destinationObservableBuilder,
                                        imagesToDownload,
                                        downloadProgressListener,
                                        imgKey,
                                        1
                                    )
                                )
                                .i(
                                    ImageResultConsumer,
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
                                    eg.a_2.c
                                )
                            compositeDisposable.c(disposable)
                        } else {
                            // With nothing to fetch for this key, the downloaded count is set to 0
                            // and the flow moves straight on. A company logo key goes to stage
                            // five, and a QR code key goes to task 10.
                            destinationObservableBuilder.imgFileDownloaded = 0
                            if (imgKey == WebConstant.IMAGE_TYPE_COMPANY_LOGO) {
                                queueDownloadStageFive(destinationObservableBuilder, downloadProgressListener)
                            } else {
                                queueDestinationTask10(destinationObservableBuilder, downloadProgressListener)
                            }
                        }
                    }
                    // Skips the shared downloadImages call at the end of the loop, because these
                    // keys have already started their own download above.
                    continue
                }
                else -> {
                    if (imgKey == WebConstant.RETAILER_LOGO_IMAGES ||
                        imgKey == WebConstant.MODEL_THUMBNAIL_IMAGES ||
                        imgKey == WebConstant.QR_CODE_IMAGES ||
                        imgKey == WebConstant.TOUR_COMPANY_LOGO_IMAGES ||
                        imgKey == WebConstant.ADS_COMPANY_LOGO_IMAGES ||
                        imgKey == WebConstant.OFFER_COMPANY_LOGO_IMAGES ||
                        imgKey == WebConstant.OFFER_IMAGES || imgKey == WebConstant.ADS_IMAGES ||
                        imgKey == WebConstant.PLACES_IMAGES
                    ) {
                        if (imageFiles[imgKey].isNullOrEmpty().not()) {
                            val allListImages: ArrayList<Any> = arrayListOf()
                            imageFiles[imgKey]?.map {
                                // Each element must be a HashMap from an id to a list of strings.
                                // Ids whose list is null or empty are dropped, and the count grows
                                // by the number of strings. For example, {5: ["a", "b"], 9: []}
                                // keeps only 5 and adds 2.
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
                    } else if (imgKey == WebConstant.TOUR_IMAGES) {

                        if (imageFiles[imgKey].isNullOrEmpty().not()) {
                            val allListImages: ArrayList<Any> = arrayListOf()
                            imageFiles[imgKey]?.map {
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
                        // Keys not listed here are ignored, and no download is started for them.
                        continue
                    }
                    // This is called even when the current key yielded nothing valid. In that case
                    // validImages has no entry under imgKey.
                    downloadImages2(
                        destinationObservableBuilder,
                        downloadProgressListener,
                        imagesToDownload,
                        imgKey
                    )
                    continue
                }
            }
            // Only category, destination and notification keys reach this point. The other
            // branches either continue or are ignored.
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
     * Collects the non-empty video entries per key into videoFilesNotPresent and starts the
     * download for each key. The whole call is skipped for the skipped destination. The count is
     * of video files, despite its name.
     */
    fun queueVideoDownloads(
        videoFiles: HashMap<Int, Any>,
        destinationObservableBuilder: DestinationObservableBuilder,
        downloadProgressListener: DownloadProgressListener
    ) {
        if (destinationObservableBuilder.destinationId != PrefsRegistry.stateHolder.skippedDestinationId()) {
            val validVideoToDownload = hashMapOf<Int, Any>()
            var imagesToDownload = 0
            for (videoFileKey in videoFiles.keys) {
                when (videoFileKey) {
                    WebConstant.DESTINATION_AVATAR_VIDEO_TYPE -> {
                        // The value must be a non-null String, otherwise the cast throws.
                        val text = videoFiles[videoFileKey] as String
                        if (text.length > 0) {
                            imagesToDownload++
                            validVideoToDownload[videoFileKey] = text
                        }
                        destinationObservableBuilder.videoFilesNotPresent = validVideoToDownload

                        if (destinationObservableBuilder.destinationId != PrefsRegistry.stateHolder.skippedDestinationId()) {
                            val videoType = WebConstant.DESTINATION_AVATAR_VIDEO_TYPE
                            // An empty avatar URL leaves no entry for this type. The flow then
                            // goes to loadAugmentLogos without downloading.
                            if (destinationObservableBuilder.videoFilesNotPresent.isEmpty()
                                || destinationObservableBuilder.videoFilesNotPresent.get(videoType) == null
                            ) {
                                loadAugmentLogos(destinationObservableBuilder, downloadProgressListener)
                            } else {
                                val downloadUrl =
                                    destinationObservableBuilder.videoFilesNotPresent.get(videoType) as String
                                Log.e("File to be downloaded", downloadUrl)
                                val disposable = destinationRepository.api.getFile(WebConstant.VALUE_API_KEY, downloadUrl)
                                    ?.g(WebConstant.RETRY_COUNT)
                                    ?.i(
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
                                        eg.a_2.c
                                    )
                                // Throws NullPointerException if getFile returned null.
                                compositeDisposable.c(disposable!!)
                            }
                        }
                    }
                    WebConstant.OFFER_VIDEO_TYPE,
                    WebConstant.PLACES_VIDEO_TYPE,
                    WebConstant.PLACES_AVATAR_VIDEO_TYPE -> {
                        // The value must be a non-null HashMap from an id to a list of video URLs,
                        // otherwise the cast throws.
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
                                // Ids with an empty list are dropped. Each kept URL adds one to
                                // the running count.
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

                        // This is called even when the key yielded no valid videos. In that case
                        // videoFilesNotPresent has no entry for videoFileKey.
                        downloadVideos(
                            destinationObservableBuilder,
                            downloadProgressListener,
                            imagesToDownload,
                            videoFileKey
                        )
                    }
                    WebConstant.TOUR_VIDEO_TYPE -> {
                        // Same shape and rules as the places branch, but keyed by tour id.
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

                        // Like the branch above, this runs with the count from all keys handled so
                        // far in this loop.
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

}
