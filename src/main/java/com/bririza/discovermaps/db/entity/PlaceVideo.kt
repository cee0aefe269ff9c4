/*
 * Maps one video record from JSON, using Gson keys equal to the property names, onto a row of the
 * Room table PlaceVideo, keyed by the id carried in the data.
 */
package com.bririza.discovermaps.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor.
 */
@Entity(tableName = "PlaceVideo")
data class PlaceVideo(

    @SerializedName("id")
    @PrimaryKey
    var id: Int = 0,

    @SerializedName("videoUrl")
    var videoUrl : String?="",

    @SerializedName("title")
    var title : String?="",

    @SerializedName("placeId")
    var placeId : Int =0,

    @SerializedName("isDeleted")
    var isDeleted : Boolean=false,

    @SerializedName("destinationId")
    var destinationId : Int=0,

    @SerializedName("localVideoUrl")
    var localVideoUrl: String=""
)
