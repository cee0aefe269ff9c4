/*
 * Wraps an ads response: the AdsData list under "data", an untyped "error" value and a "total"
 * count, extending LastSyncData.
 */
package com.bririza.discovermaps.network.model.ads.response

import com.bririza.discovermaps.network.model.LastSyncData
import com.google.gson.annotations.SerializedName

data class AdsListData(
    @SerializedName("data")
    val data: List<AdsData>,
    @SerializedName("error")
    val error: Any,
    @SerializedName("total")
    val total: Int
) : LastSyncData()
