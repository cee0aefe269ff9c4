/*
 * Sorts Category objects by name through compareValues, placing null names first; non-Category
 * arguments throw ClassCastException.
 */
package app.home;

import com.bririza.discovermaps.db.entity.Category;

import java.util.Comparator;

public final class CategoryNameComparatorB implements Comparator {
    public final int compare(Object n, Object m) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Category) n).getCategoryName(), ((Category) m).getCategoryName());
    }
}
