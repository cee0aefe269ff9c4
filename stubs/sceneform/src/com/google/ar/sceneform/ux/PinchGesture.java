// Stand-in for com.google.ar.sceneform.ux.PinchGesture (Sceneform UX 1.17). Two-finger gestures are not recognized here.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class PinchGesture extends BaseGesture<PinchGesture> {
    PinchGesture(Node target) {
        super(target);
    }

    @Override
    protected PinchGesture getSelf() { return this; }
}
