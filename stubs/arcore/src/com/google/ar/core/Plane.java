// Stand-in for com.google.ar.core.Plane (ARCore 1.56.0). Without a camera no plane is ever detected.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Plane implements Trackable {
    private final List<Anchor> anchors = new ArrayList<>();
    private final Pose centerPose;

    Plane(Pose centerPose) {
        this.centerPose = centerPose;
    }

    public Pose getCenterPose() { return centerPose; }

    @Override
    public Anchor createAnchor(Pose pose) {
        // This stub makes an anchor even though the plane reports STOPPED, while ARCore throws
        // NotTrackingException for a trackable that is not TRACKING.
        Anchor a = AnchorFactory.create(pose);
        anchors.add(a);
        return a;
    }

    @Override
    public TrackingState getTrackingState() { return TrackingState.STOPPED; }

    @Override
    public Collection<Anchor> getAnchors() { return anchors; }

    public enum Type {
        HORIZONTAL_UPWARD_FACING, HORIZONTAL_DOWNWARD_FACING, VERTICAL
    }
}
