package com.bririza.discovermaps.ui.offer.model

import com.google.gson.annotations.SerializedName

/**
 * Every property except distance carries a b_2 key; distance has none and defaults to 0f. The
 * image, video and feature lists and offerName are non-null.
 */
data class OfferItemModel(
    @SerializedName("Url")var url: String?,
    @SerializedName("Image")var image: List<Image>,
    @SerializedName("Video")var video: List<OfferVideo>,
    @SerializedName("Feature")var feature: List<OfferFeature>,
    @SerializedName("IsValid")var isValid: Int?,
    @SerializedName("OfferId")var offerId: Int?,
    @SerializedName("ExpireOn")var expireOn: String?,
    @SerializedName("Featured")var featured: Int?,
    @SerializedName("Isdeleted")var isDeleted: Int?,
    @SerializedName("OfferName")var offerName: String,
    @SerializedName("RetailerId")var retailerId: Int?,
    @SerializedName("Visibility")var visibility: Int?,
    @SerializedName("Description")var description: String?,
    @SerializedName("Company_logo")var companyLogo: String?,
    @SerializedName("PlaceDetails")var placeDetails: List<PlaceDetail>?,
    @SerializedName("RetailerName")var retailerName: String?,
    @SerializedName("IsBoosterActive")var isBoosterActive: Int?,
    var distance: Float=0f
)
