/*
 * Wraps a JSON response of offers with its total and error, extending LastSyncData.
 */
package com.bririza.discovermaps.ui.offer.model

import com.bririza.discovermaps.network.model.LastSyncData

import com.google.gson.annotations.SerializedName as b_2

data class OfferListData(
    @b_2("data")val data: List<OfferItemModel>,
    @b_2("error")val error: Any,
    @b_2("total")val total: Int
):LastSyncData()
