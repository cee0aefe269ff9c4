/*
 * Gson maps one advertisement from a JSON response onto these properties, with each
 * @SerializedName giving the exact key to match, such as "Company_logo" or "Isdeleted". Every
 * property is a nullable var, so a key missing from the JSON leaves that property null.
 */
package com.bririza.discovermaps.network.model.ads.response

import com.google.gson.annotations.SerializedName

/**
 * Flags such as isValid, featured and isBoosterActive stay as nullable Int values, not Booleans,
 * and expireOn stays an unparsed String.
 */
data class AdsData(
    @SerializedName("Url")
    var url: String?,
    @SerializedName("Image")
    var image: List<AdImageData>?,
    @SerializedName("Video")
    var video: List<AdVideoData>?,
    @SerializedName("Feature")
    var feature: List<AdFeatureData>?,
    @SerializedName("IsValid")
    var isValid: Int?,
    @SerializedName("ExpireOn")
    var expireOn: String?,
    @SerializedName("Featured")
    var featured: Int?,
    @SerializedName("Isdeleted")
    var isdeleted: Int?,
    @SerializedName("RetailerId")
    var retailerId: Int?,
    @SerializedName("Visibility")
    var visibility: Int?,
    @SerializedName("Description")
    var description: String?,
    @SerializedName("Company_logo")
    var companyLogo: String?,
    @SerializedName("PlaceDetails")
    var placeDetails: List<AdPlaceDetails>?,
    @SerializedName("AdvertisementId")
    var advertisementId: Int?,
    @SerializedName("IsBoosterActive")
    var isBoosterActive: Int?,
    @SerializedName("AdvertisementName")
    var advertisementName: String?
)
