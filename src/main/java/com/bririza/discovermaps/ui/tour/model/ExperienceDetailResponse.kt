package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName

/**
 * Data can be empty, so check it before reading any item.
 */
data class ExperienceDetailResponse(
        @SerializedName("data") val Data: List<ExperienceDetailItem>,
        @SerializedName("message") val message: String,
        @SerializedName("status") val status: Boolean
)
