/*
 * Mutable departure record; every field has a default, and only departureTime and departureDayId
 * accept null.
 */
package com.bririza.discovermaps.db.entity

data class DepartureDetails(
    var id: Int = 0,
    var tourId: Int = 0,
    var placeId: Int = 0,
    var destinationId: Int = 0,
    var isDeleted: Boolean = false,
    var departureDay: String = "",
    var departureTime: String? = "",
    var departureDayId: Int? = 0,
)
