// Stand-in for com.google.ar.sceneform.HitTestResult (Sceneform 1.17): the node a touch hit, if any.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;

public class HitTestResult {
    private Node node;
    private float distance = Float.MAX_VALUE;
    private final Vector3 point = new Vector3();

    public HitTestResult() {
    }

    public Node getNode() { return node; }

    public void setNode(Node node) { this.node = node; }

    public float getDistance() { return distance; }

    public void setDistance(float distance) { this.distance = distance; }

    public Vector3 getPoint() { return new Vector3(point); }

    public void setPoint(Vector3 point) { this.point.set(point); }
}
