/*
 * Stores a destination's location as latitude and longitude strings.
 */
package com.bririza.discovermaps.db.entity

data class Location(
    var locationId: Int,
    var destinationId: Int?,
    var latitude: String? = null,
    var longitude: String? = null
) {
    constructor() : this(0, 0, "", "")
}
