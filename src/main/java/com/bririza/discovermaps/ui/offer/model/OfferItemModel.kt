/*
 * Describes one offer as parsed from JSON: the aliased SerializedName annotation binds each
 * property to a key such as "OfferId", and flags like IsValid arrive as nullable Ints.
 */
package com.bririza.discovermaps.ui.offer.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only distance lacks a JSON key, so it starts at 0f until other code sets it.
 */
data class OfferItemModel(
    @b_2("Url")var url: String?,
    @b_2("Image")var image: List<Image>,
    @b_2("Video")var video: List<OfferVideo>,
    @b_2("Feature")var feature: List<OfferFeature>,
    @b_2("IsValid")var isValid: Int?,
    @b_2("OfferId")var offerId: Int?,
    @b_2("ExpireOn")var expireOn: String?,
    @b_2("Featured")var featured: Int?,
    @b_2("Isdeleted")var isDeleted: Int?,
    @b_2("OfferName")var offerName: String,
    @b_2("RetailerId")var retailerId: Int?,
    @b_2("Visibility")var visibility: Int?,
    @b_2("Description")var description: String?,
    @b_2("Company_logo")var companyLogo: String?,
    @b_2("PlaceDetails")var placeDetails: List<PlaceDetail>?,
    @b_2("RetailerName")var retailerName: String?,
    @b_2("IsBoosterActive")var isBoosterActive: Int?,
    var distance: Float=0f
)
