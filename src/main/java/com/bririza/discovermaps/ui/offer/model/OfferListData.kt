package com.bririza.discovermaps.ui.offer.model

import com.bririza.discovermaps.network.model.LastSyncData

import com.google.gson.annotations.SerializedName

/**
 * The error field is typed Any. Nothing here ties total to data.size.
 */
data class OfferListData(
    @SerializedName("data")val data: List<OfferItemModel>,
    @SerializedName("error")val error: Any,
    @SerializedName("total")val total: Int
):LastSyncData()
