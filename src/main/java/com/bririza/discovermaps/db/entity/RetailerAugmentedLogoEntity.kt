/*
 * Holds one logo record from JSON in the RetailerAugmentedLogo Room table; autoGenerate is off, so
 * the primary key is whatever id the data supplies.
 */
package com.bririza.discovermaps.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Unlike id, the three link ids are nullable.
 */
@Entity(tableName = "RetailerAugmentedLogo")
data class RetailerAugmentedLogoEntity(

    @PrimaryKey
    @SerializedName("id")
    var id: Int=0,

    @SerializedName("placeId")
    var placeId: Int? =0,

    @SerializedName("retailerId")
    var retailerId: Int?=0,

    @SerializedName("destinationId")
    var destinationId: Int?=0,

    @SerializedName("augmentedLogoForAndroid")
    var augmentedLogoForAndroid: String?=""


)
