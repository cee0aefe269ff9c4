/*
 * Sorts UserReview objects by updatedAt, newest first. compareValues ranks null lowest, so reviews
 * without a time sort last.
 */
package app.rennodor;

import com.bririza.discovermaps.db.entity.UserReview;

import java.util.Comparator;

// Orders reviews by update time, newest first
public final class ReviewUpdatedComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((UserReview)b).getUpdatedAt(), 
            ((UserReview)a).getUpdatedAt());
    }
}
