package com.bririza.discovermaps.ui.common.model

import com.google.gson.annotations.SerializedName

/**
 * Keys match the JSON exactly, including "Isdeleted", "updated_at" and "MapPinColour" mapped to
 * mapPinColor. Flags are Ints, not Booleans.
 */
data class CategoryItem (
    @SerializedName("CategoryIcon")
    val categoryIcon: String,
    @SerializedName("CategoryId")
    val categoryId: Int,
    @SerializedName("CategoryName")
    val categoryName: String,
    @SerializedName("CategoryType")
    val categoryType: Int,
    @SerializedName("IsDiscover")
    val isDiscover: Int,
    @SerializedName("MapPinColour")
    val mapPinColor: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("Isdeleted")
    val isDeleted: Int
)
