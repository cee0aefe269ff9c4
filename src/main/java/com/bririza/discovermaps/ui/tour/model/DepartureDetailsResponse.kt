/*
 * Gson model for one tour departure entry, mapping each JSON key to a like-named property.
 */
package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName as b_2

data class DepartureDetailsResponse(
    @b_2("TourId") val TourId: Int,
    @b_2("Isdeleted") val Isdeleted: Int,
    @b_2("DepartureDay") val DepartureDay: String,
    @b_2("DepartureTime") val DepartureTime: String
)
