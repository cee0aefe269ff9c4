/*
 * Mutable record tying an advertisement to destination, retailer and booster ids over a from/to
 * date range kept as strings, with a nullable deletion flag.
 */
package com.bririza.discovermaps.db.entity

data class AdFeature(
    var id: Int = 0,

    var destinationId: Int? = 0,

    var retailerId: Int? = 0,

    var toDate: String? = "",

    var fromDate: String? = "",

    var boosterId: Int? = 0,

    var isDeleted: Boolean? = false,

    var advertisementId: Int? = 0
)
