package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * Both dates are plain strings, with no parsing or range checks here.
 */
data class PlaceFeature (
    @SerializedName("ToDate")
    var toDate: String? = null,
    @SerializedName("PlaceId")
    var placeId: Int? = null,
    @SerializedName("FromDate")
    var fromDate: String? = null,
    @SerializedName("BoosterId")
    var boosterId: Int? = null,
    @SerializedName("Isdeleted")
    var isDeleted: Int? = null)
