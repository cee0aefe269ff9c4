// Stand-in for com.google.ar.sceneform.math.Vector3Evaluator (Sceneform 1.17).
package com.google.ar.sceneform.math;

import android.animation.TypeEvaluator;

public class Vector3Evaluator implements TypeEvaluator<Vector3> {
    @Override
    public Vector3 evaluate(float fraction, Vector3 startValue, Vector3 endValue) {
        return Vector3.lerp(startValue, endValue, fraction);
    }
}
