// Stand-in for com.google.ar.sceneform.ux.BaseGestureRecognizer (Sceneform UX 1.17).
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGestureRecognizer<T extends BaseGesture<T>> {
    protected final List<OnGestureStartedListener<T>> gestureStartedListeners = new ArrayList<>();

    public void addOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        if (!gestureStartedListeners.contains(listener)) gestureStartedListeners.add(listener);
    }

    public void removeOnGestureStartedListener(OnGestureStartedListener<T> listener) {
        gestureStartedListeners.remove(listener);
    }

    protected void dispatchGestureStarted(T gesture) {
        for (OnGestureStartedListener<T> l : new ArrayList<>(gestureStartedListeners)) l.onGestureStarted(gesture);
    }

    public abstract void onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);

    public interface OnGestureStartedListener<T extends BaseGesture<T>> {
        void onGestureStarted(T gesture);
    }
}
