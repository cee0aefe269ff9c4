// Stand-in for com.google.ar.core.HitResult (ARCore 1.56.0).
package com.google.ar.core;

public class HitResult {
    private final Trackable trackable;
    private final Pose hitPose;
    private final float distance;

    HitResult(Trackable trackable, Pose hitPose, float distance) {
        this.trackable = trackable;
        this.hitPose = hitPose;
        this.distance = distance;
    }

    public Trackable getTrackable() { return trackable; }

    public Pose getHitPose() { return hitPose; }

    public float getDistance() { return distance; }

    public Anchor createAnchor() { return trackable.createAnchor(hitPose); }
}
