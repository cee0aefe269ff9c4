package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName

/**
 * Isdeleted stays an Int, and day and time stay raw Strings; nothing is parsed here.
 */
data class DepartureDetailsResponse(
    @SerializedName("TourId") val TourId: Int,
    @SerializedName("Isdeleted") val Isdeleted: Int,
    @SerializedName("DepartureDay") val DepartureDay: String,
    @SerializedName("DepartureTime") val DepartureTime: String
)
