package com.bririza.discovermaps.network.model.qr_code.response

import com.google.gson.annotations.SerializedName

/**
 * The annotation key reads "AugmentedLogForAndroid", unlike the property name.
 */
data class RetailerAugmentedLogo(

    @field:SerializedName("PlaceId")
    var placeId: Int?,

    @field:SerializedName("AugmentedLogForAndroid")
    var augmentedLogoForAndroid: String?
)
