/*
 * Holds one page of a paginated review listing as parsed by Gson: page bounds, navigation URLs,
 * the review items and an average rating. It implements Serializable.
 */
package com.bririza.discovermaps.ui.rateandreview.model

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Gson matches each field by its annotation key rather than the property name, so keys such as ID,
 * Type and AverageReview must match the JSON exactly.
 */
data class ReviewData(
    @b_2("current_page")
    val currentPage: Int,
    @b_2("data")
    val data: ArrayList<ReviewDataItem>,
    @b_2("first_page_url")
    val firstPageUrl: String,
    @b_2("from")
    val from: Int,
    @b_2("ID")
    val iD: String,
    @b_2("last_page")
    val lastPage: Int,
    @b_2("last_page_url")
    val lastPageUrl: String,
    @b_2("next_page_url")
    val nextPageUrl: Any,
    @b_2("path")
    val path: String,
    @b_2("per_page")
    val perPage: String,
    @b_2("prev_page_url")
    val prevPageUrl: Any,
    @b_2("to")
    val to: Int,
    @b_2("total")
    val total: Int,
    @b_2("Type")
    val type: String,
    @b_2("AverageReview")
    val AverageReview: String,
) : Serializable
