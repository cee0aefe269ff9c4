/*
 * Orders offer list items by offer name with Kotlin's compareValues, which is case-sensitive and
 * puts null names first.
 */
package app.offer.list;

import com.bririza.discovermaps.ui.offer.model.OfferListItem;

import java.util.Comparator;

public final class OfferNameComparator implements Comparator<OfferListItem> {
    @Override
    public int compare(OfferListItem lhs, OfferListItem rhs) {
        return kotlin.comparisons.ComparisonsKt.compareValues(lhs.getData().getOfferName(), rhs.getData().getOfferName());
    }
}
