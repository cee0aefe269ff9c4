/*
 * Mutable data class for one category; every property has a default, so it can be built empty and
 * filled field by field.
 */
package com.bririza.discovermaps.db.entity

data class Category(
    var categoryId: Int? = null,
    var categoryName: String? = "",
    var categoryIcon: String? = "",
    var categoryType: Int? = 0,
    var isDiscover: Int? = 0,
    var mapPinColour: String? = "",
    var updated_at: String? = "",
    var isDeleted: Boolean? = false,
    var localCategoryIcon:String?="",
)
