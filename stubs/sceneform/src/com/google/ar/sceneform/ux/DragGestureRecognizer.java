// Stand-in for com.google.ar.sceneform.ux.DragGestureRecognizer (Sceneform UX 1.17): a touch that moves becomes a drag on the touched
// node (or on none), updated on each move and finished when the finger lifts.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;

public class DragGestureRecognizer extends BaseGestureRecognizer<DragGesture> {
    private DragGesture current;
    private Node downNode;
    private float downX;
    private float downY;

    @Override
    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downNode = hitTestResult == null ? null : hitTestResult.getNode();
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                current = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (current == null) {
                    // Any move starts a drag, with no slop distance. Sceneform's recognizer waits
                    // until the finger has moved a small distance first.
                    current = new DragGesture(downNode, new Vector3(downX, downY, 0));
                    dispatchGestureStarted(current);
                }
                current.moveTo(motionEvent.getX(), motionEvent.getY());
                current.update();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) current.finish();
                current = null;
                break;
            default:
                break;
        }
    }
}
