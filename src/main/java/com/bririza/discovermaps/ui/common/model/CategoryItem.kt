/*
 * One category record as parsed by Gson. Each property maps to the JSON key named in its
 * SerializedName annotation, which is imported here under the alias JsonName.
 */
package com.bririza.discovermaps.ui.common.model

import com.google.gson.annotations.SerializedName as JsonName

data class CategoryItem (
    @JsonName("CategoryIcon")
    val categoryIcon: String,
    @JsonName("CategoryId")
    val categoryId: Int,
    @JsonName("CategoryName")
    val categoryName: String,
    @JsonName("CategoryType")
    val categoryType: Int,
    @JsonName("IsDiscover")
    val isDiscover: Int,
    @JsonName("MapPinColour")
    val mapPinColor: String,
    @JsonName("updated_at")
    val updatedAt: String,
    @JsonName("Isdeleted")
    val isDeleted: Int
)
