package com.bririza.discovermaps.ui.rateandreview.model

import com.google.gson.annotations.SerializedName

/**
 * image is the only nullable field; userID and reviewId are separate Int identifiers.
 */
data class ReviewDataItem(
    @SerializedName("Comment")
    val comment: String,
    @SerializedName("Created_at")
    val createdAt: String,
    @SerializedName("Updated_at")
    val updated_at: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("Rating")
    val rating: Int,
    @SerializedName("ReviewId")
    val reviewId: Int,
    @SerializedName("id")
    val userID: Int
)
