/*
 * Holds one map marker's type and its x/y and top/left coordinates, linked to a place id and a
 * destination id.
 */
package com.bririza.discovermaps.db.entity

data class MarkerPositionEntity(
    var id : Int = 0,
    var idType : String? = null,
    var posX: Float? = 0.0f,
    var posY: Float? = 0.0f,
    var posTop: Float? = 0.0f,
    var posLeft: Float? = 0.0f,
    var placeId: Int,
    var destinationId: Int
) {
    /**
     * Needed for a no-argument instance because placeId and destinationId have no defaults; note
     * idType becomes an empty string here, not null.
     */
    constructor() : this(0, "", 0.0f, 0.0f, 0.0f, 0.0f, 0, 0)
}
