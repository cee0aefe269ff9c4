// Stand-in for com.google.ar.sceneform.ux.BaseTransformationController (Sceneform UX 1.17): turns the gestures of its recognizer into
// transformations of its node while it is enabled.
package com.google.ar.sceneform.ux;

public abstract class BaseTransformationController<T extends BaseGesture<T>>
        implements BaseGestureRecognizer.OnGestureStartedListener<T>, BaseGesture.OnGestureEventListener<T> {
    private final BaseTransformableNode transformableNode;
    private final BaseGestureRecognizer<T> gestureRecognizer;
    private T activeGesture;
    private boolean enabled;

    public BaseTransformationController(BaseTransformableNode transformableNode, BaseGestureRecognizer<T> gestureRecognizer) {
        this.transformableNode = transformableNode;
        this.gestureRecognizer = gestureRecognizer;
        setEnabled(true);
    }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) gestureRecognizer.addOnGestureStartedListener(this);
        else gestureRecognizer.removeOnGestureStartedListener(this);
    }

    public BaseTransformableNode getTransformableNode() { return transformableNode; }

    public T getActiveGesture() { return activeGesture; }

    public boolean isTransforming() { return activeGesture != null; }

    @Override
    public void onGestureStarted(T gesture) {
        if (isTransforming() || !enabled || !canStartTransformation(gesture)) return;
        activeGesture = gesture;
        gesture.setGestureEventListener(this);
    }

    @Override
    public void onUpdated(T gesture) {
        onContinueTransformation(gesture);
    }

    @Override
    public void onFinished(T gesture) {
        onEndTransformation(gesture);
        activeGesture = null;
    }

    protected abstract boolean canStartTransformation(T gesture);

    protected abstract void onContinueTransformation(T gesture);

    protected abstract void onEndTransformation(T gesture);
}
