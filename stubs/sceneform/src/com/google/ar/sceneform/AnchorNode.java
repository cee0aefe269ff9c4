// Stand-in for com.google.ar.sceneform.AnchorNode (Sceneform 1.17): a node placed at an ARCore anchor (which never moves here).
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    private Anchor anchor;
    private boolean smoothed = true;

    public AnchorNode() {
    }

    public AnchorNode(Anchor anchor) {
        setAnchor(anchor);
    }

    public void setAnchor(Anchor anchor) {
        this.anchor = anchor;
        if (anchor != null) {
            Pose pose = anchor.getPose();
            // Sets position only, and only once; Sceneform also takes the anchor's rotation and
            // tracks its pose each frame.
            setWorldPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
        }
    }

    public Anchor getAnchor() { return anchor; }

    public void setSmoothed(boolean smoothed) { this.smoothed = smoothed; }

    public boolean isSmoothed() { return smoothed; }

    public boolean isTracking() { return anchor != null && anchor.getTrackingState() == TrackingState.TRACKING; }
}
