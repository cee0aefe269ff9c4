/*
 * Orders user reviews newest first by update time by comparing b against a, so null times sort
 * last.
 */
package app.tour2;

import com.bririza.discovermaps.db.entity.UserReview;

import java.util.Comparator;

public final class UpdatedAtComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((UserReview) b).getUpdatedAt(), ((UserReview) a).getUpdatedAt());
    }
}
