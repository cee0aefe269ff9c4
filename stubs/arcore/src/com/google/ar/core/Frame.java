// Stand-in for com.google.ar.core.Frame (ARCore 1.56.0). With no camera no frame is ever produced by the session stand-in;
// a Frame reports no trackables and no hits.
package com.google.ar.core;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Frame {
    private final Camera camera = new Camera();
    private final long timestamp;

    Frame(long timestamp) {
        this.timestamp = timestamp;
    }

    public Camera getCamera() { return camera; }

    public long getTimestamp() { return timestamp; }

    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> filterType) {
        return Collections.emptyList();
    }

    public List<HitResult> hitTest(float xPx, float yPx) {
        return Collections.emptyList();
    }
}
