/*
 * On construction, registers an EventRelayListener with the measurement SDK, so later measurement
 * events reach the given sink.
 */
package analytics2;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import analytics.AnalyticsHost;

public final class EventRelay {
    public final AnalyticsHost.EventSink callback;

    public EventRelay(AppMeasurementSdk appMeasurementSdk, AnalyticsHost.EventSink eventSink) {
        this.callback = eventSink;
        appMeasurementSdk.registerOnMeasurementEventListener(new EventRelayListener(this));
    }
}
