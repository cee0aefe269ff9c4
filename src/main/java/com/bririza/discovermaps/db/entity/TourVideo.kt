/*
 * Video record linked to a tour, place or destination.
 */
package com.bririza.discovermaps.db.entity

data class TourVideo(
 var id: Int,
 var videoUrl: String?,
 var tourId: Int?,
 var placeId: Int?,
 var destinationId: Int?,
 var isDeleted : Boolean?,
 var title: String ?,
 var localVideoUrl: String ?,
 var tourVideoId: Int ?
) {
 /**
  * No-argument form: zero ids, empty strings, not deleted.
  */
 constructor() : this(0, "", 0, 0, 0, false, "", "", 0)
}
