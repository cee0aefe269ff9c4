/*
 * Holds one offer video parsed from JSON; all fields are nullable, and the offerId key alone is
 * lowercase.
 */
package com.bririza.discovermaps.ui.offer.model

import com.google.gson.annotations.SerializedName as b_2

data class OfferVideo(
    @b_2("VideoUrl")val videoUrl: String?,
    @b_2("VideoId")val videoId: Int?,
    @b_2("offerId")val offerId: Int?,
    @b_2("Isdeleted")val isDeleted: Int?,
    @b_2("Title")val title: String?
)
