// Stand-in for com.google.ar.sceneform.FrameTime (Sceneform 1.17, not served): times of a frame update.
package com.google.ar.sceneform;

import java.util.concurrent.TimeUnit;

public class FrameTime {
    private final long lastNanoTime;
    private final long deltaNanoseconds;

    public FrameTime() {
        this(System.nanoTime(), 0);
    }

    FrameTime(long lastNanoTime, long deltaNanoseconds) {
        this.lastNanoTime = lastNanoTime;
        this.deltaNanoseconds = deltaNanoseconds;
    }

    public float getDeltaSeconds() { return deltaNanoseconds / 1e9f; }

    public float getStartSeconds() { return lastNanoTime / 1e9f; }

    public long getDeltaTime(TimeUnit unit) { return unit.convert(deltaNanoseconds, TimeUnit.NANOSECONDS); }

    public long getStartTime(TimeUnit unit) { return unit.convert(lastNanoTime, TimeUnit.NANOSECONDS); }
}
