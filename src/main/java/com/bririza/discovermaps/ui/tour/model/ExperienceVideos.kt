/*
 * Maps one tour video record from JSON via Gson; every field is nullable with a null default, so
 * absent keys simply stay null.
 */
package com.bririza.discovermaps.ui.tour.model

import com.google.gson.annotations.SerializedName

data class ExperienceVideos(
    @SerializedName("Title")
    var title: String? = null,
    @SerializedName("TourId")
    var tourId: Int? = null,
    @SerializedName("VideoUrl")
    var videoUrl: String? = null,
    @SerializedName("Isdeleted")
    var isdeleted: Int? = null,
    @SerializedName("TourVideoId")
    var tourVideoId: Int? = null
)
