package app.destination.list;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class DistanceSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Both arguments must be DestinationModel, otherwise the cast throws ClassCastException.
        // Compares distanceFromLoc with compareValues.
        return ComparisonsKt.compareValues(((DestinationModel) t).getDistanceFromLoc(), ((DestinationModel) t2).getDistanceFromLoc());
    }
}
