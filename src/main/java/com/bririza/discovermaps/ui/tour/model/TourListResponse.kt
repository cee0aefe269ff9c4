/*
 * Outer JSON envelope of a tour list reply: a status flag, message text and the TourListData
 * payload.
 */
package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName

data class TourListResponse(
    @SerializedName("data")
    val data: TourListData,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
