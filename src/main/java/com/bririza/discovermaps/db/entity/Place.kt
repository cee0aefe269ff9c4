package com.bririza.discovermaps.db.entity

/**
 * One row of the Place table; the primary parameters are its columns in table order, placeId the
 * key. distance and boostedID are not columns: screens fill them after reading.
 */
data class Place(
    var placeId: Int? = null,
    var city: String? = null,
    var name: String? = null,
    var email: String? = null,
    var price: Float? = null,
    var state: String? = null,
    var island: String? = null,
    var address: String? = null,
    var country: String? = null,
    var website: String? = null,
    var featured: Boolean? = false,
    var latitude: String? = null,
    var isDeleted: Boolean? = false,
    var longitude: String? = null,
    var statusId: Int? = null,
    var categoryId: Int? = null,
    var interestId: Int? = null,
    var rotation_x: Float? = null,
    var rotation_y: Float? = null,
    var phoneNumber: String? = null,
    var companyLogo: String? = null,
    var destinationId: Int? = null,
    var isBoosterActive: Boolean? = false,
    var longDescription: String? = null,
    var referenceOffsetX: Float? = null,
    var referenceOffsetY: Float? = null,
    var shortDescription: String? = null,
    var totalReviewcount: Int? = 0,
    var userRating: Float? = 0f,
    var retailerAvatorAudio: String? = null,
    var retailerAvatorVideo: String? = null,
    var companyLogoLocal: String = "",
    var augmentedLogForAndroid: String? = null,
    var retailerLogoForAndroid: String? = null,
    var donateUrl: String? = null,
    var qRCode: String? = null,
    var localAugmentedLogForAndroid: String? = null,
    var localRetailerLogoForAndroid: String? = null,
    var localQRCode: String? = null
) {
    /** Distance from the user, set by the list screens before sorting. */
    var distance: Float = 0f

    /** Booster id of the place's active feature, used to order boosted places. */
    var boostedID: Int = 0
}
