package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * The rating is typed Any and private; check its type before using it.
 */
data class UserRating (
    @SerializedName("Rating")
    private var rating: Any? = null)
