/*
 * Pairs a place id with an Android logo string, as read by Gson from JSON.
 */
package com.bririza.discovermaps.network.model.qr_code.response

import com.google.gson.annotations.SerializedName as b_2

data class RetailerAugmentedLogo(

    @field:b_2("PlaceId")
    var placeId: Int?,

    @field:b_2("AugmentedLogForAndroid")
    var augmentedLogoForAndroid: String?
)
