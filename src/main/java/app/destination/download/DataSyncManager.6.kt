package app.destination.download

import androidx.lifecycle.MutableLiveData
import app.callbacks.DownloadProgressListener
import app.dialogs.OnceValue
import app.prefs.PrefsRegistry
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.Notification
import com.bririza.discovermaps.db.entity.OfferFeatureEntity
import com.bririza.discovermaps.db.entity.OfferImage
import com.bririza.discovermaps.db.entity.OfferItem
import com.bririza.discovermaps.db.entity.OfferVideoEntity
import com.bririza.discovermaps.db.entity.RetailerAugmentedLogoEntity
import com.bririza.discovermaps.db.entity.RetailerQRCode
import com.bririza.discovermaps.network.model.notification.response.NotificationData
import com.bririza.discovermaps.network.model.qr_code.response.RetailerQRCodeResponse
import com.bririza.discovermaps.ui.destination.model.DestinationObservableBuilder
import com.bririza.discovermaps.ui.offer.model.OfferItemModel

//Data Sync Class

class DataSyncManager(val database: AppDatabase) :

    BaseSyncTask()
{
    val destinationIds2 = MutableLiveData<OnceValue<List<Int>>>()

    /**
     * A null list does nothing. Updates and deletes are written one by one as the loop runs, but
     * new notifications are inserted together after the loop. Any exception is logged and ends the
     * method, so rows already updated stay updated while the collected inserts are never written.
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
                                if (notificationRecord.image != notificationRecord.image) {
                                    notificationRecord.localImage = ""
                                }
                            } catch (e: Exception) {

                            }

                            // Maps onto the fetched record rather than a fresh one, so the row
                            // keeps its identity when updated.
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
                            // The lookup uses destinationId and notificationId, but the delete
                            // passes only the stored notificationId.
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
     * Nothing is queued when the destination equals the value read from mapPrefs, or when no
     * background executor exists. In both cases the listener is never called. The launcher gets 12
     * here and 13 from queueRetailerDownload.
     */
    fun queueOfferDownload(
        params: DestinationObservableBuilder,
        listener: DownloadProgressListener?
    ) {
        if (params.destinationId != PrefsRegistry.stateHolder.mapPrefs()) {
            val executor = app.executor.DownloadExecutorHolder.backgroundExecutor
            if (executor != null) {
            DetailsExecutorLauncher.launchDetailsTask(this, params, listener, 12, executor)}
        }
    }

    /**
     * Each offer is processed in four independent try blocks: images, videos, features and
     * per-place items. A failure in one section is logged and the next section still runs. The
     * pending-insert lists are created per offer, so each offer's new rows are inserted at the end
     * of their own section, not after the whole list. A null offers list does nothing.
     */
    fun saveOfferItems(offers: List<OfferItemModel>?, destinationId: Int?) {
        try {

            if (offers != null) {

                for (offer in offers) {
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
                                        // The lookup keys on destination and offer only, not on
                                        // the individual image. Every image of one offer resolves
                                        // to the same stored row.
                                        val offerImage =
                                            database.offerImageDao().getOfferImgByOfferId(
                                                destinationId,
                                                offer.offerId
                                            )
                                        if (offerImage == null) {
                                            val newOfferImage = OfferImage()
                                            mapOfferImage(
                                                image = image,
                                                destinationId = destinationId,
                                                offerId = offer.offerId!!,
                                                offerImage = newOfferImage
                                            )
                                            insertOfferImages.add(newOfferImage)
                                        } else {

                                            offerImage.let {
                                                try {
                                                    // Blanks the local path when the remote URL changed,
                                                    // so the old local file is not kept paired with a
                                                    // new URL. This must run before mapOfferImage
                                                    // overwrites imageurl, or the comparison would
                                                    // always match.
                                                    if (offerImage.imageurl != image.imageUrl)
                                                    offerImage.localImageUrl=""
                                                }catch (e:java.lang.Exception)
                                                {

                                                }

                                                mapOfferImage(
                                                    image = image,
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
                            // Only images that were not found in the database reach this batch.
                            // Matched ones were already updated in the loop.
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
                                            mapOfferVideo(
                                                video = video,
                                                destinationId = destinationId,
                                                offerId = offer.offerId!!,
                                                offerVideo = newOfferVideo
                                            )
                                            insertOfferVideos.add(newOfferVideo)
                                        } else {

                                            offerVideo.let {
                                                try {
                                                    // Same ordering rule as for images: compare before
                                                    // mapOfferVideo replaces videoUrl.
                                                    if (offerVideo.videoUrl != video.videoUrl)
                                                        offerVideo.localVideoUrl=""
                                                }catch (e:java.lang.Exception)
                                                {

                                                }
                                                mapOfferVideo(
                                                    video = video,
                                                    destinationId = destinationId,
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
                                            // Existence is checked per offer, but the delete also
                                            // narrows by this video's id, so only that video row
                                            // goes.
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
                                        // Features are keyed by destination, offer and the
                                        // fromDate/toDate pair. The same offer can hold several
                                        // date ranges.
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
                                                    feature = feature,
                                                    destinationId = destinationId,
                                                    offerFeature = offerFeature
                                                )
                                                database.offerFeatureDao().updateFeature(offerFeature)
                                            }
                                        } else {
                                            val newOfferFeature = OfferFeatureEntity()
                                            mapOfferFeature(
                                                feature = feature,
                                                destinationId = destinationId,
                                                offerFeature = newOfferFeature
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
                                            // One flagged feature removes every feature of this
                                            // offer in the destination, not just the matching date
                                            // range.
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
                                    // Items are stored once per place, keyed by destination,
                                    // retailer, offer and placeId. An offer listed at three places
                                    // gives three rows.
                                    if (details.isDeleted() == 0 || details.isDeleted() == null) {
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
                                                offerItem = offerItem,
                                                offer = offer,
                                                destinationId = destinationId,
                                                details = details
                                            )
                                            insertOfferItems.add(offerItem)
                                        } else {
                                            model.let {
                                                try {
                                                    // Compared before mapOfferItem copies the new
                                                    // companyLogo in, so a changed logo clears the local
                                                    // copy.
                                                    if (model.companyLogo!= offer.companyLogo)
                                                        model.companyLogoLocal=""
                                                }catch (e:java.lang.Exception)
                                                {

                                                }
                                                mapOfferItem(
                                                    offerItem = model,
                                                    offer = offer,
                                                    destinationId = destinationId,
                                                    details = details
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
                                            // The argument order here is destination, offer,
                                            // retailer, place. This differs from the lookup above,
                                            // which passes retailer before offer.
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
                        // Removes the offer's items across all places, unlike the per-place delete
                        // above. These deletes run outside the section try blocks, so a failure
                        // here reaches the outer catch and stops the remaining offers.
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

    fun queueRetailerDownload(
        params: DestinationObservableBuilder,
        listener: DownloadProgressListener?
    ) {
        // Same guard as queueOfferDownload: skipped for the destination returned by mapPrefs, or
        // when there is no executor.
        if (params.destinationId != PrefsRegistry.stateHolder.mapPrefs()) {
            val executor = app.executor.DownloadExecutorHolder.backgroundExecutor
            if (executor != null) {
            DetailsExecutorLauncher.launchDetailsTask(this, params, listener, 13, executor)}
        }
    }
    /**
     * Upserts QR codes and their augmented logos. New QR codes are collected across the whole list
     * and inserted after the loop. Logos are batched per QR entry and inserted as soon as that
     * entry is done. An exception ends the loop and is discarded without logging, so QR codes
     * still waiting in the batch are not written.
     */
    fun saveRetailerQRCodes(
        qr: ArrayList<RetailerQRCodeResponse>,
        destinationId: Int?
    ) {
        try {

            val insertRetailerQRCodes = arrayListOf<RetailerQRCode>()
            for (q in qr) {
                if (q.isDeleted == null || q.isDeleted == 0) {
                    // Keyed by destination, retailer and QR code value.
                    val qrRecord = database.retailerQRCodeDao()
                        .getRetailerQRCodeById(destinationId,q.retailerId,q.qrCode)
                    qrRecord?.let {

                        try {
                            if (it.qrCode != q.qrCode)
                                it.localQrCode=""
                        }catch (e:java.lang.Exception)
                        {}
                        // Runs after the local-path check so that check sees the stored values
                        // before they are overwritten.
                        mapRetailerQRCode(q, it,destinationId)
                        database.retailerQRCodeDao().updateRetailerQRCode(it)
                    } ?: run {
                        val qrCode = RetailerQRCode()
                        mapRetailerQRCode(q,qrCode, destinationId)
                        insertRetailerQRCodes.add(qrCode)
                    }
                    val insertRetailerAlogo = arrayListOf<RetailerAugmentedLogoEntity>()
                    val augmentedLogos = q.augmentedLogo
                    if(augmentedLogos != null) {
                        // Logo entries carry no deleted check here. Every listed logo is updated
                        // or inserted, and logos drop out only when their whole QR entry is
                        // flagged deleted.
                        for (l in augmentedLogos) {

                            // Keyed by destination, retailer, place and augmentedLogoForAndroid.
                            // The update below rewrites the same fields it matched on.
                            val logoRecord =
                                database.retailerAugmentedLogoDao().getRetailerAugmentedLogoEntityById(
                                    destinationId, q.retailerId, l.placeId,
                                    l.augmentedLogoForAndroid
                                )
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
                        // Deletes every augmented logo for this retailer in the destination, even
                        // logos that another live QR entry for the same retailer just saved.
                        database.retailerAugmentedLogoDao()
                            .deleteRetailerAugmentedLogoEntityByDestinationIdAndRetailerId(
                                destinationId,
                                q.retailerId
                            )

                }
            }
            // Inserted only after all entries are processed, so an exception in any entry drops
            // every QR code collected so far.
            if (insertRetailerQRCodes.isNotEmpty())
                database.retailerQRCodeDao().insertAllRetailerQRCodes(insertRetailerQRCodes)
        }
        catch (e: Exception){
            e.message
        }

    }
}
