package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

data class Videos(
    @field:SerializedName("Title")
    var title: String? = null,
    @field:SerializedName("PlaceId")
    var placeId: Int? = null,
    @field:SerializedName("VideoUrl")
    var videoUrl: String? = null,
    @field:SerializedName("Isdeleted")
    var isdeleted: Int? = null
) {
    /**
     * A property added to the constructor appears here only if it is also listed by hand.
     */
    override fun toString(): String {
        return "Videos(title=$title, placeId=$placeId, videoUrl=$videoUrl, isdeleted=$isdeleted)"
    }
}
