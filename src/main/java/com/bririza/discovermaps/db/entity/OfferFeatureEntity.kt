/*
 * Room row for offer_features_table with booster, offer and destination ids and string date
 * bounds.
 */
package com.bririza.discovermaps.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offer_features_table")
data class OfferFeatureEntity (
    @PrimaryKey(autoGenerate = false)
    var id:Int?=0,
    var boosterId:Int?=0,
    var fromDate:String?="",
    var isDeleted:Boolean?=false,
    var toDate:String?="",
    var offerId:Int?=0,
    var destinationId:Int?=0)
