/*
 * Gson parses one booster entry for a place, with PlaceId, BoosterId and a FromDate to ToDate
 * window kept as strings.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

data class PlaceFeature (
    @b_2("ToDate")
    var toDate: String? = null,
    @b_2("PlaceId")
    var placeId: Int? = null,
    @b_2("FromDate")
    var fromDate: String? = null,
    @b_2("BoosterId")
    var boosterId: Int? = null,
    @b_2("Isdeleted")
    var isDeleted: Int? = null)
