/*
 * Gson parses marker position data from JSON: an Id plus X, Y, top and left coordinates.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Coordinates whose keys are missing keep 0f.
 */
data class MarkerPositions (
    @b_2("Id")
    var id: String? = null,
    @b_2("PosX")
    var posX: Float? = 0f,
    @b_2("PosY")
    var posY: Float? = 0f,
    @b_2("PosTop")
    var posTop: Float? = 0f,
    @b_2("PosLeft")
    var posLeft: Float? = 0f)
