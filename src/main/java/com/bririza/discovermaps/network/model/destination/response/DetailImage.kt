/*
 * Gson parses this image record, and each b_2 annotation gives the exact JSON key for its
 * property.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Properties whose keys are absent stay null.
 */
data class DetailImage (
    @b_2("Title")
    var title: String? = null,
    @b_2("PlaceId")
    var placeId: Int? = null,
    @b_2("ImageUrl")
    var imageUrl: String? = null,
    @b_2("Isdeleted")
    var isdeleted: Int? = null,
    @b_2("PlaceImageId")
    var placeImageId: Int? = null)
