/*
 * Holds one video entry decoded by Gson; the field target puts each key name on the backing field,
 * where Gson reads it.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

data class Videos(
    @field:b_2("Title")
    var title: String? = null,
    @field:b_2("PlaceId")
    var placeId: Int? = null,
    @field:b_2("VideoUrl")
    var videoUrl: String? = null,
    @field:b_2("Isdeleted")
    var isdeleted: Int? = null
) {
    override fun toString(): String {
        return "Videos(title=$title, placeId=$placeId, videoUrl=$videoUrl, isdeleted=$isdeleted)"
    }
}
