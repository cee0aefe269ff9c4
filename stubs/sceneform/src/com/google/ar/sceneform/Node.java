// Stand-in for com.google.ar.sceneform.Node (Sceneform 1.17): a scene-graph node keeping its parent, children, local transform,
// renderable and listeners; world values follow the parents' transforms. Nothing is drawn.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.collision.CollisionShape;
import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private String name = "Node";
    private NodeParent parent;
    private final Vector3 localPosition = new Vector3();
    private final Quaternion localRotation = new Quaternion();
    private final Vector3 localScale = Vector3.one();
    private Renderable renderable;
    private CollisionShape collisionShape;
    private boolean enabled = true;
    private boolean active;
    private OnTapListener onTapListener;
    private OnTouchListener onTouchListener;

    public Node() {
    }

    public final void setName(String name) { this.name = name; }

    public final String getName() { return name; }

    /**
     * No check rejects a parent that is this node or one of its descendants, whereas Sceneform
     * throws IllegalArgumentException for either.
     */
    public void setParent(NodeParent newParent) {
        if (newParent == parent) return;
        Scene oldScene = getScene();
        if (parent != null) parent.detach(this);
        parent = newParent;
        if (parent != null) parent.attach(this);
        Scene newScene = getScene();
        if (oldScene != newScene) updateActive();
    }

    public final Node getParent() { return parent instanceof Node ? (Node) parent : null; }

    public final Scene getScene() {
        NodeParent p = parent;
        while (p instanceof Node) p = ((Node) p).parent;
        return p instanceof Scene ? (Scene) p : null;
    }

    public boolean isTopLevel() { return parent == null || parent instanceof Scene; }

    public final boolean isActive() { return active; }

    public final boolean isEnabled() { return enabled; }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateActive();
    }

    void updateActive() {
        boolean shouldBeActive = enabled && getScene() != null && (getParent() == null || getParent().isActive());
        if (shouldBeActive != active) {
            active = shouldBeActive;
            if (active) onActivate(); else onDeactivate();
        }
        for (Node child : getChildren()) child.updateActive();
    }

    public void onActivate() {
    }

    public void onDeactivate() {
    }

    public void onUpdate(FrameTime frameTime) {
    }

    void dispatchUpdate(FrameTime frameTime) {
        if (!active) return;
        onUpdate(frameTime);
        for (Node child : getChildren()) child.dispatchUpdate(frameTime);
    }

    // local transform

    public Vector3 getLocalPosition() { return new Vector3(localPosition); }

    /**
     * A null position, rotation or scale falls back to zero, identity or one in these setters;
     * Sceneform throws NullPointerException for a null argument.
     */
    public void setLocalPosition(Vector3 position) { localPosition.set(position == null ? Vector3.zero() : position); }

    public Quaternion getLocalRotation() { return new Quaternion(localRotation); }

    public void setLocalRotation(Quaternion rotation) {
        Quaternion q = rotation == null ? Quaternion.identity() : rotation.normalized();
        localRotation.set(q.x, q.y, q.z, q.w);
    }

    public Vector3 getLocalScale() { return new Vector3(localScale); }

    public void setLocalScale(Vector3 scale) { localScale.set(scale == null ? Vector3.one() : scale); }

    // world transform

    public Vector3 getWorldScale() {
        Node p = getParent();
        if (p == null) return getLocalScale();
        Vector3 ps = p.getWorldScale();
        return new Vector3(ps.x * localScale.x, ps.y * localScale.y, ps.z * localScale.z);
    }

    public void setWorldScale(Vector3 scale) {
        Node p = getParent();
        if (p == null) {
            setLocalScale(scale);
            return;
        }
        Vector3 ps = p.getWorldScale();
        setLocalScale(new Vector3(div(scale.x, ps.x), div(scale.y, ps.y), div(scale.z, ps.z)));
    }

    public Quaternion getWorldRotation() {
        Node p = getParent();
        return p == null ? getLocalRotation() : Quaternion.multiply(p.getWorldRotation(), localRotation);
    }

    public void setWorldRotation(Quaternion rotation) {
        Node p = getParent();
        setLocalRotation(p == null ? rotation : Quaternion.multiply(p.getWorldRotation().inverted(), rotation));
    }

    public Vector3 getWorldPosition() {
        Node p = getParent();
        return p == null ? getLocalPosition() : p.localToWorldPoint(localPosition);
    }

    public void setWorldPosition(Vector3 position) {
        Node p = getParent();
        setLocalPosition(p == null ? position : p.worldToLocalPoint(position));
    }

    public Vector3 localToWorldPoint(Vector3 point) {
        Vector3 s = getWorldScale();
        Vector3 scaled = new Vector3(point.x * s.x, point.y * s.y, point.z * s.z);
        return Vector3.add(getWorldRotation().rotateVector(scaled), getWorldPosition());
    }

    public Vector3 worldToLocalPoint(Vector3 point) {
        Vector3 rel = getWorldRotation().inverted().rotateVector(Vector3.subtract(point, getWorldPosition()));
        Vector3 s = getWorldScale();
        return new Vector3(div(rel.x, s.x), div(rel.y, s.y), div(rel.z, s.z));
    }

    public Vector3 getForward() { return getWorldRotation().rotateVector(Vector3.forward()); }

    public Vector3 getUp() { return getWorldRotation().rotateVector(Vector3.up()); }

    public Vector3 getRight() { return getWorldRotation().rotateVector(Vector3.right()); }

    private static float div(float a, float b) { return b == 0 ? 0 : a / b; }

    // rendering and input

    public Renderable getRenderable() { return renderable; }

    public void setRenderable(Renderable renderable) { this.renderable = renderable; }

    public CollisionShape getCollisionShape() {
        if (collisionShape != null) return collisionShape;
        return renderable == null ? null : renderable.getCollisionShape();
    }

    public void setCollisionShape(CollisionShape collisionShape) { this.collisionShape = collisionShape; }

    public void setOnTapListener(OnTapListener onTapListener) { this.onTapListener = onTapListener; }

    public void setOnTouchListener(OnTouchListener onTouchListener) { this.onTouchListener = onTouchListener; }

    /** Passes a touch on this node to its touch listener, then (on a tap) to its tap listener. */
    public boolean dispatchTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        if (!active) return false;
        if (onTouchListener != null && onTouchListener.onTouch(hitTestResult, motionEvent)) return true;
        // Here any ACTION_UP reaching an active node fires its tap listener, and does so ahead of
        // onTouchEvent; Sceneform fires a tap only after a down on the node followed by an up
        // still over it.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP && onTapListener != null) {
            onTapListener.onTap(hitTestResult, motionEvent);
            return true;
        }
        return onTouchEvent(hitTestResult, motionEvent);
    }

    public boolean onTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        return false;
    }

    @Override
    public String toString() {
        return name + "(" + super.toString() + ")";
    }

    public interface OnTapListener {
        void onTap(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    public interface OnTouchListener {
        boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }
}
