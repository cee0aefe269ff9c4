// Stand-in for com.google.ar.core.Frame (ARCore 1.56.0). With no camera no frame is ever produced by the session stand-in;
// a Frame reports no hits, and as updated only the images the session was told were seen.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class Frame {
    private final Camera camera = new Camera();
    private final long timestamp;
    private final List<AugmentedImage> updatedImages;

    Frame(long timestamp) {
        this(timestamp, Collections.emptyList());
    }

    Frame(long timestamp, List<AugmentedImage> updatedImages) {
        this.timestamp = timestamp;
        this.updatedImages = updatedImages;
    }

    public Camera getCamera() { return camera; }

    public long getTimestamp() { return timestamp; }

    @SuppressWarnings("unchecked")
    public <T extends Trackable> Collection<T> getUpdatedTrackables(Class<T> filterType) {
        if (filterType.isAssignableFrom(AugmentedImage.class)) return (Collection<T>) new ArrayList<>(updatedImages);
        return Collections.emptyList();
    }

    public List<HitResult> hitTest(float xPx, float yPx) {
        return Collections.emptyList();
    }
}
