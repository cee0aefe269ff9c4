/*
 * Builds Sceneform ObjectAnimators that set a node property by name: a four-keyframe spin of
 * localRotation and a two-value Vector3 tween. Each static builder takes a flag mask whose bit
 * replaces the speed or duration argument with a default. The spin's length comes from
 * durationForSpeed.
 */
package ar;

import android.animation.ObjectAnimator;
import android.graphics.Interpolator;
import android.view.animation.LinearInterpolator;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.QuaternionEvaluator;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.math.Vector3Evaluator;

import app.prefs.PrefsRegistry;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class AnimationFactory {

    public static final AnimationFactory instance = new AnimationFactory();

    /**
     * Converts a speed into milliseconds as 720000 / speed; for example, 90 gives 8000. Speed must
     * not be zero, since long division by zero throws ArithmeticException.
     */
    public final long durationForSpeed(long speed) {
        return (long) 720000 / speed;
    }

    // bit 4 of defaults selects the default speed
    public static ObjectAnimator createRotationAnimator(AnimationFactory factory, Object target, boolean reverse, long speed, float angles, int repetitions, int defaults) {
        speed = (defaults & 4) != 0 ? 90L : speed;

        ObjectAnimator animator = new ObjectAnimator();
        // The spin covers 360 degrees when the state holder reports destination id 6 and 540
        // degrees otherwise.
        float totalAngle = PrefsRegistry.stateHolder.getCurrentDestinationId2() == 6 ? 360.0F : 540.0F;
        // Every keyframe starts from the same 10-degree tilt about the X axis.
        Quaternion baseOrientation1 = Quaternion.axisAngle(new Vector3(1.0F, 0.0F, 0.0F), 10.0F);
        int i = 0;

        Quaternion[] orientations = new Quaternion[4];
        while (true) {
            Quaternion baseOrientation2;
            for (; i < 4; ++i) {
                // Keyframes sit at 0, 120, 240 and 360 degrees. Reversed with a 540-degree total
                // they become 540, 420, 300 and 180, and each is applied about Y with its sign
                // flipped.
                float angle = (float) (i * 360) / 3.0F;
                if (reverse) {
                    angle = totalAngle - angle;
                }

                baseOrientation2 = baseOrientation1;
                Quaternion inner = Quaternion.axisAngle(new Vector3(0.0F, 1.0F, 0.0F), -angle);
                orientations[i] = Quaternion.multiply(baseOrientation2, inner);
            }

            // The QuaternionEvaluator blends the keyframes, and repeat count 0 plays them once.
            // With auto-cancel set, starting this animator cancels any running animator on the
            // same target and property.
            animator.setObjectValues(Arrays.copyOf(orientations, 4));
            animator.setPropertyName("localRotation");
            animator.setEvaluator(new QuaternionEvaluator());
            animator.setRepeatCount(0);
            animator.setRepeatMode(1);
            animator.setInterpolator(new LinearInterpolator());
            animator.setDuration(factory.durationForSpeed(speed));
            animator.setTarget(target);
            animator.setAutoCancel(true);
            return animator;
        }
    }

    // bit 0x20 of durationMs selects the default duration
    public static ObjectAnimator createVectorAnimator(AnimationFactory factory, Object target, Vector3 start, Vector3 end, String property, Interpolator interpolator, long duration, int durationMs) {
        duration = (durationMs & 0x20) != 0 ? 500L : duration;

        Intrinsics.checkNotNullParameter(end, "end");
        ObjectAnimator animator = new ObjectAnimator();
        animator.setAutoCancel(true);
        // Only end is null-checked. The property string is resolved to a setter on the target; for
        // example, "localScale" resolves to setLocalScale.
        animator.setObjectValues(new Object[]{start, end});
        animator.setPropertyName(property);
        animator.setEvaluator(new Vector3Evaluator());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.setTarget(target);
        return animator;
    }
}
