// Stand-in for com.google.ar.sceneform.ux.DragGesture (Sceneform UX 1.17): a one-finger drag, with its position and last movement.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;

public class DragGesture extends BaseGesture<DragGesture> {
    private final Vector3 position;
    private final Vector3 delta = Vector3.zero();

    DragGesture(Node target, Vector3 position) {
        super(target);
        this.position = new Vector3(position);
    }

    public Vector3 getPosition() { return new Vector3(position); }

    public Vector3 getDelta() { return new Vector3(delta); }

    void moveTo(float x, float y) {
        delta.set(x - position.x, y - position.y, 0);
        position.set(x, y, 0);
    }

    @Override
    protected DragGesture getSelf() { return this; }
}
