/*
 * Shared predicate that is true for a destination lacking any of its four corner coordinates
 * (north-east and south-west latitude and longitude). A single null is enough to match.
 */
package app.location.tasks;

import com.bririza.discovermaps.db.entity.Destination;

import java.util.function.Predicate;

public final class MissingBoundsFilter implements Predicate {

    public static final MissingBoundsFilter INSTANCE = new MissingBoundsFilter();

    @Override
    public final boolean test(Object obj) {
        Destination d = (Destination) obj;
        return d.getNElatitude() == null ||
                d.getNElongitude() == null ||
                d.getSWlatitude() == null ||
                d.getSWlongitude() == null;
    }
}
