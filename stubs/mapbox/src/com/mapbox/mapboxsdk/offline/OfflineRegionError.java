// Stand-in for com.mapbox.mapboxsdk.offline.OfflineRegionError (Mapbox Maps SDK 9.2.1).
package com.mapbox.mapboxsdk.offline;

/**
 * Holds an error's reason and message.
 */
public class OfflineRegionError {
    private final String reason;
    private final String message;

    OfflineRegionError(String reason, String message) {
        this.reason = reason;
        this.message = message;
    }

    public String getReason() { return reason; }

    public String getMessage() { return message; }
}
