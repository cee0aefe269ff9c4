package com.bririza.discovermaps.ui.offer.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. The key here is lowercase "offerId", while OfferItemModel uses
 * "OfferId".
 */
data class OfferVideo(
    @SerializedName("VideoUrl")val videoUrl: String?,
    @SerializedName("VideoId")val videoId: Int?,
    @SerializedName("offerId")val offerId: Int?,
    @SerializedName("Isdeleted")val isDeleted: Int?,
    @SerializedName("Title")val title: String?
)
