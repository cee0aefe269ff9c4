/*
 * Casts both arguments to OfferListItem and passes them swapped to Kotlin's compareValues, so
 * larger boosters sort first and any null booster sorts last.
 */
package app.offer.list;

import com.bririza.discovermaps.ui.offer.model.OfferListItem;

import java.util.Comparator;

public final class BoosterComparator<T> implements Comparator {
    // Orders by booster value, highest first.
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((OfferListItem) obj2).getBoosterValue(), ((OfferListItem) obj).getBoosterValue());
    }
}
