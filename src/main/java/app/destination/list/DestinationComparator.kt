package app.destination.list

import com.bririza.discovermaps.model.SearchCategoryModel

/** Orders the search bar's categories by name. */
class DestinationComparator : Comparator<SearchCategoryModel> {
    override fun compare(a: SearchCategoryModel, b: SearchCategoryModel) = a.category.compareTo(b.category, ignoreCase = true)
}
