/*
 * Wraps a list of notifications with an error payload and a total count, as read by Gson.
 */
package com.bririza.discovermaps.network.model.notification.response

import com.bririza.discovermaps.network.model.LastSyncData

import com.google.gson.annotations.SerializedName as b_2

/**
 * The list is nullable and stays null when the "data" key is absent.
 */
data class NotificationListData(
    @field:b_2("data")
    val `data`: List<NotificationData>?,
    @field:b_2("error")
    val error: Any,
    @field:b_2("total")
    val total: Int
) : LastSyncData()
