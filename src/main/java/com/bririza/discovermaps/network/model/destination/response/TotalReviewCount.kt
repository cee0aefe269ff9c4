package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * The count is private; outside code sees it only via toString, equals or copy.
 */
data class TotalReviewCount (
    @SerializedName("TotalReviewCount")
    private var totalReviewCount: Int? = null)
