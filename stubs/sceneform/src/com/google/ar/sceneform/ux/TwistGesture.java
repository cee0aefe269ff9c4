// Stand-in for com.google.ar.sceneform.ux.TwistGesture (Sceneform UX 1.17). Two-finger gestures are not recognized here.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TwistGesture extends BaseGesture<TwistGesture> {
    TwistGesture(Node target) {
        super(target);
    }

    @Override
    protected TwistGesture getSelf() { return this; }
}
