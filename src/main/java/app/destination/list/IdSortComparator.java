package app.destination.list;

import com.bririza.discovermaps.ui.destination.model.DestinationModel;
import com.mapbox.mapboxsdk.utils.c_2;

import java.util.Comparator;

public final class IdSortComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        // Both arguments must be DestinationModel, otherwise the cast throws ClassCastException.
        // Compares destination ids with c_2.e.
        return c_2.e(((DestinationModel) t).getDestinationId(), ((DestinationModel) t2).getDestinationId());
    }
}
