/*
 * Links tour, destination, place and booster ids to a from/to date string range.
 */
package com.bririza.discovermaps.db.entity

data class Feature(
    var id: Int,

    var isDeleted: Boolean,

    var tourId: Int,

    var destinationId: Int,

    var placeId: Int,

    var boosterId: Int,

    var fromDate: String,

    var toDate: String
) {
    constructor() : this(0, false, 0, 0, 0, 0, "", "")
}
