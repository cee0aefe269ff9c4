// Stand-in for com.google.ar.sceneform.Scene (Sceneform 1.17): the root of the scene graph; keeps its nodes, camera and update
// listeners. With no renderer, frames are only dispatched when the view is told to (dispatchUpdate).
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {
    private final SceneView view;
    private final Camera camera = new Camera();
    private final List<OnUpdateListener> onUpdateListeners = new ArrayList<>();
    private long lastFrameNanos = System.nanoTime();

    Scene(SceneView view) {
        this.view = view;
        camera.setParent(this);
    }

    public SceneView getView() { return view; }

    public Camera getCamera() { return camera; }

    public void addOnUpdateListener(OnUpdateListener onUpdateListener) { onUpdateListeners.add(onUpdateListener); }

    public void removeOnUpdateListener(OnUpdateListener onUpdateListener) { onUpdateListeners.remove(onUpdateListener); }

    /** One frame: every update listener, then every active node, as Sceneform does each frame. */
    public void dispatchUpdate() {
        long now = System.nanoTime();
        FrameTime frameTime = new FrameTime(now, now - lastFrameNanos);
        lastFrameNanos = now;
        for (OnUpdateListener l : new ArrayList<>(onUpdateListeners)) l.onUpdate(frameTime);
        for (Node child : getChildren()) child.dispatchUpdate(frameTime);
    }

    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }
}
