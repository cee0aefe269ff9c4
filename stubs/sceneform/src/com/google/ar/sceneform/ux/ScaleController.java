// Stand-in for com.google.ar.sceneform.ux.ScaleController (Sceneform UX 1.17): keeps the scale limits and sensitivity the app sets.
package com.google.ar.sceneform.ux;

public class ScaleController extends BaseTransformationController<PinchGesture> {
    public static final float DEFAULT_MIN_SCALE = 0.75f;
    public static final float DEFAULT_MAX_SCALE = 1.75f;
    public static final float DEFAULT_SENSITIVITY = 0.75f;
    public static final float DEFAULT_ELASTICITY = 0.15f;

    private float minScale = DEFAULT_MIN_SCALE;
    private float maxScale = DEFAULT_MAX_SCALE;
    private float sensitivity = DEFAULT_SENSITIVITY;
    private float elasticity = DEFAULT_ELASTICITY;

    public ScaleController(BaseTransformableNode transformableNode, PinchGestureRecognizer gestureRecognizer) {
        super(transformableNode, gestureRecognizer);
    }

    public void setMinScale(float minScale) { this.minScale = minScale; }
    public float getMinScale() { return minScale; }
    public void setMaxScale(float maxScale) { this.maxScale = maxScale; }
    public float getMaxScale() { return maxScale; }
    public void setSensitivity(float sensitivity) { this.sensitivity = sensitivity; }
    public float getSensitivity() { return sensitivity; }
    public void setElasticity(float elasticity) { this.elasticity = elasticity; }
    public float getElasticity() { return elasticity; }

    @Override
    protected boolean canStartTransformation(PinchGesture gesture) { return getTransformableNode().isSelected(); }

    /**
     * A pinch scales nothing here; Sceneform changes the node's scale by the pinch gap times
     * sensitivity, stretching elastically past the min and max.
     */
    @Override
    protected void onContinueTransformation(PinchGesture gesture) {
    }

    @Override
    protected void onEndTransformation(PinchGesture gesture) {
    }
}
