/*
 * Orders TourListItem objects by the distance stored on their tour data, smallest first, using
 * Kotlin's compareValues; any argument that is not a TourListItem throws ClassCastException.
 */
package app.tour2;

import com.bririza.discovermaps.ui.tour.model.TourListItem;

import java.util.Comparator;

// Orders tours by ascending distance
public final class DistanceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TourListItem) obj).getData().getDistance(), ((TourListItem) obj2).getData().getDistance());
    }
}
