// Stand-in for com.mapbox.android.core.location.LocationEngineRequest (mapbox-android-core 2.0.1).
package com.mapbox.android.core.location;

public final class LocationEngineRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 0;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 1;
    public static final int PRIORITY_LOW_POWER = 2;
    public static final int PRIORITY_NO_POWER = 3;

    private final long interval;
    private final int priority;

    private LocationEngineRequest(Builder builder) {
        interval = builder.interval;
        priority = builder.priority;
    }

    public long getInterval() { return interval; }

    public int getPriority() { return priority; }

    public static final class Builder {
        private final long interval;
        private int priority = PRIORITY_HIGH_ACCURACY;

        public Builder(long interval) { this.interval = interval; }

        public Builder setPriority(int priority) { this.priority = priority; return this; }

        /**
         * Fastest interval, displacement and max wait time are dropped here, while the SDK's
         * request keeps them and has getters for them.
         */
        public Builder setFastestInterval(long fastestInterval) { return this; }

        public Builder setDisplacement(float displacement) { return this; }

        public Builder setMaxWaitTime(long maxWaitTime) { return this; }

        public LocationEngineRequest build() { return new LocationEngineRequest(this); }
    }
}
