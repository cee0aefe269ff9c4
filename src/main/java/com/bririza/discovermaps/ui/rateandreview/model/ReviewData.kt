package com.bririza.discovermaps.ui.rateandreview.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * perPage and AverageReview are Strings, not numbers, and nextPageUrl and prevPageUrl are typed
 * Any, so callers must convert or type-check them before use.
 */
data class ReviewData(
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("data")
    val data: ArrayList<ReviewDataItem>,
    @SerializedName("first_page_url")
    val firstPageUrl: String,
    @SerializedName("from")
    val from: Int,
    @SerializedName("ID")
    val iD: String,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("last_page_url")
    val lastPageUrl: String,
    @SerializedName("next_page_url")
    val nextPageUrl: Any,
    @SerializedName("path")
    val path: String,
    @SerializedName("per_page")
    val perPage: String,
    @SerializedName("prev_page_url")
    val prevPageUrl: Any,
    @SerializedName("to")
    val to: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("Type")
    val type: String,
    @SerializedName("AverageReview")
    val AverageReview: String,
) : Serializable
