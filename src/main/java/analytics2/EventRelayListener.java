/*
 * Passes measurement events on to the relay's sink as code 3, packing name, timestamp and params
 * into a Bundle. Events are dropped when their origin is null or "crash", or when their name is
 * blocked.
 */
package analytics2;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.HashSet;
import java.util.Set;

import analyticsbridge.BundleSink;

public final class EventRelayListener implements AppMeasurementSdk.OnEventListener {
    public final EventRelay relay;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (origin != null && !origin.equals("crash")) {
            Set set = EventConstants.blockedEvents;
            // The cast means blockedEvents must be a HashSet at runtime; any other Set type throws
            // ClassCastException on the first event.
            if (!((HashSet) set).contains(name)) {
                Bundle eventBundle = new Bundle();
                eventBundle.putString("name", name);
                eventBundle.putLong("timestampInMillis", timestampInMillis);
                // The caller's params Bundle is nested under "params" as given.
                eventBundle.putBundle("params", params);
                ((BundleSink) this.relay.callback).send(3, eventBundle);
            }
        }
    }

    public EventRelayListener(EventRelay eventRelay) {
        this.relay = eventRelay;
    }
}
