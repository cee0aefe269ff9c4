package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * Opening hours of a place for one weekday ("Monday".."Sunday"); times carry a fraction part.
 */
data class WeekSchedule(
    @SerializedName("Weekday")
    var weekday: String? = null,
    @SerializedName("FromTime")
    var fromTime: String? = null,
    @SerializedName("ToTime")
    var toTime: String? = null,
    @SerializedName("PlaceId")
    var placeId: Int? = null,
    @SerializedName("Isdeleted")
    var isdeleted: Int? = null
)
