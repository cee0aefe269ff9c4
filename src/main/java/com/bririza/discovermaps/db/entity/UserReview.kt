/*
 * Review of a place, destination or tour by a named user.
 */
package com.bririza.discovermaps.db.entity

data class UserReview(
 var id: Int,
 var reviewId: Int = 0,
 var placeId: Int = 0,
 var destinationId: Int = 0,
 var reviewedUserId: Int? = null,
 var image: String? = null,
 var rating: Int? = null,
 var comment: String? = null,
 var lastName: String? = null,
 var createdAt: String? = null,
 var updatedAt: String? = null,
 var firstName: String? = null,
 var reviewType: Int,
 var tourId: Int? = 0,
 var localImg: String? = null
) {
 /**
  * Overrides the null defaults: text fields become empty strings, rating and reviewedUserId become
  * 0.
  */
 constructor() : this(0, 0, 0, 0, 0, "", 0, "", "", "", "", "", 0, 0, "")
}
