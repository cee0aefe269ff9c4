/*
 * Mutable ad video record; only id, destinationId and advertisementId are non-null, each
 * defaulting to zero.
 */
package com.bririza.discovermaps.db.entity

data class AdVideo(
    var id: Int = 0,

    var destinationId: Int = 0,

    var retailerId: Int? = 0,

    var advertisementId: Int = 0,

    var title: String? = "",

    var adVideoUrl: String? = ""
)
