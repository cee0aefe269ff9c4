/*
 * Fills the owner fragment's category lists from observed data: kind 0 replaces the tour list, any
 * other kind filters into the offer list, and each list ends sorted.
 */
package app.home

import androidx.lifecycle.Observer
import com.bririza.discovermaps.db.entity.Category

internal class CategoryObserver(
    private val owner: HomeFragment,
    private val kind: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (this.kind) {
            0 -> {
                val categories = value as List<Category>

                owner.tourCategories.clear()
                // The observed list itself becomes the tour list, so the value must be an
                // ArrayList for this cast to succeed.
                owner.tourCategories = categories as ArrayList<Category>

                owner.tourCategories.sortWith(CategoryNameComparatorA())
            }
            else -> {
                val categories = value as List<Category>

                // The offer list is rebuilt in place rather than replaced.
                owner.offerCategories.clear()
                val iterator = categories.iterator()

                while (iterator.hasNext()) {
                    val category: Category = iterator.next() as Category
                    // Only categories whose discover flag is explicitly 0
                    val discover = category.isDiscover
                    if (discover != null && discover == 0) {
                        owner.offerCategories.add(category)
                    }
                }

                owner.offerCategories.sortWith(CategoryNameComparatorB())
            }
        }
    }
}
