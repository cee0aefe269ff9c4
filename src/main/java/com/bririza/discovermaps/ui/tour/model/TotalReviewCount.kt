/*
 * Wraps the single review total read from the TotalReviewCount JSON key.
 */
package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName

data class TotalReviewCount(
    @SerializedName("TotalReviewCount")
    val totalReviewCount: Int
)
