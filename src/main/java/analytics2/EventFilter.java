/*
 * Keeps a name set and a sink, and registers a listener with the measurement SDK that forwards an
 * event only when its name is in that set.
 */
package analytics2;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

import analytics.AnalyticsHost;

public final class EventFilter {
    public final AnalyticsHost.EventSink callback;
    /**
     * Starts empty, so FilteredEventListener drops every event until names are added to this set.
     */
    public final Set<String> eventNames;

    public EventFilter(AppMeasurementSdk appMeasurementSdk, AnalyticsHost.EventSink eventSink) {
        this.callback = eventSink;
        this.eventNames = new HashSet<>();
        appMeasurementSdk.registerOnMeasurementEventListener(new FilteredEventListener(this));
    }
}
