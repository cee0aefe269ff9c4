// Stand-in for com.google.ar.core.Session (ARCore 1.56.0), which needs the ARCore service and a camera. This session keeps
// its configuration (and image database); with no camera, update() has no new frame to hand back, unless an image of the database was
// reported as seen (reportTracked, or the names in the environment variable ARCORE_TRACKED_IMAGES, comma-separated): then the next
// update() hands back a frame in which those images are fully tracked.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class Session {
    private Config config;
    private boolean closed;
    private boolean resumed;
    private final Set<String> pendingTracked = new LinkedHashSet<>();

    public Session(Context context) {
        this.config = new Config(this);
        String seen = System.getenv("ARCORE_TRACKED_IMAGES");
        if (seen != null && !seen.trim().isEmpty()) pendingTracked.addAll(Arrays.asList(seen.trim().split("\\s*,\\s*")));
    }

    /** Stand-in only: the camera sees the database image of this name; the next update() reports it as tracked. */
    public synchronized void reportTracked(String imageName) {
        pendingTracked.add(imageName);
    }

    public void configure(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public void resume() throws CameraNotAvailableException {
        if (closed) throw new IllegalStateException("Session is closed");
        resumed = true;
    }

    public void pause() {
        resumed = false;
    }

    public void close() {
        closed = true;
        resumed = false;
    }

    /** No camera frame arrives, except one carrying the images reported as seen that the database holds. */
    public synchronized Frame update() throws CameraNotAvailableException {
        List<AugmentedImage> updated = new ArrayList<>();
        if (config.getAugmentedImageDatabase() != null) {
            for (AugmentedImage image : config.getAugmentedImageDatabase().images()) {
                if (pendingTracked.remove(image.getName())) {
                    image.track();
                    updated.add(image);
                }
            }
        }
        if (updated.isEmpty()) throw new CameraNotAvailableException("No AR camera on this device");
        return new Frame(System.nanoTime(), updated);
    }

    @SuppressWarnings("unchecked")
    public <T extends Trackable> Collection<T> getAllTrackables(Class<T> filterType) {
        Collection<T> result = new ArrayList<>();
        if (filterType == AugmentedImage.class && config.getAugmentedImageDatabase() != null) {
            for (AugmentedImage image : config.getAugmentedImageDatabase().images()) result.add((T) image);
        }
        return result;
    }
}
