package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, giving a no-argument constructor; callers must null-check each
 * field.
 */
data class UserReviews(
    @field:SerializedName("Id")
    var id: Int? = null,
    @field:SerializedName("image")
    var image: String? = null,
    @field:SerializedName("Rating")
    var rating: Int? = null,
    @field:SerializedName("Comment")
    var comment: String? = null,
    @field:SerializedName("ReviewId")
    var reviewId: Int? = null,
    @field:SerializedName("last_name")
    var lastName: String? = null,
    @field:SerializedName("Created_at")
    var createdAt: String? = null,
    @field:SerializedName("Updated_at")
    var updatedAt: String? = null,
    @field:SerializedName("first_name")
    var firstName: String? = null
) {
    /**
     * A new property appears here only if it is added by hand.
     */
    override fun toString(): String {
        return "UserReviews(id=$id, image=$image, rating=$rating, comment=$comment, reviewId=$reviewId, lastName=$lastName, createdAt=$createdAt, updatedAt=$updatedAt, firstName=$firstName)"
    }
}
