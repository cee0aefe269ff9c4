/*
 * Holds one audio entry that Gson decodes from JSON, with each key mapped onto a property by its
 * annotation.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
data class Audios(

    @SerializedName("Title")
    var title: String? = null,

    @SerializedName("PlaceId")
    var placeId: Int? = null,

    @SerializedName("ImageUrl")
    var imageUrl: String? = null,

    @SerializedName("Isdeleted")
    var isdeleted: Int? = null
)
