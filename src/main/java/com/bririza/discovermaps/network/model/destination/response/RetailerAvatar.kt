/*
 * Gson parses an avatar record for a place in one language.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson matches the AvatorVideo key exactly, so any other spelling leaves that field null.
 */
data class RetailerAvatar (
    @b_2("PlaceId")
    var placeId: Int? = null,
    @b_2("Language")
    var language: String? = null,
    @b_2("Isdeleted")
    var isDeleted: Int? = null,
    @b_2("AvatarAudio")
    var avatarAudio: String? = null,
    @b_2("AvatorVideo")
    var avatorVideo: String? = null)
