package com.bririza.discovermaps.model

/**
 * Class to wrap the category details
 */
data class SearchCategoryModel(
    var categoryId: Int = 0,
    var category: String = "",
    var categoryImg: String = "",
    var catgeoryImgLocal: String = "",
    var isSelected: Boolean = false
)
