// Stand-in for com.google.ar.sceneform.ux.PinchGestureRecognizer (Sceneform UX 1.17): keeps its listeners; no pinch is recognized.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

public class PinchGestureRecognizer extends BaseGestureRecognizer<PinchGesture> {
    @Override
    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
    }
}
