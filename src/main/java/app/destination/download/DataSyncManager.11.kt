package app.destination.download

import base.BaseSyncTask
import com.bririza.discovermaps.db.database.AppDatabase
import com.bririza.discovermaps.db.entity.AdFeature
import com.bririza.discovermaps.db.entity.AdImage
import com.bririza.discovermaps.db.entity.Ads
import com.bririza.discovermaps.db.entity.Destination
import com.bririza.discovermaps.db.entity.FaqItemEntity
import com.bririza.discovermaps.db.entity.Feature
import com.bririza.discovermaps.db.entity.MarkerPositionEntity
import com.bririza.discovermaps.db.entity.Notification
import com.bririza.discovermaps.db.entity.OfferFeatureEntity
import com.bririza.discovermaps.db.entity.OfferImage
import com.bririza.discovermaps.db.entity.OfferItem
import com.bririza.discovermaps.db.entity.OfferVideoEntity
import com.bririza.discovermaps.db.entity.PlaceFeatureEntity
import com.bririza.discovermaps.db.entity.RetailerQRCode
import com.bririza.discovermaps.db.entity.Tour
import com.bririza.discovermaps.db.entity.TourImage
import com.bririza.discovermaps.db.entity.TourVideo
import com.bririza.discovermaps.db.entity.UserReview
import com.bririza.discovermaps.network.model.ads.response.AdFeatureData
import com.bririza.discovermaps.network.model.ads.response.AdImageData
import com.bririza.discovermaps.network.model.ads.response.AdPlaceDetails
import com.bririza.discovermaps.network.model.ads.response.AdsData
import com.bririza.discovermaps.network.model.destination.response.Datum
import com.bririza.discovermaps.network.model.destination.response.MarkerPositions
import com.bririza.discovermaps.network.model.destination.response.PlaceFeature
import com.bririza.discovermaps.network.model.destination.response.UserReviews
import com.bririza.discovermaps.network.model.notification.response.NotificationData
import com.bririza.discovermaps.network.model.qr_code.response.RetailerQRCodeResponse
import com.bririza.discovermaps.ui.faq.model.FaqItem
import com.bririza.discovermaps.ui.offer.model.Image
import com.bririza.discovermaps.ui.offer.model.OfferFeature
import com.bririza.discovermaps.ui.offer.model.OfferItemModel
import com.bririza.discovermaps.ui.offer.model.OfferVideo
import com.bririza.discovermaps.ui.offer.model.PlaceDetail
import com.bririza.discovermaps.ui.tour.model.ExperienceItem
import com.bririza.discovermaps.ui.tour.model.ExperienceVideos
import com.bririza.discovermaps.ui.tour.model.FeatureItem

/**
 * Holds the database, maps network responses onto database entities,
 * and deletes a destination's stored data.
 */
class DataSyncManager(val database: AppDatabase) : BaseSyncTask() {

