package com.bririza.discovermaps.network.model.notification.response

import com.bririza.discovermaps.network.model.LastSyncData

import com.google.gson.annotations.SerializedName

/**
 * Data may be null, which is distinct from an empty list.
 */
data class NotificationListData(
    @field:SerializedName("data")
    val `data`: List<NotificationData>?,
    @field:SerializedName("error")
    val error: Any,
    @field:SerializedName("total")
    val total: Int
) : LastSyncData()
