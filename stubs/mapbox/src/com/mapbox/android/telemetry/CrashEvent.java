// Stand-in for com.mapbox.android.telemetry.CrashEvent (Mapbox telemetry 5.0.1, a part of the map SDK that is
// not served here): a crash report's event name and creation time, parsed from JSON with Gson.
package com.mapbox.android.telemetry;

import com.google.gson.annotations.SerializedName;

public class CrashEvent {
    @SerializedName("event")
    private final String event;
    @SerializedName("created")
    private final String created;

    public CrashEvent(String event, String created) {
        this.event = event;
        this.created = created;
    }

    public String getEvent() { return event; }

    public String getCreated() { return created; }

    public boolean isValid() { return event != null && created != null; }
}
