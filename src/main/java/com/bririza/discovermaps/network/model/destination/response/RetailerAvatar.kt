package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so a no-argument constructor is always available.
 */
data class RetailerAvatar (
    @SerializedName("PlaceId")
    var placeId: Int? = null,
    @SerializedName("Language")
    var language: String? = null,
    @SerializedName("Isdeleted")
    var isDeleted: Int? = null,
    @SerializedName("AvatarAudio")
    var avatarAudio: String? = null,
    @SerializedName("AvatorVideo")
    var avatorVideo: String? = null)
