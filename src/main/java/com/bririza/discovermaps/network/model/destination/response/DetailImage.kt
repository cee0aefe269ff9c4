package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, and isdeleted is an Int.
 */
data class DetailImage (
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("PlaceId")
    var placeId: Int? = null,
    @SerializedName("ImageUrl")
    var imageUrl: String? = null,
    @SerializedName("Isdeleted")
    var isdeleted: Int? = null,
    @SerializedName("PlaceImageId")
    var placeImageId: Int? = null)
