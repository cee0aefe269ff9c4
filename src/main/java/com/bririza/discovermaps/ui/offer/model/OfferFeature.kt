/*
 * Gson model for an offer boost period. Its dates stay as raw strings, and any field may be null.
 */
package com.bririza.discovermaps.ui.offer.model

import com.google.gson.annotations.SerializedName

data class OfferFeature(
    @SerializedName("BoosterId") val boosterId: Int?,
    @SerializedName("FromDate") val fromDate: String?,
    @SerializedName("Isdeleted") val isDeleted: Int?,
    @SerializedName("ToDate") val toDate: String?,
    @SerializedName("OfferId") val OfferId: Int?
)
