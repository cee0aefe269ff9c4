/*
 * Orders offer list items by descending booster value by swapping the arguments to Kotlin's
 * compareValues, so a null value sorts last.
 */
package app.offer.list;

import com.bririza.discovermaps.ui.offer.model.OfferListItem;

import java.util.Comparator;

public final class BoosterValueComparator implements Comparator<OfferListItem> {
    // Highest booster value first.
    @Override
    public int compare(OfferListItem lhs, OfferListItem rhs) {
        return kotlin.comparisons.ComparisonsKt.compareValues(rhs.getBoosterValue(), lhs.getBoosterValue());
    }
}
