/*
 * Holds one booster entry for a tour from JSON, keeping its from and to dates as the raw strings
 * received.
 */
package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName

data class FeatureItem(
    @SerializedName("BoosterId")
    val boosterId: Int,
    @SerializedName("FromDate")
    val fromDate: String,
    @SerializedName("Isdeleted")
    val isdeleted: Int,
    @SerializedName("ToDate")
    val toDate: String,
    @SerializedName("TourId")
    val tourId: Int
)
