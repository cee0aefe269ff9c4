/*
 * Room row for offer_images_table holding an imageurl and a localImageUrl under an offer item.
 */
package com.bririza.discovermaps.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offer_images_table")
data class OfferImage(
    @PrimaryKey(autoGenerate = false)
    var id : Int =0,
    var imageurl : String? ="",
    var title : String?="",
    var imageId : Int? =0,
    var isDeleted : Boolean = false,
    var localImageUrl : String? ="",
    var offerItemId : Int? =0,
    var destinationId :Int? =0)
