/*
 * Forwards a measurement event to the filter's sink as code 2, but only if its name is in the
 * filter's eventNames. The name goes under the key "events", possibly replaced by a mapped form
 * first.
 */
package analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzgs;

import java.util.Set;

import analyticsbridge.BundleSink;

public final class FilteredEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventFilter filter;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Any name not in the set returns at once, so an empty set drops every event.
        if (!this.filter.eventNames.contains(name)) {
            return;
        }
        Bundle eventBundle = new Bundle();
        Set set = EventConstants.blockedEvents;
        String mappedName = zzgs.zza(name);
        // A non-null result of zzgs.zza replaces the name; a null result keeps the original name.
        if (mappedName != null) {
            name = mappedName;
        }
        eventBundle.putString("events", name);
        ((BundleSink) this.filter.callback).send(2, eventBundle);
    }

    public FilteredEventListener(EventFilter eventFilter) {
        this.filter = eventFilter;
    }
}