    /**
     * Removes rows from every table keyed by destinationId. The destination row itself is then
     * either removed or kept with its local paths cleared, depending on the flag.
     */
    fun deleteDestinationData(destinationId: Int?, deleteDestination: Boolean) {
        database.adFeatureDao().deleteAdFeatureByDestinationId(destinationId)
        // A null destinationId throws NullPointerException here. From this call on, the id is
        // smart-cast to non-null for the remaining deletes.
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
                // The assignments above only change the fetched entity in memory. This write is
                // what stores them. If no row exists for the id, nothing is written.
                database.destinationDao().updateDestination(destination)
            }
        }
    }

    /**
     * Each map method fills the entity it is given and returns that same instance. A new entity or
     * one loaded from the database can be passed. Fields not assigned here, including any id or
     * counter the entity already holds, keep their current values.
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
        // Server flags arrive as integers. Only 1 means true, so 0, any other number, and null all
        // give false.
        data.isdeleted?.let {
            feature.isDeleted = it == 1
        } ?: run {
            feature.isDeleted = false
        }
        feature.toDate = data.toDate
        // retailerId may be null and is stored as given.
        feature.retailerId = retailerId
        return feature
    }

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
        // Every flag here follows the same rule: 1 gives true, while null or any other value gives
        // false. For example, visibility 2 is stored as false.
        data.isBoosterActive()?.let {
            ads.boosterActive = it == 1
        } ?: run {
            ads.boosterActive = false
        }
        data.isdeleted?.let {
            ads.isDeleted = it == 1
        } ?: run {
            ads.isDeleted = false
        }
        data.isValid()?.let {
            ads.valid = it == 1
        } ?: run {
            ads.valid = false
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
        // This is the deleted flag of the attached place, stored separately from the
        // advertisement's own isDeleted.
        place.isDeleted()?.let {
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

    fun mapFaqItem(faqItem: FaqItem, dbFaqItem: FaqItemEntity): FaqItemEntity {
        dbFaqItem.faqId = faqItem.faqId
        dbFaqItem.answer = faqItem.answer
        // Only 1 marks the item deleted. Any other value stores false.
        dbFaqItem.isDeleted = faqItem.isdeleted == 1
        dbFaqItem.question = faqItem.question
        return dbFaqItem
    }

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
        // Only 1 marks the feature deleted. placeId and tourId come from the caller, not from the
        // item.
        feature.isDeleted = item.isdeleted == 1
        feature.placeId = placeId
        feature.tourId = tourId

        return feature
    }

    fun mapMarkerPosition(
        markerPosition: MarkerPositionEntity,
        markerPositionItem: MarkerPositions,
        placeId: Int,
        destinationId: Int?,
    ): MarkerPositionEntity {
        // A null destinationId throws NullPointerException before any field is assigned, so the
        // passed entity is left unmodified.
        markerPosition.destinationId = destinationId!!
        markerPosition.idType = markerPositionItem.id
        markerPosition.placeId = placeId
        markerPosition.posLeft = markerPositionItem.posLeft
        markerPosition.posTop = markerPositionItem.posTop
        markerPosition.posX = markerPositionItem.posX
        markerPosition.posY = markerPositionItem.posY
        return markerPosition
    }

    fun mapNotification(
        notificationData: NotificationData,
        notificationLocalData: Notification,
    ): Notification {
        notificationLocalData.actionId = notificationData.actionId
        notificationLocalData.createdAt = notificationData.createdAt
        // destinationId is taken from the notification payload, not from a caller argument.
        notificationLocalData.destinationId = notificationData.destinationId
        notificationLocalData.firstName = notificationData.firstName
        notificationLocalData.image = notificationData.image
        // deleted mirrors the server value on every sync, but userDelete is written only when the
        // value is 1. A later 0 from the server never clears userDelete, so it stays set once it
        // has been set. A null value leaves both fields unchanged.
        notificationData.isdeleted?.let {
            notificationLocalData.deleted = it
            if (it == 1) {
                notificationLocalData.userDelete = it
            }
        }
        // Same rule as the deletion flag: read follows the server, and userRead is only ever set
        // to 1 here, never back. A null value leaves both fields as they were.
        notificationData.isRead()?.let {
            notificationLocalData.read = it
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

    fun mapOfferFeature(
        offerFeature: OfferFeature,
        retailerId: Int?,
        offerFeatureEntity: OfferFeatureEntity
    ): OfferFeatureEntity {
        offerFeatureEntity.boosterId = offerFeature.boosterId
        offerFeatureEntity.destinationId = retailerId
        offerFeatureEntity.fromDate = offerFeature.fromDate
        // Unlike most flags in this class, a null isDeleted has no default. The entity keeps
        // whatever isDeleted value it already had.
        offerFeature.isDeleted()?.let {
            offerFeatureEntity.isDeleted = it == 1
        }
        offerFeatureEntity.offerId = offerFeature.offerId
        offerFeatureEntity.toDate = offerFeature.toDate
        return offerFeatureEntity
    }

    fun mapOfferImage(
        item: Image,
        destinationId: Int?,
        offerId: Int,
        offerImage: OfferImage
    ): OfferImage {
        offerImage.imageId = item.imageId
        offerImage.imageurl = item.imageUrl
        // A null flag is written as false here, so a stored true is overwritten.
        item.isDeleted()?.let {
            offerImage.isDeleted = it == 1
        } ?: run {
            offerImage.isDeleted = false
        }
        offerImage.offerItemId = offerId
        offerImage.destinationId = destinationId
        offerImage.title = item.title
        return offerImage
    }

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
        // The offer's deleted state comes from the place details. A null place flag stores false.
        place.isDeleted()?.let {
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
        // A null validity or visibility keeps the entity's previous value. 1 gives true and any
        // other number gives false.
        offerItemModel.isValid()?.let {
            item.valid = it == 1
        }
        item.offerId = offerItemModel.offerId
        item.offerName = offerItemModel.offerName
        item.retailerId = offerItemModel.retailerId
        item.url = offerItemModel.url
        offerItemModel.visibility?.let {
            item.visibility = it == 1
        }
        item.retailerName = offerItemModel.retailerName
        // Booster state defaults to false when absent, unlike validity and visibility above.
        offerItemModel.isBoosterActive()?.let {
            item.boosterActive = it == 1
        } ?: run {
            item.boosterActive = false
        }
        return item
    }

    fun mapOfferVideo(
        video: OfferVideo, retailerId: Int?, offerId: Int, offerVideo: OfferVideoEntity
    ): OfferVideoEntity {
        offerVideo.videoId = video.videoId
        offerVideo.videoUrl = video.videoUrl
        // A null isDeleted leaves the stored flag unchanged.
        video.isDeleted()?.let {
            offerVideo.isDeleted = it == 1
        }
        offerVideo.offerId = offerId
        offerVideo.destinationId = retailerId
        offerVideo.title = video.title
        return offerVideo
    }

    fun mapPlaceFeature(
        placeFeature: PlaceFeatureEntity,
        placeFeatureItem: PlaceFeature,
        destinationId: Int
    ): PlaceFeatureEntity {
        placeFeature.boosterId = placeFeatureItem.boosterId
        placeFeature.destinationId = destinationId
        placeFeature.fromDate = placeFeatureItem.fromDate
        // A null isDeleted leaves the stored flag unchanged. placeId is taken from the response
        // item, not from a caller argument.
        placeFeatureItem.isDeleted()?.let {
            placeFeature.isDeleted = it == 1
        }
        placeFeature.placeId = placeFeatureItem.placeId
        placeFeature.toDate = placeFeatureItem.toDate
        return placeFeature
    }

    fun mapRetailerQRCode(
        retailerQRCode: RetailerQRCodeResponse,
        qrCodeEntity: RetailerQRCode,
        destinationId: Int?
    ): RetailerQRCode {
        // Throws NullPointerException on a null destinationId before any field is written. The
        // entity is not partly updated.
        qrCodeEntity.destinationId = destinationId!!
        qrCodeEntity.qrCode = retailerQRCode.qrCode
        qrCodeEntity.retailerId = retailerQRCode.retailerId
        qrCodeEntity.retailerName = retailerQRCode.retailerName
        qrCodeEntity.website = retailerQRCode.website
        qrCodeEntity.accountType = retailerQRCode.accountType
        qrCodeEntity.status = retailerQRCode.status
        return qrCodeEntity
    }

    fun mapDestination(destinationEntity: Destination, item: Datum): Destination {
        // Server fields are copied over. The download-state fields and local file paths are not
        // taken from the response.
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
        // travelAdvisory is filled from htaUrl.
        destinationEntity.travelAdvisory = item.htaUrl
        item.location?.let {
            // A null location list leaves hasLocations as previously stored. An empty list sets it
            // to false, and one or more entries set it to true.
            destinationEntity.hasLocations = it.isNotEmpty()
        }
        return destinationEntity
    }

    fun mapUserReview(
        userReviewData: UserReviews?,
        userReview: UserReview,
        placeId: Int,
        destinationId: Int,
        reviewedType: Int,
        tourId: Int
    ): UserReview {
        // With null review data the entity is returned exactly as passed. Even destinationId,
        // placeId, reviewType and tourId are not set.
        userReviewData?.let {
            userReview.comment = it.comment
            userReview.createdAt = it.createdAt
            userReview.destinationId = destinationId
            userReview.firstName = it.firstName
            userReview.image = it.image
            userReview.lastName = it.lastName
            userReview.placeId = placeId
            userReview.rating = it.rating
            // A null reviewId keeps the entity's current reviewId instead of overwriting it.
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

    fun mapTourImage(
        item: com.bririza.discovermaps.ui.tour.model.Image,
        placeId: Int,
        destinationId: Int,
        tourImage: TourImage
    ): TourImage {
        tourImage.destinationId = destinationId
        tourImage.imageurl = item.imageUrl
        // A null isdeleted keeps the entity's current isDeleted. tourId and tourImageId come from
        // the item, while placeId and destinationId come from the caller.
        item.isdeleted?.let {
            tourImage.isDeleted = it == 1
        }
        tourImage.title = item.title
        tourImage.placeId = placeId
        tourImage.tourId = item.tourId
        tourImage.tourImageId = item.tourImageId
        return tourImage
    }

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
        tour.featured = item.featured
        tour.expireOn = item.expireOn
        tour.hoursOfOperation = item.hoursOfOperation
        // Booster state and apiTour default to false when the server omits them. isDeleted, by
        // contrast, keeps its previous value on null.
        item.isBoosterActive()?.let {
            tour.boosterActive = it == 1
        } ?: run {
            tour.boosterActive = false
        }
        item.isdeleted?.let {
            tour.isDeleted = it == 1
        }
        tour.logo = item.logo
        tour.logoText = item.logoText
        tour.longDescription = item.longDescription
        tour.meetingPoint = item.meetingPoint
        tour.meetingPointLatitude = item.meetingPointLatitude
        tour.meetingPointLongitude = item.meetingPointLongitude
        tour.placeId = item.placeId
        // A null userRating or totalReviewCount writes null into the tour, clearing any stored
        // value.
        tour.rating = item.userRating?.rating
        tour.startingPrice = item.startingPrice.toFloat()
        tour.totalReviewCount = item.totalReviewCount?.totalReviewCount
        // A null phone number keeps the phone number already on the entity.
        item.retailerPhone?.let { tour.retailerPhone = it }
        tour.retailerName = item.retailerName
        item.isAPITour()?.let { tour.apiTour = it == 1 } ?: run { tour.apiTour = false }
        tour.shortDescription = item.shortDescription
        tour.tourId = item.tourId
        tour.tourName = item.tourName
        return tour
    }

    fun mapTourVideo(
        videos: ExperienceVideos,
        placeId: Int,
        destinationId: Int,
        tourVideo: TourVideo
    ): TourVideo {
        tourVideo.destinationId = destinationId
        // A null isdeleted keeps the stored flag. tourId and tourVideoId come from the video,
        // while placeId and destinationId come from the caller.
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
