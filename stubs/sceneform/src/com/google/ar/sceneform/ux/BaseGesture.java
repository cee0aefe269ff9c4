// Stand-in for com.google.ar.sceneform.ux.BaseGesture (Sceneform UX 1.17, not served): one gesture from start to finish.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public abstract class BaseGesture<T extends BaseGesture<T>> {
    private final Node targetNode;
    private boolean hasFinished;
    private OnGestureEventListener<T> eventListener;

    protected BaseGesture(Node targetNode) {
        this.targetNode = targetNode;
    }

    public Node getTargetNode() { return targetNode; }

    public boolean hasFinished() { return hasFinished; }

    public void setGestureEventListener(OnGestureEventListener<T> listener) { eventListener = listener; }

    protected abstract T getSelf();

    void update() {
        if (eventListener != null) eventListener.onUpdated(getSelf());
    }

    void finish() {
        hasFinished = true;
        if (eventListener != null) eventListener.onFinished(getSelf());
    }

    public interface OnGestureEventListener<T extends BaseGesture<T>> {
        void onUpdated(T gesture);

        void onFinished(T gesture);
    }
}
