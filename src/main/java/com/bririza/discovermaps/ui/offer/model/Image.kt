/*
 * Gson model for an offer image. Every field is nullable, so absent JSON keys simply come through
 * as null.
 */
package com.bririza.discovermaps.ui.offer.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("ImageId") val imageId: Int?,
    @SerializedName("offerId") val offerId: Int?,
    @SerializedName("Isdeleted") val isDeleted: Int?,
    @SerializedName("Title") val title: String?
)
