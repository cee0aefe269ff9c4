package com.bririza.discovermaps.model

import com.bririza.discovermaps.db.entity.Place

/**
 * Class to wrap the location based distance with place details
 */
data class PlaceLocationData(
    val distance: Float,
    val placeDetail: Place
)
