// Stand-in for com.google.ar.core.Session (ARCore 1.56.0), which needs the ARCore service and a camera. This session keeps
// its configuration (and image database); with no camera, update() has no new frame to hand back.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;

import java.util.ArrayList;
import java.util.Collection;

public class Session {
    private Config config;
    private boolean closed;
    private boolean resumed;

    public Session(Context context) {
        this.config = new Config(this);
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

    /** No camera frame ever arrives. */
    public Frame update() throws CameraNotAvailableException {
        throw new CameraNotAvailableException("No AR camera on this device");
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
