/*
 * Orders TourListItem objects by tour name through compareValues, which uses String's
 * case-sensitive compareTo, so "Zoo" sorts before "apple".
 */
package app.tour2;

import com.bririza.discovermaps.ui.tour.model.TourListItem;

import java.util.Comparator;

// Orders tours by tour name
public final class TourNameComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((TourListItem) obj).getData().getTourName(), ((TourListItem) obj2).getData().getTourName());
    }
}
