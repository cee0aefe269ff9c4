/*
 * Describes one destination decoded by Gson from JSON. It carries descriptive text, media links, a
 * category, a distance, a list of Location entries and the southwest and northeast corners of an
 * area.
 */
package com.bririza.discovermaps.network.model.destination.response

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so code that builds a Datum directly must pass all sixteen values.
 * The four corner coordinates are strings and need parsing before any numeric use.
 */
data class Datum(

    @SerializedName("DestinationId")
    var destinationId: Int?,

    @SerializedName("Title")
    var title: String?,

    @SerializedName("Description")
    var description: String?,

    @SerializedName("CategoryId")
    var categoryId: Int?,

    @SerializedName("BackgroundImage")
    var backgroundImage: String?,

    @SerializedName("ImageReference")
    var imageReference: String?,

    @SerializedName("status")
    var status: Int?,

    @SerializedName("AvatarVideo")
    var avatarVideo: String?,

    @SerializedName("DestinationDistance")
    var destinationDistance: Double?,

    @SerializedName("Location")
    var location: List<Location>?,

    @SerializedName("SWlatitude")
    var sWlatitude: String?,

    @SerializedName("SWlongitude")
    var sWlongitude: String?,

    @SerializedName("NElatitude")
    var nElatitude: String?,

    @SerializedName("NElongitude")
    var nElongitude: String?,

    @SerializedName("Isdeleted")
    var isDeleted: Int?,
    @SerializedName("htaUrl")
    var htaUrl : String
)
