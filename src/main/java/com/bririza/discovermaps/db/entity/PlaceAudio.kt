/*
 * Audio entry data holder; its no-argument constructor gives every field an empty, zero or false
 * value.
 */
package com.bririza.discovermaps.db.entity

data class PlaceAudio(
    var id: Int,

    var audioUrl: String? = "",

    var title: String? = "",

    var placeId: Int = 0,

    var isDeleted: Boolean = false,

    var destinationId: Int = 0,

    var localAudioUrl: String = ""
) {
    constructor() : this(0, "", "", 0, false, 0, "")
}
