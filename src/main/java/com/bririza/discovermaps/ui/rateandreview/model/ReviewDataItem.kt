/*
 * Maps one review entry of the data list in ReviewData: reviewer name and image, rating, comment
 * and timestamps.
 */
package com.bririza.discovermaps.ui.rateandreview.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * The JSON key id fills userID, separate from ReviewId; only image is nullable.
 */
data class ReviewDataItem(
    @b_2("Comment")
    val comment: String,
    @b_2("Created_at")
    val createdAt: String,
    @b_2("Updated_at")
    val updated_at: String,
    @b_2("first_name")
    val firstName: String,
    @b_2("image")
    val image: String?,
    @b_2("last_name")
    val lastName: String,
    @b_2("Rating")
    val rating: Int,
    @b_2("ReviewId")
    val reviewId: Int,
    @b_2("id")
    val userID: Int
)
