/*
 * Holds one rating value parsed as a Float from the Rating key.
 */
package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName

data class UserRating(
    @SerializedName("Rating")
    val rating: Float
)
