/*
 * Compares tours by their tour data's distance in ascending order via compareValues, so a tour at
 * 1.5 sorts before one at 4.0, and Float.MAX_VALUE entries sort last.
 */
package app.tour2;

import com.bririza.discovermaps.ui.tour.model.TourListItem;

import java.util.Comparator;

// Orders tours by ascending distance
public final class DistanceOrderComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TourListItem) obj).getData().getDistance(), ((TourListItem) obj2).getData().getDistance());
    }
}
