/*
 * Room entity holding one offer per row in the DM_OFFERS table, with offer text, retailer, place
 * and coordinates, a remote companyLogo beside a companyLogoLocal path, and a distance that
 * defaults to 0. Room can build rows through the no-argument constructor, which fills every field
 * with a placeholder.
 */
package com.bririza.discovermaps.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Each column name is given explicitly, so renaming a Kotlin property leaves the schema unchanged;
 * autoGenerate is false, so the caller must supply id.
 */
@Entity(tableName = "DM_OFFERS")
data class OfferItem(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    var id : Int,
    @ColumnInfo(name = "offerId")
    var offerId : Int?,
    @ColumnInfo(name = "companyLogo")
    var companyLogo : String?,
    @ColumnInfo(name = "description")
    var description : String?,
    @ColumnInfo(name = "expireOn")
    var expireOn : String?,
    @ColumnInfo(name = "isValid")
    var isValid : Boolean,
    @ColumnInfo(name = "offerName")
    var offerName : String?,
    @ColumnInfo(name = "destinationId")
    var destinationId : Int,
    @ColumnInfo(name = "retailerId")
    var retailerId : Int?,
    @ColumnInfo(name = "url")
    var url : String?,
    @ColumnInfo(name = "visibility")
    var visibility : Boolean?,
    @ColumnInfo(name = "featured")
    var featured: Int?,
    @ColumnInfo(name = "city")
    var city: String?,
    @ColumnInfo(name = "state")
    var state: String?,
    @ColumnInfo(name = "island")
    var island: String?,
    @ColumnInfo(name = "address")
    var address: String?,
    @ColumnInfo(name = "country")
    var country: String?,
    @ColumnInfo(name = "placeId")
    var placeId: Int?,
    @ColumnInfo(name = "latitude")
    var latitude: String?,
    @ColumnInfo(name = "isDeleted")
    var isDeleted: Boolean?,
    @ColumnInfo(name = "longitude")
    var longitude: String?,
    @ColumnInfo(name = "categoryId")
    var categoryId: Int?,
    @ColumnInfo(name = "companyLogoLocal")
    var companyLogoLocal: String?,
    @ColumnInfo(name = "distance")
    var distance: Float = 0F,
    @ColumnInfo(name = "retailerName")
    var retailerName: String?,
    @ColumnInfo(name = "isBoosterActive")
    var isBoosterActive: Boolean?
) {
    // Arguments are positional in declaration order, so adding or reordering a property means
    // editing this list; isValid and visibility start true, isDeleted and isBoosterActive false,
    // and nullable fields get "" or 0 instead of null.
    constructor() : this(0, 0, "", "", "", true, "", 0, 0, "", true, 0, "", "", "", "", "", 0, "", false, "", 0, "", 0F, "", false)
}
