// Stand-in for com.google.ar.core.Camera (ARCore 1.56.0): the device camera's pose; there is no camera here, so it never tracks.
package com.google.ar.core;

public class Camera {
    Camera() {
    }

    public Pose getPose() { return Pose.IDENTITY; }

    public Pose getDisplayOrientedPose() { return Pose.IDENTITY; }

    public TrackingState getTrackingState() { return TrackingState.STOPPED; }
}
