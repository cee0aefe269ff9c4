/*
 * Mutable ad image record; localAdImageUrl, unlike the remote adImageUrl, is non-null and defaults
 * to an empty string.
 */
package com.bririza.discovermaps.db.entity

data class AdImage(
    var id: Int = 0,

    var destinationId: Int? = 0,

    var retailerId: Int? = 0,

    var advertisementId: Int? = 0,

    var title: String? = "",

    var adImageUrl: String? = "",

    var localAdImageUrl: String = ""
)
