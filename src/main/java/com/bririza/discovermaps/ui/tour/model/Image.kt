/*
 * Maps one tour image record from JSON via Gson; all fields are nullable, so missing or null
 * values arrive as null.
 */
package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("Isdeleted")
    val isdeleted: Int?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("TourId")
    val tourId: Int?,
    @SerializedName("TourImageId")
    val tourImageId: Int?
)
