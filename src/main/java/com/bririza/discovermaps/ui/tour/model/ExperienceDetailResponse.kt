/*
 * Gson envelope wrapping a list of experience items with a status flag and message.
 */
package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName as b_2

data class ExperienceDetailResponse(
        @b_2("data") val Data: List<ExperienceDetailItem>,
        @b_2("message") val message: String,
        @b_2("status") val status: Boolean
)
