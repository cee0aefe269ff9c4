/*
 * Orders TourListItem objects highest booster value first by passing the second item's value
 * before the first to compareValues; a null value goes after any non-null one.
 */
package app.tour2;

import com.bririza.discovermaps.ui.tour.model.TourListItem;

import java.util.Comparator;

// Orders tours by descending booster value
public final class BoosterValueDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TourListItem) obj2).getBoosterValue(), ((TourListItem) obj).getBoosterValue());
    }
}
