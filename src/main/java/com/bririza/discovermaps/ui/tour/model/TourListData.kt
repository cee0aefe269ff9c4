/*
 * Holds one parsed batch of ExperienceItem entries together with an untyped error payload and a
 * total count, and inherits from LastSyncData.
 */
package com.bririza.discovermaps.ui.tour.model

import com.bririza.discovermaps.network.model.LastSyncData

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TourListData(
    @SerializedName("data")
    val data: ArrayList<ExperienceItem>,
    @SerializedName("error")
    val error: Any,
    @SerializedName("total")
    val total: Int
): LastSyncData()
