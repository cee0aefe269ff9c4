package com.bririza.discovermaps.ui.offer.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, coordinates are strings and isDeleted is an Int, so callers must check
 * for null and parse latitude and longitude before doing arithmetic.
 */
data class PlaceDetail(@SerializedName("City")
                       var city: String?,
                       @SerializedName("State")
                       var state: String?,
                       @SerializedName("Island")
                       var island: String?,
                       @SerializedName("Address")
                       var address: String?,
                       @SerializedName("Country")
                       var country: String?,
                       @SerializedName("PlaceId")
                       var placeId: Int?,
                       @SerializedName("Latitude")
                       var latitude: String?,
                       @SerializedName("Isdeleted")
                       var isDeleted: Int?,
                       @SerializedName("Longitude")
                       var longitude: String?,
                       @SerializedName("CategoryId")
                       var categoryId: Int?)
