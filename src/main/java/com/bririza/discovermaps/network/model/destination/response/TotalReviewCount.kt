/*
 * Gson fills the private TotalReviewCount value, which outside code reaches only through toString,
 * equals or hashCode.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

data class TotalReviewCount (
    @b_2("TotalReviewCount")
    private var totalReviewCount: Int? = null)
