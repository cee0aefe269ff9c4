// Stand-in for com.google.ar.sceneform.ux.TwistGestureRecognizer (Sceneform UX 1.17): keeps its listeners; no twist is recognized.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

public class TwistGestureRecognizer extends BaseGestureRecognizer<TwistGesture> {
    @Override
    public void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent) {
    }
}
