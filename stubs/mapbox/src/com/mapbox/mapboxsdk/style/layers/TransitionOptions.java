// Stand-in for com.mapbox.mapboxsdk.style.layers.TransitionOptions (Mapbox Maps SDK 9.2.1).
package com.mapbox.mapboxsdk.style.layers;

public class TransitionOptions {
    private final long duration;
    private final long delay;
    private final boolean enablePlacementTransitions;

    public TransitionOptions(long duration, long delay) {
        this(duration, delay, true);
    }

    public TransitionOptions(long duration, long delay, boolean enablePlacementTransitions) {
        this.duration = duration;
        this.delay = delay;
        this.enablePlacementTransitions = enablePlacementTransitions;
    }

    public static TransitionOptions fromTransitionOptions(long duration, long delay) {
        return new TransitionOptions(duration, delay);
    }

    public long getDuration() { return duration; }

    public long getDelay() { return delay; }

    public boolean isEnablePlacementTransitions() { return enablePlacementTransitions; }
}
