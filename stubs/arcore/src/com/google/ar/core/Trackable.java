// Stand-in for com.google.ar.core.Trackable (ARCore 1.56.0).
package com.google.ar.core;

import java.util.Collection;

public interface Trackable {
    Anchor createAnchor(Pose pose);

    TrackingState getTrackingState();

    Collection<Anchor> getAnchors();
}
