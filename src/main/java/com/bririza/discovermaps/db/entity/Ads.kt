package com.bririza.discovermaps.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The property advertisementName is stored under the column name adName, not a snake_case name, so
 * any query must use adName.
 */
@Entity(tableName = "Ads")
data class Ads(

    @PrimaryKey
    var id: Int,

    @ColumnInfo(name = "destination_id")
    var destinationId: Int,

    @ColumnInfo(name = "url")
    var url: String?,

    @ColumnInfo(name = "is_valid")
    var isValid: Boolean?,

    @ColumnInfo(name = "expire_on")
    var expireOn: String?,

    @ColumnInfo(name = "featured")
    var featured: Int?,

    @ColumnInfo(name = "is_deleted")
    var isDeleted: Boolean?,

    @ColumnInfo(name = "retailer_id")
    var retailerId: Int?,

    @ColumnInfo(name = "visibility")
    var visibility: Boolean?,

    @ColumnInfo(name = "description")
    var description: String?,

    @ColumnInfo(name = "company_logo")
    var companyLogo: String?,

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

    @ColumnInfo(name = "place_id")
    var placeId: Int?,

    @ColumnInfo(name = "latitude")
    var latitude: String?,

    @ColumnInfo(name = "place_is_deleted")
    var placeIsDeleted: Boolean?,

    @ColumnInfo(name = "longitude")
    var longitude: String?,

    @ColumnInfo(name = "category_id")
    var categoryId: Int?,

    @ColumnInfo(name = "advertisement_id")
    var advertisementId: Int?,

    @ColumnInfo(name = "is_booster_active")
    var isBoosterActive: Boolean?,

    @ColumnInfo(name = "adName")
    var advertisementName: String?,

    @ColumnInfo(name = "view_count")
    var viewCount: Int = 0,

    @ColumnInfo(name = "local_company_logo")
    var localCompanyLogo: String?,

    @ColumnInfo(name = "score")
    var score: Double = 0.0,

    @ColumnInfo(name = "is_nearby")
    var isNearby: Boolean = false

) {
    // Passes all 28 values by position, in declaration order. Adding or reordering a column means
    // inserting its value at the same position here. Nullable text columns start as empty strings
    // rather than null.
    constructor() : this(
        0, 0, "", false, "", 0, false, 0, false, "", "", "", "", "", "", "", 0, "", false, "", 0, 0,
        false, "", 0, "", 0.0, false
    )
}
