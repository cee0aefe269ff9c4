/*
 * Holds one review entry that Gson decodes from JSON, matching each key in the annotations, such
 * as first_name, to its property; since every property defaults to null, a key missing from the
 * response leaves that field null.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

data class UserReviews(
    @field:b_2("Id")
    var id: Int? = null,
    @field:b_2("image")
    var image: String? = null,
    @field:b_2("Rating")
    var rating: Int? = null,
    @field:b_2("Comment")
    var comment: String? = null,
    @field:b_2("ReviewId")
    var reviewId: Int? = null,
    @field:b_2("last_name")
    var lastName: String? = null,
    @field:b_2("Created_at")
    var createdAt: String? = null,
    @field:b_2("Updated_at")
    var updatedAt: String? = null,
    @field:b_2("first_name")
    var firstName: String? = null
) {
    /**
     * Prints every property in declaration order, with absent values shown as null.
     */
    override fun toString(): String {
        return "UserReviews(id=$id, image=$image, rating=$rating, comment=$comment, reviewId=$reviewId, lastName=$lastName, createdAt=$createdAt, updatedAt=$updatedAt, firstName=$firstName)"
    }
}
