// Stand-in for com.google.ar.sceneform.ux.RotationController (Sceneform UX 1.17).
package com.google.ar.sceneform.ux;

public class RotationController extends BaseTransformationController<TwistGesture> {
    private float rotationRateDegrees = 2.5f;

    public RotationController(BaseTransformableNode transformableNode, TwistGestureRecognizer gestureRecognizer) {
        super(transformableNode, gestureRecognizer);
    }

    public void setRotationRateDegrees(float rotationRateDegrees) { this.rotationRateDegrees = rotationRateDegrees; }

    public float getRotationRateDegrees() { return rotationRateDegrees; }

    @Override
    protected boolean canStartTransformation(TwistGesture gesture) { return getTransformableNode().isSelected(); }

    /**
     * Rotates nothing here; Sceneform turns the node by the twist angle times the rate.
     */
    @Override
    protected void onContinueTransformation(TwistGesture gesture) {
    }

    @Override
    protected void onEndTransformation(TwistGesture gesture) {
    }
}
