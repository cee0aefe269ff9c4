// Stand-in for com.google.ar.core.AugmentedImage (ARCore 1.56.0): an image of the database with its name, index and physical width.
// Without a camera an image is tracked only once the session is told it was seen (Session.reportTracked).
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AugmentedImage implements Trackable {
    private final List<Anchor> anchors = new ArrayList<>();
    private final String name;
    private final int index;
    private final float extentX;
    private final float extentZ;
    private TrackingState trackingState = TrackingState.PAUSED;
    private TrackingMethod trackingMethod = TrackingMethod.NOT_TRACKING;

    AugmentedImage(String name, int index, float extentX, float extentZ) {
        this.name = name;
        this.index = index;
        this.extentX = extentX;
        this.extentZ = extentZ;
    }

    public String getName() { return name; }

    public int getIndex() { return index; }

    public float getExtentX() { return extentX; }

    public float getExtentZ() { return extentZ; }

    public Pose getCenterPose() { return Pose.IDENTITY; }

    public TrackingMethod getTrackingMethod() { return trackingMethod; }

    void track() {
        trackingState = TrackingState.TRACKING;
        trackingMethod = TrackingMethod.FULL_TRACKING;
    }

    @Override
    public Anchor createAnchor(Pose pose) {
        Anchor a = AnchorFactory.create(pose);
        anchors.add(a);
        return a;
    }

    @Override
    public TrackingState getTrackingState() { return trackingState; }

    @Override
    public Collection<Anchor> getAnchors() { return anchors; }

    public enum TrackingMethod {
        NOT_TRACKING, FULL_TRACKING, LAST_KNOWN_POSE
    }
}
