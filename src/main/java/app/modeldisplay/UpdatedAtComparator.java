/*
 * Compares the second review's getUpdatedAt with the first's, which gives descending order.
 * compareValues ranks null below any value, so reviews with a null update time sort last. Objects
 * that are not UserReview cause a ClassCastException.
 */
package app.modeldisplay;

import com.bririza.discovermaps.db.entity.UserReview;

import java.util.Comparator;

/**
 * Orders reviews by their update time, newest first.
 */

public final class UpdatedAtComparator<T> implements Comparator {

    @Override
    public final int compare(Object object, Object object2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((UserReview) object2).getUpdatedAt(), ((UserReview) object).getUpdatedAt());
    }

}
