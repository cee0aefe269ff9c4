package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * Positions default to 0f but stay nullable, so null is still allowed.
 */
data class MarkerPositions (
    @SerializedName("Id")
    var id: String? = null,
    @SerializedName("PosX")
    var posX: Float? = 0f,
    @SerializedName("PosY")
    var posY: Float? = 0f,
    @SerializedName("PosTop")
    var posTop: Float? = 0f,
    @SerializedName("PosLeft")
    var posLeft: Float? = 0f)
