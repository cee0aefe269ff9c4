/*
 * Stores one avatar record per id in the RetailerAvatar Room table, filled from JSON whose keys
 * match the property names; audio and video paths appear twice, plain and local-prefixed.
 */
package com.bririza.discovermaps.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter is defaulted, Kotlin adds a no-argument constructor beside the full one.
 */
@Entity(tableName = "RetailerAvatar")
data class RetailerAvatar(

    @SerializedName("id")
    @PrimaryKey
    var id: Int = 0,

    @SerializedName("avatarAudio")
    var avatarAudio : String?="",

    @SerializedName("avatarVideo")
    var avatarVideo : String?="",

    @SerializedName("language")
    var language : String?="",

    @SerializedName("placeId")
    var placeId : Int =0,

    @SerializedName("isDeleted")
    var isDeleted : Boolean=false,

    @SerializedName("destinationId")
    var destinationId : Int=0,

    @SerializedName("localAvatarAudio")
    var localAvatarAudio: String?="",

    @SerializedName("localAvatarVideo")
    var localAvatarVideo: String?="",

)
