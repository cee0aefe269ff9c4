/*
 * Image record linked to a tour, place or destination.
 */
package com.bririza.discovermaps.db.entity

data class TourImage(
 var id: Int,
 var imageurl: String?,
 var tourId: Int?,
 var placeId: Int?,
 var destinationId: Int?,
 var isDeleted : Boolean?,
 var title: String ?,
 var localImageUrl: String ?,
 var tourImageId: Int ?) {
 /**
  * No-argument form: zero ids, empty strings, not deleted.
  */
 constructor() : this(0, "", 0, 0, 0, false, "", "", 0)
}
