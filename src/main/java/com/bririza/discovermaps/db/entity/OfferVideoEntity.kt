/*
 * Room entity for one offer video, in a table named after the class, pairing remote videoUrl with
 * a required localVideoUrl.
 */
package com.bririza.discovermaps.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class OfferVideoEntity(
    @PrimaryKey(autoGenerate = false)
    var id : Int = 0,
    var videoUrl : String?,
    var videoId : Int?,
    var isDeleted : Boolean?,
    var title : String?,
    var offerId : Int?,
    var destinationId : Int?,
    var localVideoUrl : String
) {
    /**
     * Positional defaults; localVideoUrl starts as "".
     */
    constructor() : this(0, "", 0, false, "", 0, 0, "")
}
