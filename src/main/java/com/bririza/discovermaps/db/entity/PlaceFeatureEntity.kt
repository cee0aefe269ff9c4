package com.bririza.discovermaps.db.entity

/**
 * Every field except id may be null, so an unset date or reference is possible.
 */
data class PlaceFeatureEntity (

    var id: Int = 0,

    var toDate: String? = null,

    var placeId: Int? = null,

    var destinationId: Int? = null,

    var fromDate: String? = null,

    var boosterId: Int? = null,

    var isDeleted: Boolean? = false
) {
    // The no-argument form fills empty values instead of the nulls used as parameter defaults.
    constructor() : this(0, "", 0, 0, "", 0, false)
}
