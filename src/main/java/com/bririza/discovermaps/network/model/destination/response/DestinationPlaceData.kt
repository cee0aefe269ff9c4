/*
 * Carries a list of DetailDatum records with a total count and an error value.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.bririza.discovermaps.network.model.LastSyncData

import com.google.gson.annotations.SerializedName

/**
 * Because error is typed Any, Gson fills it with whatever JSON shape arrives, such as a string,
 * number or map.
 */
data class DestinationPlaceData(

    @SerializedName("data")
    var data: List<DetailDatum>? = null,

    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("error")
    var error: Any? = null

) : LastSyncData()
