// Stand-in for com.google.ar.sceneform.ux.TransformationSystem (Sceneform UX 1.17): routes touches to its gesture recognizers and keeps
// the selected node.
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

public class TransformationSystem {
    private final DisplayMetrics displayMetrics;
    private final DragGestureRecognizer dragRecognizer = new DragGestureRecognizer();
    private final PinchGestureRecognizer pinchRecognizer = new PinchGestureRecognizer();
    private final TwistGestureRecognizer twistRecognizer = new TwistGestureRecognizer();
    private SelectionVisualizer selectionVisualizer;
    private BaseTransformableNode selectedNode;

    public TransformationSystem(DisplayMetrics displayMetrics, SelectionVisualizer selectionVisualizer) {
        this.displayMetrics = displayMetrics;
        this.selectionVisualizer = selectionVisualizer;
    }

    public SelectionVisualizer getSelectionVisualizer() { return selectionVisualizer; }

    public void setSelectionVisualizer(SelectionVisualizer selectionVisualizer) { this.selectionVisualizer = selectionVisualizer; }

    public DragGestureRecognizer getDragRecognizer() { return dragRecognizer; }

    public PinchGestureRecognizer getPinchRecognizer() { return pinchRecognizer; }

    public TwistGestureRecognizer getTwistRecognizer() { return twistRecognizer; }

    public BaseTransformableNode getSelectedNode() { return selectedNode; }

    /**
     * This stub refuses when the node to select is transforming; Sceneform refuses when the
     * currently selected node is transforming, and deselects it first.
     */
    public boolean selectNode(BaseTransformableNode node) {
        if (node != null && node.isTransforming()) return false;
        if (selectedNode != null && selectionVisualizer != null) selectionVisualizer.removeSelectionVisual(selectedNode);
        selectedNode = node;
        if (selectedNode != null && selectionVisualizer != null) selectionVisualizer.applySelectionVisual(selectedNode);
        return true;
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        dragRecognizer.onTouch(hitTestResult, motionEvent);
        pinchRecognizer.onTouch(hitTestResult, motionEvent);
        twistRecognizer.onTouch(hitTestResult, motionEvent);
    }
}
