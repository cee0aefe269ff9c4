/*
 * Holds one audio track that Gson decodes from JSON, with its title, place id, URL and deletion
 * flag.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to null when its key is absent from the JSON.
 */
data class DetailAudio(

    @SerializedName("Title")
    var title: String? = null,

    @SerializedName("PlaceId")
    var placeId: Int? = null,

    @SerializedName("AudioUrl")
    var audioUrl: String? = null,

    @SerializedName("Isdeleted")
    var isdeleted: Int? = null
)
